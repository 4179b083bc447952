// Stand-in for the VPN framework's server list launcher.
package cloud.freevpn.compat.home;

import android.content.Context;
import android.content.Intent;

import cloud.freevpn.base.util.ActivityUtil;

public class ServerListLauncher {
    public static void launch(Context context) {
        ActivityUtil.startActivity(context, new Intent(context, ServerListActivity.class));
    }
}
