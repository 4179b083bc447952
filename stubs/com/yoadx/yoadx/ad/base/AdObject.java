// Stand-in for the ad SDK's ad object.
package com.yoadx.yoadx.ad.base;

public class AdObject {
    public final String unitId;

    public AdObject(String unitId) {
        this.unitId = unitId;
    }
}
