// Stand-in for the ad SDK's activity holder. This stand-in holds no activity, so there is nothing to release.
package com.yoadx.yoadx.ad;

import androidx.appcompat.app.AppCompatActivity;

public class AdActivityHolder {
    public static void release(AppCompatActivity activity) {
    }
}
