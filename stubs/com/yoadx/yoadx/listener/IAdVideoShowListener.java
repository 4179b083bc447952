// Stand-in for the ad SDK's video show listener.
package com.yoadx.yoadx.listener;

public interface IAdVideoShowListener extends IAdShowListener {
    void onAdClicked(String adUnitId, String source);

    void onAdNotCompleted();
}
