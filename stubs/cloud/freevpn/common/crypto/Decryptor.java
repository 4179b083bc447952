// Stand-in for the VPN framework's string decryptor interface.
package cloud.freevpn.common.crypto;

import android.content.Context;

public interface Decryptor {
    String decrypt(Context context, String source, String key);

    byte[] decryptBytes(Context context, String source, String key);
}
