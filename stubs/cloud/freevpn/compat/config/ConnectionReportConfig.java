// Stand-in for the VPN framework's connection report setting: keeps what init is given.
package cloud.freevpn.compat.config;

import cloud.freevpn.compat.vpn.VpnConnectionReportActivity;

public class ConnectionReportConfig {
    public static int[] colorRes;
    public static VpnConnectionReportActivity.AdCallback adCallback;

    public static void init(int primary, int secondary, int red, int blue, VpnConnectionReportActivity.AdCallback callback) {
        colorRes = new int[] {primary, secondary, red, blue};
        adCallback = callback;
    }
}
