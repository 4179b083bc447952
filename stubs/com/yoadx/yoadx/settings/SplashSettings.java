// Stand-in for the ad SDK's splash setting: keeps what it is given.
package com.yoadx.yoadx.settings;

public class SplashSettings {
    public static int[] res;

    public static void init(int... values) {
        res = values;
    }
}
