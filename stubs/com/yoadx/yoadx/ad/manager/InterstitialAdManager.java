// Stand-in for the ad SDK's interstitial ads: showing one reports it shown, then closed.
package com.yoadx.yoadx.ad.manager;

import android.content.Context;

import com.yoadx.yoadx.listener.IAdShowListener;

public class InterstitialAdManager extends BaseAdManager {
    private static InterstitialAdManager instance;

    public static synchronized InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    public void showAd(Context context, IAdShowListener listener) {
        String unitId = consume(listener);
        if (unitId != null) {
            listener.onAdShown(unitId, null);
            listener.onAdClosed(unitId);
        }
    }
}
