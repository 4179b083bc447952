// Stand-in for the ad SDK's show listener.
package com.yoadx.yoadx.listener;

public interface IAdShowListener {
    void onAdClosed(String adUnitId);

    void onAdShown(String adUnitId, String errorMsg);

    void onAdFailed(String adUnitId, String errorMsg, int errorCode);
}
