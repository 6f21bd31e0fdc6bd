// Stand-in for the vivo ad SDK's reward video listener.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();
    void onVideoStart();
    void onVideoCompletion();
    void onAdFailed(String s);
    void onVideoClose(int i);
    void onVideoCloseAfterComplete();
    void onVideoCached();
    void onFrequency();
    void onNetError(String s);
    void onVideoError(String s);
    void onRewardVerify();
    void onRequestLimit();
}
