// Stand-in for the ad SDK's video ads: a dialog with Skip (not completed) and Done (closed).
package com.yoadx.yoadx.ad.manager;

import android.app.Activity;
import android.app.AlertDialog;

import com.yoadx.yoadx.listener.IAdVideoShowListener;

public class VideoAdManager extends BaseAdManager {
    private static VideoAdManager instance;

    public static synchronized VideoAdManager getInstance() {
        if (instance == null) {
            instance = new VideoAdManager();
        }
        return instance;
    }

    public void showAd(Activity activity, IAdVideoShowListener listener) {
        String unitId = consume(listener);
        if (unitId == null) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Video")
                .setMessage("Video ad " + unitId)
                .setCancelable(false)
                .setNegativeButton("Skip", (dialog, which) -> listener.onAdNotCompleted())
                .setPositiveButton("Done", (dialog, which) -> listener.onAdClosed(unitId))
                .show();
        listener.onAdShown(unitId, null);
    }
}
