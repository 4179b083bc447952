// Stand-in for the VPN framework's preferences: the app's SharedPreferences ("", 0 and false when missing).
package cloud.freevpn.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import cloud.freevpn.common.app.CommonApplication;

public class PrefsUtil {
    private static SharedPreferences prefs() {
        return CommonApplication.getContext().getSharedPreferences("common_prefs", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static long getLong(String key) {
        return prefs().getLong(key, 0);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
