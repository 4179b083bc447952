// Stand-in for the VPN framework's encrypted config setting (stored, never decoded): keeps what init is given.
package cloud.freevpn.common.init;

public class EncryptedConfigInit {
    public static String config;
    public static String iv;

    public static void init(String encryptedConfig, String ivValue) {
        config = encryptedConfig;
        iv = ivValue;
    }
}
