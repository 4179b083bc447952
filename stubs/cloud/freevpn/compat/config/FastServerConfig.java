// Stand-in for the VPN framework's fast server setting: keeps what init is given.
package cloud.freevpn.compat.config;

import cloud.freevpn.compat.vpn.fast.FastServerVideoCallback;

public class FastServerConfig {
    public static int[] colorRes;
    public static int cardBackgroundRes;
    public static int enabledButtonRes;
    public static int disabledButtonRes;
    public static int iconRes;
    public static FastServerVideoCallback videoCallback;

    public static void init(int white, int orange, int selector, int cardColor, int textColor, int cardBackground,
                            int enabledButton, int disabledButton, int icon, FastServerVideoCallback callback) {
        colorRes = new int[] {white, orange, selector, cardColor, textColor};
        cardBackgroundRes = cardBackground;
        enabledButtonRes = enabledButton;
        disabledButtonRes = disabledButton;
        iconRes = icon;
        videoCallback = callback;
    }
}
