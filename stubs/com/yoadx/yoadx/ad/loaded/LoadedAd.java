// Stand-in for the ad SDK's loaded ad.
package com.yoadx.yoadx.ad.loaded;

public class LoadedAd {
    public final String unitId;

    public LoadedAd(String unitId) {
        this.unitId = unitId;
    }
}
