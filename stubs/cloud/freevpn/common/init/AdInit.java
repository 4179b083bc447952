// Stand-in for the VPN framework's ad setting: keeps what init is given.
package cloud.freevpn.common.init;

public class AdInit {
    public static String pubId;
    public static int appNameRes;
    public static int[] drawableRes;

    public static void init(String adPubId, int appName, int... drawables) {
        pubId = adPubId;
        appNameRes = appName;
        drawableRes = drawables;
    }
}
