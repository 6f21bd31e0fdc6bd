// Stand-in for the vivo ad SDK's interstitial params.
package com.vivo.mobilead.interstitial;

public class InterstitialAdParams {

    public static class Builder {

        public Builder(String positionId) {
        }

        public InterstitialAdParams build() {
            return new InterstitialAdParams();
        }
    }
}
