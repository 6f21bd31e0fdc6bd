/*
 * Wraps the vivo ad SDK for the Cocos game as one lazily created instance: init configures the SDK
 * once, and the show and hide methods drive splash, banner, interstitial and rewarded video ads.
 * Each show method builds its ad with a position ID and a listener, and the listeners carry the
 * flow on. Interstitial and video ads are shown as soon as they report loaded, and finished ads
 * are cleared from their field so the next call builds a fresh one. Rewarded video outcomes reach
 * the game script on the game thread, and banner, interstitial and reward calls do nothing until
 * init has succeeded.
 */
package sdk.vivo;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cocos.game.AppActivity;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

public class VIVOSDK {

    private static VIVOSDK _instance;
    private String appId = "YOUR_VIVO_MEDIA_ID";
    private String splashID = "YOUR_SPLASH_POSITION_ID";
    private String bannerID = "YOUR_BANNER_POSITION_ID";
    private String interstitialID = "YOUR_INTERSTITIAL_POSITION_ID";
    private String rewardID = "YOUR_REWARD_POSITION_ID";

    /**
     * The ad objects are kept in fields because the listeners reach them through getInstance to
     * show, close or clear them.
     */
    private VivoSplashAd _vivoSplashAd = null;
    private VivoInterstitialAd _interstitialAd = null;
    private VivoVideoAd _vivoVideoAd = null;
    private VivoBannerAd _vivoBannerAd = null;
    private LinearLayout _vivoBannerLayout = null;

    /**
     * Becomes true only in the SDK's success callback, not when init returns, so banner,
     * interstitial and reward calls made before that callback return without doing anything; after
     * a failed init it stays false and a later init call tries again.
     */
    private boolean hasInit = false;

    /**
     * Tracks whether a splash ad is on screen: onADPresent sets it, and onADDismissed and
     * hideSplash clear it.
     */
    public boolean splashShow = false;

    public static VIVOSDK getInstance()
    {
        if(_instance == null){
            _instance = new VIVOSDK();
        }
        return _instance;
    }

    /**
     * The guard covers only a finished, successful init; a second call made before the success
     * callback has arrived runs the SDK init again.
     */
    public void init(){
        if (hasInit) {
            return;
        }
        // The logged total covers the VivoAdManager init call itself, while hasInit changes only
        // inside its callback.
        long start =  System.currentTimeMillis();
        Log.d("SDKInit", "start:" + start);
        // Debug mode is on, and the custom controller allows location, phone state, Wi-Fi state,
        // external storage and personalised recommendations while returning null for both the
        // location and the IMEI.
        VAdConfig config = new VAdConfig.Builder().setMediaId(appId).setDebug(true).setCustomController(new VCustomController(){
            @Override
            public boolean isCanUseLocation() {
                return true;
            }

            @Override
            public VLocation getLocation() {
                return null;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return true;
            }

            @Override
            public String getImei() {
                return null;
            }

            @Override
            public boolean isCanUseWifiState() {
                return true;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return true;
            }

            @Override
            public boolean isCanPersonalRecommend() {
                return true;
            }
        }).build();

        // The SDK is initialised with the Application of the running AppActivity, so
        // AppActivity.app must already be set when init is called.
        VivoAdManager.getInstance().init(AppActivity.app.getApplication(), config, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d("VIVOSDK","init suceess");
                hasInit = true;
            }
            @Override
            public void failed(com.vivo.mobilead.unified.base.VivoAdError adError) {
                Log.e("SDKInit", "failed: " + adError.toString());
            }
        });
        long end = System.currentTimeMillis();
        Log.d("SDKInit", "end:" + end +", total=" + (end - start));

        VivoAdManager.getInstance().repairNavigationBar(false);

    }

    //============================开屏广告=================================
    /**
     * 开屏广告
     */
    private SplashAdListener splashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            Log.d("VIVOSDK","splashAdListener onADDismissed");
            VIVOSDK.getInstance().splashShow = false;
        }

        @Override
        public void onNoAD(AdError error) {
            Log.d("VIVOSDK","splashAdListener onNoAD");
            Log.d("VIVOSDK",error.getErrorMsg());
            // When no ad can be served, the splash object stored by showSplash is closed;
            // splashShow is not touched here.
            VIVOSDK.getInstance()._vivoSplashAd.close();
        }

        @Override
        public void onADPresent() {
            Log.d("VIVOSDK","splashAdListener onADPresent");
            VIVOSDK.getInstance().splashShow = true;
        }

        @Override
        public void onADClicked() {
            Log.d("VIVOSDK","splashAdListener onADClicked");
        }
    };

    /**
     * Unlike the other ad types this is not gated on hasInit; each call stores a new VivoSplashAd,
     * replacing any earlier one, and starts loading at once.
     */
    public void showSplash()
    {
        SplashAdParams.Builder builder = new SplashAdParams.Builder(splashID);
        // Caps the splash fetch at 5000 ms, that is five seconds.
        builder.setFetchTimeout(5000);
        builder.setAppTitle("三国找找找");
        builder.setAppDesc("在游戏中重新认识三国名著");
        builder.setSplashOrientation(1);
        SplashAdParams splashAdParams = builder.build();
        _vivoSplashAd = new VivoSplashAd(AppActivity.app, splashAdListener, splashAdParams);
        _vivoSplashAd.loadAd();
    }

    public void hideSplash()
    {
        // Needs showSplash to have run first, since it closes the ad object that showSplash
        // stored, and it clears splashShow itself.
        VIVOSDK.getInstance()._vivoSplashAd.close();
        VIVOSDK.getInstance().splashShow = false;
    }

    //============================Banner广告=================================
    /**
     * banner广告
     */
    private IAdListener bannerListener = new IAdListener(){
        @Override
        public void onAdReady() {
        }

        @Override
        public void onAdShow() {
            Log.d("VIVOSDK","bannerListener onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError){
            Log.d("VIVOSDK","bannerListener onAdFailed");
        }

        @Override
        public void onAdClick() {

        }

        @Override
        public void onAdClosed() {
            Log.d("VIVOSDK","bannerListener onAdClosed");
            // Dropping the ad makes the next showBanner build a new banner, while the bottom
            // container created earlier is kept and reused.
            VIVOSDK.getInstance()._vivoBannerAd = null;
        }
    };

    /**
     * On the first call, or the first after the banner was closed, this creates the ad and
     * attaches its view on the UI thread. Later calls while the ad exists only make its view
     * visible again, so hideBanner followed by showBanner reuses the same banner.
     */
    public void showBanner()
    {
        if (!hasInit) {
            return;
        }
        if (_vivoBannerAd != null) {
            View view = VIVOSDK.getInstance()._vivoBannerAd.getAdView();
            if(view!=null){
                view.setVisibility(View.VISIBLE);
            }
            return;
        }
        BannerAdParams.Builder builder = new BannerAdParams.Builder(bannerID);
        // Asks the SDK to refresh the banner every 30 seconds.
        builder.setRefreshIntervalSeconds(30);
        BannerAdParams bannerParams = builder.build();
        _vivoBannerAd = new VivoBannerAd(AppActivity.app, bannerParams, bannerListener);

        // View changes are posted to the UI thread, while the ad object itself is created on the
        // calling thread.
        AppActivity.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The container is made once: a horizontal LinearLayout that spans the full width,
                // wraps its content height and sits at the bottom of the activity's content
                // FrameLayout.
                if (_vivoBannerLayout == null){
                    FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    frameLayoutParams.gravity = Gravity.BOTTOM;
                    LinearLayout linearLayout = new LinearLayout(AppActivity.app);
                    linearLayout.setLayoutParams(frameLayoutParams);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    FrameLayout frameLayout = AppActivity.app.findViewById(android.R.id.content);
                    frameLayout.addView(linearLayout);
                    _vivoBannerLayout = linearLayout;
                }
                // Only a non-null ad view is attached, and each new banner adds its view to the
                // same container.
                View adView = _vivoBannerAd.getAdView();
                if (adView != null){
                    adView.setVisibility(View.VISIBLE);
                    _vivoBannerLayout.addView(adView);
                }
            }
        });
    }

    public void hideBanner()
    {
        if (!hasInit) {
            return;
        }
        if (VIVOSDK.getInstance()._vivoBannerAd == null) {
            return;
        }
        View view = VIVOSDK.getInstance()._vivoBannerAd.getAdView();
        if (view != null) {
            // GONE rather than INVISIBLE, so the hidden banner takes no space; the ad object
            // stays, so showBanner can show it again without a new load.
            view.setVisibility(View.GONE);
        }
    }

    //============================插屏广告=================================
    /**
     * 插屏广告
     */
    private IAdListener interstitialAdListener = new IAdListener() {
        @Override
        public void onAdReady() {
            Log.d("VIVOSDK","interstitialAdListener onAdReady");
            // Loading leads straight to display: as soon as the SDK reports ready, the stored
            // interstitial is shown.
            VIVOSDK.getInstance()._interstitialAd.showAd();
        }

        @Override
        public void onAdShow() {
            Log.d("VIVOSDK","interstitialAdListener onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d("VIVOSDK","interstitialAdListener onAdFailed");
            Log.d("VIVOSDK",vivoAdError.getErrorMsg());
            // The failed ad is dropped; a later showInterstitial loads a new one.
            VIVOSDK.getInstance()._interstitialAd = null;
        }

        @Override
        public void onAdClick() {
        }

        @Override
        public void onAdClosed() {
            VIVOSDK.getInstance()._interstitialAd = null;
        }
    };

    /**
     * Every call builds and loads a new interstitial, replacing whatever is stored, and the ad
     * appears only when onAdReady fires.
     */
    public void showInterstitial()
    {
        if (!hasInit) {
            return;
        }
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(interstitialID);
        InterstitialAdParams params = builder.build();
        _interstitialAd = new VivoInterstitialAd(AppActivity.app, params, interstitialAdListener);
        _interstitialAd.load();
    }

    //============================激励视频广告=================================
    /**
     * 激励视频广告
     */
    private VideoAdListener videoAdListener = new VideoAdListener() {
        @Override
        public void onAdLoad() {
            Log.d("VIVOSDK","videoAdListener onAdLoad");
            // As with interstitials, the video is shown as soon as it has loaded, using the
            // running AppActivity.
            VIVOSDK.getInstance()._vivoVideoAd.showAd(AppActivity.app);
        }

        @Override
        public void onVideoStart() {
            Log.d("VIVOSDK","videoAdListener onVideoStart");
        }

        @Override
        public void onVideoCompletion() {
            Log.d("VIVOSDK","videoAdListener onVideoCompletion");
        }

        @Override
        public void onAdFailed(String s) {
            Log.d("VIVOSDK","videoAdListener onAdFailed");
            Log.d("VIVOSDK",s);
            // The game is told about the failure; a later showReward loads a new video ad.
            CocosHelper.runOnGameThread(new Runnable() {
                @Override
                public void run() {
                    // The string is JavaScript run by the Cocos engine on the game thread; it
                    // calls NativeToJs.OCCallBack with "rewardAd" and "fail", so the game script
                    // must define that function.
                    CocosJavascriptJavaBridge.evalString("NativeToJs.OCCallBack(\"rewardAd\", \"fail\")");
                }
            });
        }

        // Any close of the video reports "succ" to the game, whatever the int argument holds, and
        // then drops the ad so the next showReward loads a new one.
        @Override
        public void onVideoClose(int i) {
            Log.d("VIVOSDK","videoAdListener onVideoClose");
            CocosHelper.runOnGameThread(new Runnable() {
                @Override
                public void run() {
                    CocosJavascriptJavaBridge.evalString("NativeToJs.OCCallBack(\"rewardAd\", \"succ\")");
                }
            });
            VIVOSDK.getInstance()._vivoVideoAd = null;
        }

        @Override
        public void onVideoCloseAfterComplete() {
            // Same report and cleanup as onVideoClose, for a close that comes after the video has
            // finished.
            Log.d("VIVOSDK","videoAdListener onVideoCloseAfterComplete");
            CocosHelper.runOnGameThread(new Runnable() {
                @Override
                public void run() {
                    CocosJavascriptJavaBridge.evalString("NativeToJs.OCCallBack(\"rewardAd\", \"succ\")");
                }
            });
            VIVOSDK.getInstance()._vivoVideoAd = null;
        }

        @Override
        public void onVideoCached() {
            Log.d("VIVOSDK","videoAdListener onVideoCached");
        }

        @Override
        public void onFrequency() {

        }

        @Override
        public void onNetError(String s) {

        }

        @Override
        public void onVideoError(String s) {

        }

        @Override
        public void onRewardVerify() {

        }

        @Override
        public void onRequestLimit() {

        }

    };
    /**
     * Like showInterstitial, each call loads a fresh video; the player sees it once onAdLoad
     * fires, and the game learns the result only through the fail or succ callbacks.
     */
    public void showReward()
    {
        if (!hasInit) {
            return;
        }
        VideoAdParams.Builder builder = new VideoAdParams.Builder(rewardID);
        VideoAdParams params = builder.build();
        _vivoVideoAd = new VivoVideoAd(AppActivity.app, params, videoAdListener);
        _vivoVideoAd.loadAd();
    }

}
