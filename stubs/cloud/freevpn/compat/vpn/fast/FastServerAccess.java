// Stand-in for the VPN framework's fast-server access: a stored expiry time.
package cloud.freevpn.compat.vpn.fast;

import android.content.Context;

import cloud.freevpn.common.prefs.PrefsUtil;
import cloud.freevpn.compat.vpn.fast.state.FastServerState;

public class FastServerAccess {
    public static final String EXPIRY_KEY = "key_fast_server_access_expiry";

    public static long getRewardDuration() {
        return 60 * 60 * 1000L;
    }

    public static void grant(Context context, long durationMs) {
        PrefsUtil.putLong(EXPIRY_KEY, System.currentTimeMillis() + durationMs);
    }

    public static void reset() {
        PrefsUtil.putLong(EXPIRY_KEY, 0);
        FastServerState.getInstance().getFastHidden().postValue(true);
    }
}
