// Stand-in for the ad SDK's session: start loads every ad that is not ready; stop ends the session.
package com.yoadx.yoadx.unit;

import android.content.Context;

import com.yoadx.yoadx.ad.manager.BaseAdManager;
import com.yoadx.yoadx.ad.manager.InterstitialAdManager;
import com.yoadx.yoadx.ad.manager.NativeAdManager;
import com.yoadx.yoadx.ad.manager.VideoAdManager;

public class AdSession {
    private static boolean active;

    public static boolean isActive() {
        return active;
    }

    public static void start(Context context) {
        active = true;
        BaseAdManager[] managers = {InterstitialAdManager.getInstance(), NativeAdManager.getInstance(), VideoAdManager.getInstance()};
        for (BaseAdManager manager : managers) {
            if (!manager.isAdReady(context)) {
                manager.loadAd(context);
            }
        }
    }

    public static void stop() {
        active = false;
    }
}
