// Stand-in for the ad SDK's ad button setting: keeps what it is given.
package com.yoadx.yoadx.settings;

public class AdButtonSettings {
    public static int backgroundRes;

    public static void setButtonBackground(int background) {
        backgroundRes = background;
    }
}
