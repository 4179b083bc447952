// Stand-in for the ad SDK's per-manager load listener.
package com.yoadx.yoadx.listener;

import android.content.Context;

import com.yoadx.yoadx.ad.loaded.LoadedAd;

public interface IAdLoadListener {
    void onAdLoaded(Context context, LoadedAd loadedAd, String adUnitId, int code);

    void onLoadFinished();
}
