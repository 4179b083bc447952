// Stand-in for the VPN framework's dialog colour setting: keeps what init is given.
package cloud.freevpn.common.init;

public class DialogColorInit {
    public static int[] colorRes;

    public static void init(int... colors) {
        colorRes = colors;
    }
}
