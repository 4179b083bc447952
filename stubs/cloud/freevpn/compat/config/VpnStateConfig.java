// Stand-in for the VPN framework's VPN state colour setting: keeps what init is given.
package cloud.freevpn.compat.config;

public class VpnStateConfig {
    public static int[] colorRes;

    public static void init(int... colors) {
        colorRes = colors;
    }
}
