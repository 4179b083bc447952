// Stand-in for the VPN framework's info cipher: AES/CBC/PKCS5 with the first KeySettings key and the
// given IV; null on any failure.
package cloud.freevpn.common.init;

import android.content.Context;
import android.util.Base64;

import cloud.freevpn.core.settings.KeySettings;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class InfoCipher {
    public static String decrypt(Context context, String data, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64.decode(KeySettings.keys[0], Base64.DEFAULT), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
