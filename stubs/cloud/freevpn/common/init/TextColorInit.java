// Stand-in for the VPN framework's text colour setting: keeps what init is given.
package cloud.freevpn.common.init;

public class TextColorInit {
    public static int[] colorRes;

    public static void init(int... colors) {
        colorRes = colors;
    }
}
