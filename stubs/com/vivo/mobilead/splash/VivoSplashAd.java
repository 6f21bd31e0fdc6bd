// Stand-in for the vivo ad SDK's splash ad: no ad is fetched; loading presents it, closing dismisses it.
package com.vivo.mobilead.splash;

import android.app.Activity;

import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {

    private final SplashAdListener listener;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onADPresent();
    }

    public void close() {
        listener.onADDismissed();
    }
}
