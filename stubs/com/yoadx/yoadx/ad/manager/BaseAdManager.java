// Stand-in for the ad SDK's ad manager (an ad service: plain, no network): loading makes the first
// unit ready and tells the load listeners; showing consumes it.
package com.yoadx.yoadx.ad.manager;

import android.content.Context;

import com.yoadx.yoadx.ad.base.AdObject;
import com.yoadx.yoadx.ad.loaded.LoadedAd;
import com.yoadx.yoadx.listener.IAdLoadListener;
import com.yoadx.yoadx.listener.IAdShowListener;
import com.yoadx.yoadx.model.ad.AdUnitItem;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdManager {
    private final List<IAdLoadListener> loadListeners = new ArrayList<>();
    private List<AdUnitItem> units = new ArrayList<>();
    private AdUnitItem readyUnit;

    public void setUnits(List<? extends AdUnitItem> adUnits) {
        units = new ArrayList<>(adUnits);
        readyUnit = null;
    }

    public void addLoadListener(IAdLoadListener listener) {
        loadListeners.add(listener);
    }

    public void removeLoadListener(IAdLoadListener listener) {
        loadListeners.remove(listener);
    }

    public boolean isAdReady(Context context) {
        return readyUnit != null;
    }

    public void loadAd(Context context) {
        if (units.isEmpty()) {
            AdLoadManager.getInstance().notifyFailed();
            return;
        }
        AdUnitItem unit = units.get(0);
        readyUnit = unit;
        for (IAdLoadListener listener : new ArrayList<>(loadListeners)) {
            listener.onAdLoaded(context, new LoadedAd(unit.unitId), unit.unitId, 0);
            listener.onLoadFinished();
        }
        AdLoadManager.getInstance().notifyLoaded(context, new AdObject(unit.unitId), unit.name);
    }

    // The ready unit's id, now consumed, or null (after telling the listener) when none is ready.
    String consume(IAdShowListener listener) {
        if (readyUnit == null) {
            listener.onAdFailed(null, "no ad ready", -1);
            return null;
        }
        String unitId = readyUnit.unitId;
        readyUnit = null;
        return unitId;
    }
}
