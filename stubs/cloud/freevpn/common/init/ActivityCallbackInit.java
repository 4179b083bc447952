// Stand-in for the VPN framework's activity callback setting: keeps what init is given.
package cloud.freevpn.common.init;

import cloud.freevpn.common.activity.BaseActivity;

public class ActivityCallbackInit {
    public static BaseActivity.LifecycleCallback callback;

    public static void init(BaseActivity.LifecycleCallback lifecycleCallback) {
        callback = lifecycleCallback;
    }
}
