// Stand-in for the vivo ad SDK's reward video: no video is fetched; showing plays it through to its close.
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;

public class VivoVideoAd {

    /** Set by a test to make every load fail with this message, as when no ad is available. */
    public static String loadError;

    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (loadError != null) {
            listener.onAdFailed(loadError);
        } else {
            listener.onAdLoad();
        }
    }

    public void showAd(Activity activity) {
        listener.onVideoStart();
        listener.onVideoCompletion();
        listener.onVideoCloseAfterComplete();
    }
}
