// Stand-in for the VPN framework's base activity: tells the registered callback of start and stop.
package cloud.freevpn.common.activity;

import androidx.appcompat.app.AppCompatActivity;

import cloud.freevpn.common.init.ActivityCallbackInit;

public class BaseActivity extends AppCompatActivity {
    public interface LifecycleCallback {
        void onStart();

        void onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (ActivityCallbackInit.callback != null) {
            ActivityCallbackInit.callback.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (ActivityCallbackInit.callback != null) {
            ActivityCallbackInit.callback.onStop();
        }
    }
}
