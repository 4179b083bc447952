// Stand-in for the VPN framework's view helpers.
package cloud.freevpn.common.util;

import android.view.View;

public class ViewUtils {
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
