// Stand-in for the ad SDK's global load notifier (an ad service: plain, no network).
package com.yoadx.yoadx.ad.manager;

import android.content.Context;

import com.yoadx.yoadx.ad.base.AdObject;
import com.yoadx.yoadx.listener.AdLoadListener;

import java.util.ArrayList;
import java.util.List;

public class AdLoadManager {
    private static AdLoadManager instance;

    private final List<AdLoadListener> listeners = new ArrayList<>();

    public static synchronized AdLoadManager getInstance() {
        if (instance == null) {
            instance = new AdLoadManager();
        }
        return instance;
    }

    public void addListener(AdLoadListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AdLoadListener listener) {
        listeners.remove(listener);
    }

    void notifyLoaded(Context context, AdObject adObject, String source) {
        for (AdLoadListener listener : new ArrayList<>(listeners)) {
            listener.onAdLoaded(context, adObject, source, 0);
        }
    }

    void notifyFailed() {
        for (AdLoadListener listener : new ArrayList<>(listeners)) {
            listener.onAdFailed();
        }
    }
}
