// Stand-in for the ad SDK's configuration: keeps the cloud config and hands the ad units to the managers.
package com.yoadx.yoadx.settings;

import com.yoadx.yoadx.ad.manager.InterstitialAdManager;
import com.yoadx.yoadx.ad.manager.NativeAdManager;
import com.yoadx.yoadx.ad.manager.VideoAdManager;
import com.yoadx.yoadx.model.ad.AdCloudConfig;
import com.yoadx.yoadx.model.ad.AdUnitItem;

import java.util.List;

public class AdConfigSettings {
    public static AdCloudConfig config;
    public static List<AdUnitItem> splashUnits;

    public static void init(AdCloudConfig adCloudConfig) {
        config = adCloudConfig;
    }

    public static void initAdUnits(List<AdUnitItem> interstitial, List<AdUnitItem> nativeAds, List<AdUnitItem> splash, List<AdUnitItem> video) {
        InterstitialAdManager.getInstance().setUnits(interstitial);
        NativeAdManager.getInstance().setUnits(nativeAds);
        VideoAdManager.getInstance().setUnits(video);
        splashUnits = splash;
    }
}
