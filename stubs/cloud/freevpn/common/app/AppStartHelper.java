// Stand-in for the VPN framework's start-up helper. The framework's own set-up is not rebuilt here.
package cloud.freevpn.common.app;

import android.app.Activity;

public class AppStartHelper {
    public static void onHomeCreated(Activity activity) {
    }
}
