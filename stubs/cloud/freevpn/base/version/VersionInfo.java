// Stand-in for the VPN framework's version info: keeps what init is given.
package cloud.freevpn.base.version;

public class VersionInfo {
    public static int versionCode;
    public static String versionName;
    public static String applicationId;
    public static String channel;

    public static void init(int code, String name, String appId, String appChannel) {
        versionCode = code;
        versionName = name;
        applicationId = appId;
        channel = appChannel;
    }
}
