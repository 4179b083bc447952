/*
 * Adapts the Decryptor interface that MyApplication registers with CryptoInit.
 */
package co.belvodex.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cloud.freevpn.common.crypto.Decryptor;

public class CryptoProvider implements Decryptor {

    @Override
    public String decrypt(@NonNull Context context, @NonNull String source, @NonNull String key) {

        // Hands the arguments unchanged to a.c and returns its result as is.
        return com.appcrypto.a.c(context, source, key);
    }

    @Nullable
    @Override
    public byte[] decryptBytes(@NonNull Context context, @NonNull String source, @NonNull String key) {

        // Hands the arguments unchanged to a.b. The return type is marked Nullable, so callers
        // must handle a null array.
        return com.appcrypto.a.b(context, source, key);
    }
}
