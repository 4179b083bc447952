// Stand-in for the VPN framework's app setting: keeps what init is given.
package cloud.freevpn.common.init;

public class AppInit {
    public static int iconRes;
    public static int appNameRes;
    public static int notifyIconRes;
    public static int themeColorRes;
    public static int flags;
    public static String feedbackMail;
    public static String[] secrets;

    public static void init(int icon, int appName, int notifyIcon, int themeColor, int flag, String mail, String... keys) {
        iconRes = icon;
        appNameRes = appName;
        notifyIconRes = notifyIcon;
        themeColorRes = themeColor;
        flags = flag;
        feedbackMail = mail;
        secrets = keys;
    }
}
