// Stand-in for the app's string-decryption library. By the project's rule on hidden strings it
// decodes nothing: both calls return null.
package com.appcrypto;

import android.content.Context;

public class a {
    public static String c(Context context, String source, String key) {
        return null;
    }

    public static byte[] b(Context context, String source, String key) {
        return null;
    }
}
