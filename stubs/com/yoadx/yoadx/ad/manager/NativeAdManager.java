// Stand-in for the ad SDK's native ads: showing one adds a plain "Ad" view to the container.
package com.yoadx.yoadx.ad.manager;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yoadx.yoadx.listener.IAdShowListener;

public class NativeAdManager extends BaseAdManager {
    private static NativeAdManager instance;

    public static synchronized NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
        }
        return instance;
    }

    public void showAd(Context context, ViewGroup container, IAdShowListener listener) {
        String unitId = consume(listener);
        if (unitId != null) {
            TextView ad = new TextView(container.getContext());
            ad.setText("Ad");
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(Color.DKGRAY);
            container.removeAllViews();
            container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            listener.onAdShown(unitId, null);
        }
    }
}
