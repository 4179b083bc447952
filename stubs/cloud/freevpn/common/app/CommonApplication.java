// Stand-in for the VPN framework's base application: keeps the application context.
package cloud.freevpn.common.app;

import android.app.Application;
import android.content.Context;

public class CommonApplication extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
