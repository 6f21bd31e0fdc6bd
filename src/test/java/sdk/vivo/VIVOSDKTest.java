/*
 * Robolectric tests of VIVOSDK's splash, banner, interstitial and reward flows. Each test first
 * drops the singleton by reflection, then starts the activity, so onCreate inits and shows the
 * splash on that new instance. In these tests the vivo ad classes answer at once: a load succeeds
 * or fails straight away, and a video plays to its close. The script bridge logs its script under
 * tag CocosJavascriptJavaBridge, so the game callbacks are checked in ShadowLog. A static
 * loadError on VivoInterstitialAd or VivoVideoAd makes every load fail, so it is cleared after
 * each test.
 */
package sdk.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cocos.game.AppActivity;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.video.VivoVideoAd;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VIVOSDKTest {

    private AppActivity activity;
    private FrameLayout content;
    /**
     * The same instance the activity initialised in startApp, not one made later.
     */
    private VIVOSDK sdk;

    /** The singleton outlives a test, so each one starts the app on a new VIVOSDK. */
    private static VIVOSDK newSdk() throws Exception {
        // Reaches the private static singleton by name; renaming _instance in VIVOSDK makes every
        // test here throw NoSuchFieldException.
        Field instance = VIVOSDK.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        // Null target because the field is static; with it cleared, the next getInstance call is
        // expected to build a new object.
        instance.set(null, null);
        return VIVOSDK.getInstance();
    }

    @Before
    public void startApp() throws Exception {
        // Must come before buildActivity, so that onCreate's getInstance returns this object; in
        // the other order sdk would never have been initialised.
        sdk = newSdk();
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The activity's root content frame, where the banner bar is expected as the first child.
        content = activity.findViewById(android.R.id.content);
    }

    /** A load failure set by a test must not reach the next one. */
    @After
    public void loadAdsAgain() {
        VivoInterstitialAd.loadError = null;
        VivoVideoAd.loadError = null;
    }

    @Test
    public void hideSplashClosesIt() {
        assertTrue(sdk.splashShow);
        sdk.hideSplash();
        assertFalse(sdk.splashShow);
    }

    @Test
    public void bannerShowsAtTheBottomHidesAndShowsAgain() {
        sdk.showBanner();
        // The banner is expected as a LinearLayout at index 0 of the frame, with the ad view as
        // its own first child.
        LinearLayout bar = (LinearLayout) content.getChildAt(0);
        // Plain Gravity.BOTTOM, so any added horizontal gravity bits would fail this equality.
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) bar.getLayoutParams()).gravity);
        View ad = bar.getChildAt(0);
        assertEquals(View.VISIBLE, ad.getVisibility());

        // Hiding keeps the view attached and only makes it GONE, which is why the same reference
        // is checked again below.
        sdk.hideBanner();
        assertEquals(View.GONE, ad.getVisibility());

        sdk.showBanner();
        assertEquals(View.VISIBLE, ad.getVisibility());
        // Showing again reuses the bar and its view rather than adding a second ad.
        assertEquals(1, bar.getChildCount());
    }

    @Test
    public void bannerWaitsForInit() throws Exception {
        // This new instance never ran init, so showBanner must add nothing to the frame the
        // activity made.
        newSdk().showBanner();
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void interstitialLoadsAndShows() {
        sdk.showInterstitial();
        // VivoInterstitialAd here calls onAdReady on load and onAdShow on showAd, so this line
        // appears only if the ad is shown once it is ready.
        assertTrue(ShadowLog.getLogsForTag("VIVOSDK").stream().anyMatch(log -> log.msg.equals("interstitialAdListener onAdShow")));
    }

    @Test
    public void interstitialLoadFailureIsNotRetried() {
        VivoInterstitialAd.loadError = "no ad";
        sdk.showInterstitial();
        // One "no ad" line means the failure handler logged it and did not load again.
        assertEquals(1, ShadowLog.getLogsForTag("VIVOSDK").stream().filter(log -> log.msg.equals("no ad")).count());
    }

    @Test
    public void rewardTellsTheGameEachTime() {
        sdk.showReward();
        sdk.showReward();
        // Each video here plays through to its close, so two calls must give two succ callbacks,
        // not just one for the first.
        assertEquals(2, ShadowLog.getLogsForTag("CocosJavascriptJavaBridge").stream()
                .filter(log -> log.msg.equals("NativeToJs.OCCallBack(\"rewardAd\", \"succ\")")).count());
    }

    @Test
    public void rewardLoadFailureTellsTheGame() {
        VivoVideoAd.loadError = "no ad";
        sdk.showReward();
        // The bridge log must be exactly one fail, so neither a succ nor a second callback follows
        // a failed load.
        assertEquals(Collections.singletonList("NativeToJs.OCCallBack(\"rewardAd\", \"fail\")"),
                ShadowLog.getLogsForTag("CocosJavascriptJavaBridge").stream().map(log -> log.msg).collect(Collectors.toList()));
    }
}
