// Stand-in for the VPN framework's compat settings: the theme colour given to AppInit and the fast-server manager.
package cloud.freevpn.compat.config;

import cloud.freevpn.common.init.AppInit;
import cloud.freevpn.compat.vpn.fast.FastServerManager;

public class CompatConfig {
    public static int getThemeColorRes() {
        return AppInit.themeColorRes;
    }

    public static FastServerManager getFastServerManager() {
        return new FastServerManager();
    }
}
