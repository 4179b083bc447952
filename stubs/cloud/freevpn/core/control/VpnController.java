// Stand-in for the VPN engine's controller: drives VpnCore.
package cloud.freevpn.core.control;

import android.content.Context;

import cloud.freevpn.common.core.vpn.VpnCore;

public class VpnController {
    public static void connect(Context context) {
        VpnCore.getInstance(context).connect();
    }

    public static void disconnect(Context context) {
        VpnCore.getInstance(context).disconnect();
    }
}
