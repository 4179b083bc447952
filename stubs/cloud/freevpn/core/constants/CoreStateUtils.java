// Stand-in for the VPN engine's state tests and its click check (no active network: a toast, and the click is taken).
package cloud.freevpn.core.constants;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import cloud.freevpn.core.bean.CoreServiceState;

public class CoreStateUtils {
    public static boolean isDisconnected(int state) {
        return state == CoreServiceState.DISCONNECTED;
    }

    public static boolean isPreparing(int state) {
        return state == CoreServiceState.PREPARING;
    }

    public static boolean isConnecting(int state) {
        return state == CoreServiceState.CONNECTING;
    }

    public static boolean isConnected(int state) {
        return state == CoreServiceState.CONNECTED;
    }

    public static boolean isDisconnecting(int state) {
        return state == CoreServiceState.DISCONNECTING;
    }

    public static boolean interceptClick(Activity activity, int state, boolean showTips) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            return false;
        }
        if (showTips) {
            Toast.makeText(activity, "No network connection", Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
