// Stand-in for the ad SDK's ad unit: name, platform, priority and unit id (trailing options unused here).
package com.yoadx.yoadx.model.ad;

public class AdUnitItem {
    public final String name;
    public final int platform;
    public final int priority;
    public final String unitId;

    public AdUnitItem(String name, int platform, int priority, String unitId) {
        this.name = name;
        this.platform = platform;
        this.priority = priority;
        this.unitId = unitId;
    }

    public AdUnitItem(String name, int platform, int priority, String unitId, int option) {
        this(name, platform, priority, unitId);
    }

    public AdUnitItem(String name, int platform, int priority, String unitId, int option, int subPlatform) {
        this(name, platform, priority, unitId);
    }

    public AdUnitItem(String name, int platform, int priority, String unitId, int option, double weight) {
        this(name, platform, priority, unitId);
    }
}
