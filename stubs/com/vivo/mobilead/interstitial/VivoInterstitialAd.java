// Stand-in for the vivo ad SDK's interstitial ad: no ad is fetched; loading makes it ready, showing shows it.
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.listener.IAdListener;

public class VivoInterstitialAd {

    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        listener.onAdReady();
    }

    public void showAd() {
        listener.onAdShow();
    }
}
