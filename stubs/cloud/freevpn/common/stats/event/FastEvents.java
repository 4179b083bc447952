// Stand-in for the VPN framework's fast-button statistics: a log line.
package cloud.freevpn.common.stats.event;

import android.util.Log;

public class FastEvents {
    public static void logFastButtonShown() {
        Log.i("FastEvents", "fast button shown");
    }
}
