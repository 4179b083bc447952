// Stand-in for the VPN framework's view animations: a fade-in.
package cloud.freevpn.common.util;

import android.view.View;

public class ViewAnimUtil {
    public static void animateIn(View view) {
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(300).start();
    }
}
