// Stand-in for the ad SDK's global load listener.
package com.yoadx.yoadx.listener;

import android.content.Context;

import com.yoadx.yoadx.ad.base.AdObject;

public interface AdLoadListener {
    void onAdLoaded(Context context, AdObject adObject, String source, int code);

    void onAdFailed();
}
