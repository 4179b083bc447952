// Stand-in for the VPN framework's rating prompt: a one-time "rate us" dialog.
package cloud.freevpn.common.more.rating;

import android.app.Activity;
import android.app.AlertDialog;

import cloud.freevpn.common.prefs.PrefsUtil;

public class RatingHelper {
    private static final String SHOWN_KEY = "key_rating_dialog_shown";

    public static void tryShow(Activity activity) {
        if (PrefsUtil.getBoolean(SHOWN_KEY)) {
            return;
        }
        PrefsUtil.putBoolean(SHOWN_KEY, true);
        new AlertDialog.Builder(activity)
                .setTitle("Rate us")
                .setMessage("Enjoying the app? Please rate it.")
                .setPositiveButton("Rate", null)
                .setNegativeButton("Later", null)
                .show();
    }
}
