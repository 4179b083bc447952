// Stand-in for the VPN framework's config URL setting: keeps what init is given.
package cloud.freevpn.common.init;

public class ConfigUrlInit {
    public static String url;

    public static void init(String configUrl) {
        url = configUrl;
    }
}
