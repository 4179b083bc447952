// Stand-in for the ad SDK's request parameters: a query string.
package com.yoadx.yoadx.util;

import android.os.Build;

import java.util.Locale;

public class RequestUtil {
    public static String getRequestParam() {
        return "os=android&sdk=" + Build.VERSION.SDK_INT + "&lang=" + Locale.getDefault().getLanguage();
    }
}
