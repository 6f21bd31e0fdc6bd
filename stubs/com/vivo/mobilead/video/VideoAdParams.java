// Stand-in for the vivo ad SDK's reward video params.
package com.vivo.mobilead.video;

public class VideoAdParams {

    public static class Builder {

        public Builder(String positionId) {
        }

        public VideoAdParams build() {
            return new VideoAdParams();
        }
    }
}
