// Stand-in for the ad SDK's splash ad unit.
package com.yoadx.yoadx.model.ad;

public class SplashAdUnitItem extends AdUnitItem {
    public SplashAdUnitItem(String name, int platform, int priority, String unitId, double weight, int skipSeconds, int showSeconds) {
        super(name, platform, priority, unitId);
    }
}
