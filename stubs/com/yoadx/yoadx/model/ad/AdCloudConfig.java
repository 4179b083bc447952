// Stand-in for the ad SDK's cloud configuration: keeps what it is given.
package com.yoadx.yoadx.model.ad;

import com.yoadx.yoadx.ad.platform.yoadx.bean.YoAdxConfigBean;
import com.yoadx.yoadx.ad.platform.yoadx.bean.YoAdxPushBean;
import com.yoadx.yoadx.cloud.bean.AdCloudBean;
import com.yoadx.yoadx.cloud.bean.SplashAdCloudBean;

import java.util.List;

public class AdCloudConfig {
    public List<AdCloudBean> videoAdCloud;
    public List<AdCloudBean> nativeAdCloud;
    public List<AdCloudBean> adCloud;
    public List<SplashAdCloudBean> splashAdCloud;
    public int showAdDelay;
    public List<YoAdxConfigBean> showConfig;
    public List<YoAdxPushBean> pushConfig;

    public void setVideoAdCloud(List<AdCloudBean> list) {
        videoAdCloud = list;
    }

    public void setNativeAdCloud(List<AdCloudBean> list) {
        nativeAdCloud = list;
    }

    public void setAdCloud(List<AdCloudBean> list) {
        adCloud = list;
    }

    public void setSplashAdCloud(List<SplashAdCloudBean> list) {
        splashAdCloud = list;
    }

    public void setShowAdDelay(int delay) {
        showAdDelay = delay;
    }

    public void setShowConfig(List<YoAdxConfigBean> list) {
        showConfig = list;
    }

    public void setPushConfig(List<YoAdxPushBean> list) {
        pushConfig = list;
    }
}
