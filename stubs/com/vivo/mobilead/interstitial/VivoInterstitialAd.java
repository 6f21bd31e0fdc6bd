// Stand-in for the vivo ad SDK's interstitial ad: no ad is fetched; loading makes it ready, showing shows it.
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {

    /** Set by a test to make every load fail with this message, as when no ad is available. */
    public static String loadError;

    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (loadError != null) {
            listener.onAdFailed(new VivoAdError(loadError));
        } else {
            listener.onAdReady();
        }
    }

    public void showAd() {
        listener.onAdShow();
    }
}
