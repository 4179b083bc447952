// Stand-in for the VPN framework's loading event: asks the registered listener to show a loading overlay.
package cloud.freevpn.common.util;

public class LoadingEvent {
    public interface Listener {
        void onShow();
    }

    private static Listener listener;

    public static void setListener(Listener loadingListener) {
        listener = loadingListener;
    }

    public static void show() {
        if (listener != null) {
            listener.onShow();
        }
    }
}
