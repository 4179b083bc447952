// Stand-in for the VPN framework's main-thread handler.
package cloud.freevpn.base.handler;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {
    public static Handler get() {
        return new Handler(Looper.getMainLooper());
    }
}
