/*
 * Clears shared state when an activity winds down and prepares the next video ad.
 */
package co.belvodex.util;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import cloud.freevpn.common.core.vpn.VpnCore;

import co.belvodex.ads.CloudInfoDataManager;

import com.yoadx.yoadx.ad.AdActivityHolder;
import com.yoadx.yoadx.ad.manager.VideoAdManager;

public class Cleanup {

    /**
     * context must be an AppCompatActivity, because of the cast below. The VPN listener is cleared
     * and the info refresh requested before that cast runs.
     */
    public static void shutdown(Context context) {

        VpnCore core = VpnCore.getInstance(context);
        if (core != null) {
            // Passing null detaches the listener, so VPN state changes are no longer delivered to
            // it.
            core.setListener(null);
        }

        CloudInfoDataManager dataManager = CloudInfoDataManager.getInstance();
        if (dataManager != null) {
            dataManager.refreshIfStale(context);
        }

        AdActivityHolder.release((AppCompatActivity) context);

        // The next video ad is requested last, after the activity has been released.
        VideoAdManager.getInstance()
                .loadAd(context);

    }


}
