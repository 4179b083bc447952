/*
 * Gson-mapped configuration payload that adds ad, credit, update and push settings to
 * BaseResponse, whose code CloudInfoDataManager checks for 0. Each field is bound to a JSON key
 * through SerializedName, so renaming a Java field keeps parsing intact, while changing an
 * annotation string changes which key is read. A key missing from the JSON leaves the field at its
 * initializer: null for lists and strings, 0 for ints.
 */
package co.belvodex.infocache.bean;

import cloud.freevpn.common.network.bean.BaseResponse;

import com.google.gson.annotations.SerializedName;
import com.yoadx.yoadx.ad.platform.yoadx.bean.YoAdxConfigBean;
import com.yoadx.yoadx.ad.platform.yoadx.bean.YoAdxPushBean;
import com.yoadx.yoadx.cloud.bean.AdCloudBean;
import com.yoadx.yoadx.cloud.bean.SplashAdCloudBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据结构
 */
public class InfoResponse extends BaseResponse {

    /**
     * 广告云配置
     */
    @SerializedName("connect_ad_cloud")
    private ArrayList<AdCloudBean> connectAdCloud = null;

    /**
     * Null when the payload has no connect_ad_cloud key; callers must check before iterating.
     */
    public ArrayList<AdCloudBean> getConnectAdCloud() {
        return connectAdCloud;
    }

    public void setConnectAdCloud(ArrayList<AdCloudBean> connectAdCloud) {
        this.connectAdCloud = connectAdCloud;
    }

    @SerializedName("task_credit")
    private String taskCredit = null;

    public String getTaskCredit() {
        return taskCredit;
    }

    public void setTaskCredit(String taskCredit) {
        this.taskCredit = taskCredit;
    }

    @SerializedName("video_times")
    private int videoTimes = 0;

    /**
     * Stays 0 when the key is absent, which cannot be told apart from an explicit 0.
     */
    public int getVideoTimes() {
        return videoTimes;
    }

    public void setVideoTimes(int videoTimes) {
        this.videoTimes = videoTimes;
    }

    @SerializedName("credit_ad_cloud")
    private ArrayList<AdCloudBean> creditAdCloud = null;

    public ArrayList<AdCloudBean> getCreditAdCloud() {
        return creditAdCloud;
    }

    public void setCreditAdCloud(ArrayList<AdCloudBean> creditAdCloud) {
        this.creditAdCloud = creditAdCloud;
    }

    @SerializedName("video_ad_cloud")
    private ArrayList<AdCloudBean> videoAdCloud = null;

    public ArrayList<AdCloudBean> getVideoAdCloud() {
        return videoAdCloud;
    }

    public void setVideoAdCloud(ArrayList<AdCloudBean> videoAdCloud) {
        this.videoAdCloud = videoAdCloud;
    }

    @SerializedName("update_ver_suggest")
    private int updateVerSuggest = 0;

    /**
     * Stays 0 when the key is absent; it is kept separate from the forced value below.
     */
    public int getUpdateVerSuggest() {
        return updateVerSuggest;
    }

    public void setUpdateVerSuggest(int updateVerSuggest) {
        this.updateVerSuggest = updateVerSuggest;
    }

    @SerializedName("update_ver_force")
    private int updateVerForce = 0;

    public int getUpdateVerForce() {
        return updateVerForce;
    }

    public void setUpdateVerForce(int updateVerForce) {
        this.updateVerForce = updateVerForce;
    }

    @SerializedName("admob_native")
    private String admobNative = null;

    public String getAdmobNative() {
        return admobNative;
    }

    public void setAdmobNative(String admobNative) {
        this.admobNative = admobNative;
    }

    @SerializedName("show_ad_delay")
    private int showAdDelay = 0;

    /**
     * Read from show_ad_delay as a plain int; no unit is applied here.
     */
    public int getShowAdDelay() {
        return showAdDelay;
    }

    public void setShowAdDelay(int showAdDelay) {
        this.showAdDelay = showAdDelay;
    }

    @SerializedName("splash_ad_cloud")
    private ArrayList<SplashAdCloudBean> splashAdCloud = null;

    /**
     * Uses SplashAdCloudBean, unlike the other ad lists, which use AdCloudBean.
     */
    public ArrayList<SplashAdCloudBean> getSplashAdCloud() {
        return splashAdCloud;
    }

    public void setSplashAdCloud(ArrayList<SplashAdCloudBean> splashAdCloud) {
        this.splashAdCloud = splashAdCloud;
    }

    @SerializedName("native_ad_cloud")
    private ArrayList<AdCloudBean> nativeAdCloud = null;

    public ArrayList<AdCloudBean> getNativeAdCloud() {
        return nativeAdCloud;
    }

    public void setNativeAdCloud(ArrayList<AdCloudBean> nativeAdCloud) {
        this.nativeAdCloud = nativeAdCloud;
    }

    @SerializedName("encourage_ad_cloud")
    private ArrayList<AdCloudBean> encourageAdCloud = null;

    public ArrayList<AdCloudBean> getEncourageAdCloud() {
        return encourageAdCloud;
    }

    public void setEncourageAdCloud(ArrayList<AdCloudBean> encourageAdCloud) {
        this.encourageAdCloud = encourageAdCloud;
    }

    // 推送
    @SerializedName("app_push_config")
    private ArrayList<YoAdxPushBean> appPushConfig = null;

    /**
     * Null when the payload has no app_push_config key.
     */
    public ArrayList<YoAdxPushBean> getAppPushConfig() {
        return appPushConfig;
    }

    public void setAppPushConfig(ArrayList<YoAdxPushBean> appPushConfig) {
        this.appPushConfig = appPushConfig;
    }

    // 直接配置
    @SerializedName("yoadx_show_config")
    private List<YoAdxConfigBean> yoAdxShowConfigs;
    /**
     * Backed by yoAdxShowConfigs, which has no initializer, so it is null when yoadx_show_config
     * is missing.
     */
    public List<YoAdxConfigBean> getYoadxShowConfig() {
        return yoAdxShowConfigs;
    }

    public void setYoadxShowConfig(List<YoAdxConfigBean> yoadxShowConfig) {
        this.yoAdxShowConfigs = yoadxShowConfig;
    }
}
