// Stand-in for the VPN framework's decryptor setting: keeps what init is given.
package cloud.freevpn.common.init;

import cloud.freevpn.common.crypto.Decryptor;

public class CryptoInit {
    public static Decryptor decryptor;

    public static void init(Decryptor stringDecryptor) {
        decryptor = stringDecryptor;
    }
}
