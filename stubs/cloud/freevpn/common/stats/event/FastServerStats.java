// Stand-in for the VPN framework's fast-server statistics: a log line.
package cloud.freevpn.common.stats.event;

import android.util.Log;

public class FastServerStats {
    public static void onVideoRequested() {
        Log.i("FastServerStats", "video requested");
    }
}
