// Stand-in for the VPN framework's fast-server entry: disabled until a video callback is set; open
// shows the fast-server card, whose button asks the callback for the video.
package cloud.freevpn.compat.vpn.fast;

import android.app.Activity;
import android.app.AlertDialog;

import cloud.freevpn.compat.config.FastServerConfig;

public class FastServerEntry {
    public static boolean isDisabled() {
        return FastServerConfig.videoCallback == null;
    }

    public static void open(Activity activity) {
        if (isDisabled()) {
            return;
        }
        AlertDialog card = new AlertDialog.Builder(activity)
                .setIcon(FastServerConfig.iconRes)
                .setTitle("Fast servers")
                .setMessage("Watch a short video to unlock the fast servers.")
                .setPositiveButton("Unlock", (dialog, which) -> FastServerConfig.videoCallback.showVideo())
                .show();
        card.getWindow().setBackgroundDrawableResource(FastServerConfig.cardBackgroundRes);
    }
}
