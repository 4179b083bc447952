// Stand-in for the ad SDK's native ad style setting: keeps what it is given.
package com.yoadx.yoadx.settings;

public class NativeAdSettings {
    public static int[] res;

    public static void init(int... values) {
        res = values;
    }
}
