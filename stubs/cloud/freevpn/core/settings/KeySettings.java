// Stand-in for the VPN framework's key setting: keeps what init is given.
package cloud.freevpn.core.settings;

public class KeySettings {
    public static String[] keys;

    public static void init(String... keyValues) {
        keys = keyValues;
    }
}
