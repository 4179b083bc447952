// Stand-in for the VPN framework's slide menu setting: keeps what init is given.
package cloud.freevpn.compat.config;

import cloud.freevpn.compat.moremenu.SlideMenuType;

public class SlideMenuConfig {
    public static int[] colorRes;
    public static SlideMenuType type;

    public static void init(int c1, int c2, int c3, int c4, int c5, SlideMenuType menuType) {
        colorRes = new int[] {c1, c2, c3, c4, c5};
        type = menuType;
    }
}
