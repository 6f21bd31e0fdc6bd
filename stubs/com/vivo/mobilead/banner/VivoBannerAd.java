// Stand-in for the vivo ad SDK's banner ad: no ad is fetched; its view is a solid placeholder at banner height.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.vivo.mobilead.listener.IAdListener;

public class VivoBannerAd {

    private final View adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        adView = new View(activity);
        adView.setBackgroundColor(0xFF2E7D32);
        int height = (int) (50 * activity.getResources().getDisplayMetrics().density);
        adView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
    }

    public View getAdView() {
        return adView;
    }
}
