// Stand-in for the ad SDK's cloud config entry.
package com.yoadx.yoadx.cloud.bean;

public class SplashAdCloudBean {
}
