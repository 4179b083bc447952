// Stand-in for the ad SDK's cloud server setting: keeps what it is given.
package com.yoadx.yoadx.settings;

public class CloudServerSettings {
    public static String host;
    public static String path;

    public static void init(String serverHost, String serverPath) {
        host = serverHost;
        path = serverPath;
    }
}
