// Stand-in for the ad SDK's config entry.
package com.yoadx.yoadx.ad.platform.yoadx.bean;

public class YoAdxConfigBean {
}
