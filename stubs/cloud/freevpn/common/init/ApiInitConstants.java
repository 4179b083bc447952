// Stand-in for the VPN framework's API host setting: keeps what init is given.
package cloud.freevpn.common.init;

public class ApiInitConstants {
    public enum ApiVersion { V2 }

    public static String host;
    public static ApiVersion version;

    public static void init(String apiHost, ApiVersion apiVersion) {
        host = apiHost;
        version = apiVersion;
    }
}
