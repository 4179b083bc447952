// Stand-in for the VPN framework's fast-connect helper: show makes the fast button visible.
package cloud.freevpn.compat.vpn.fast;

import android.app.Activity;

import cloud.freevpn.compat.vpn.fast.state.FastServerState;

public class FastConnectHelper {
    private Activity activity;

    public FastConnectHelper(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        if (activity != null) {
            FastServerState.getInstance().getFastVisible().postValue(true);
        }
    }

    public void release() {
        activity = null;
    }
}
