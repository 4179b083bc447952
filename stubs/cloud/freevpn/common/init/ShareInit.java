// Stand-in for the VPN framework's share setting: keeps what init is given.
package cloud.freevpn.common.init;

public class ShareInit {
    public static int qrCodeRes;
    public static String link;

    public static void init(int qrCode, String shareLink) {
        qrCodeRes = qrCode;
        link = shareLink;
    }
}
