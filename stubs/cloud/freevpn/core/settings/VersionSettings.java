// Stand-in for the VPN framework's version setting: keeps what init is given.
package cloud.freevpn.core.settings;

public class VersionSettings {
    public static int[] values;

    public static void init(int... versionValues) {
        values = versionValues;
    }
}
