// Stand-in for the VPN framework's title colour setting: keeps what init is given.
package cloud.freevpn.common.init;

public class TitleColorInit {
    public static int[] colorRes;

    public static void init(int... colors) {
        colorRes = colors;
    }
}
