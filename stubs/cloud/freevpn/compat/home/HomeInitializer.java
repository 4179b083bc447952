// Stand-in for the VPN framework's home set-up. The framework's own set-up is not rebuilt here.
package cloud.freevpn.compat.home;

import android.app.Activity;

public class HomeInitializer {
    public HomeInitializer(Activity activity) {
    }

    public void init() {
    }
}
