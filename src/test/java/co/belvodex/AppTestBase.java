/*
 * Gives every Robolectric test reset process state. Before each test, reflection clears the static
 * instance fields of the VPN and ad singletons and empties CloudInfoDataManager's cache. The
 * application's onCreate then runs again, so start-up work repeats on that cleared state. Helpers
 * drive the main looper: launchHome builds a visible HomeActivity and runs pending tasks, and
 * waitFor polls a condition while background work and main-thread posts move on.
 */
package co.belvodex;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cloud.freevpn.common.core.vpn.VpnCore;
import cloud.freevpn.compat.vpn.fast.model.FastAdStatus;
import cloud.freevpn.compat.vpn.fast.state.FastServerState;

import co.belvodex.ads.CloudInfoDataManager;
import co.belvodex.home.HomeActivity;

import com.yoadx.yoadx.ad.manager.AdLoadManager;
import com.yoadx.yoadx.ad.manager.InterstitialAdManager;
import com.yoadx.yoadx.ad.manager.NativeAdManager;
import com.yoadx.yoadx.ad.manager.VideoAdManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Each test starts on a fresh app: the stand-ins' singletons are cleared and the app's start runs again. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected MyApplication app;

    @Before
    public void freshApp() throws Exception {
        // Each class must declare a static field named instance, or NoSuchFieldException fails
        // every test.
        Class<?>[] singletons = {VpnCore.class, FastServerState.class, FastAdStatus.class, AdLoadManager.class,
                InterstitialAdManager.class, NativeAdManager.class, VideoAdManager.class};
        for (Class<?> type : singletons) {
            set(type, "instance", null, null);
        }
        set(CloudInfoDataManager.class, "infoCache", CloudInfoDataManager.getInstance(), null);
        // CloudInfoDataManager is not in the list above, so its singleton survives and only its
        // infoCache field is cleared. onCreate is then called by hand on the application
        // Robolectric already made.
        app = (MyApplication) RuntimeEnvironment.getApplication();
        app.onCreate();
    }

    protected static HomeActivity launchHome(Intent intent) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().visible().get();
        // idle(0) runs only tasks due now, not ones posted with a delay.
        idle(0);
        return home;
    }

    protected static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Polls at most 100 times, 50 ms apart, which is about five seconds. It returns quietly on
     * timeout, so callers must assert the condition afterwards.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(0);
        }
    }

    /**
     * Callers pass a null target for static fields and the object itself for instance fields.
     */
    private static void set(Class<?> type, String name, Object target, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
