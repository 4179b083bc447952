/*
 * Exercises the fast-server unlock flow from the home screen. A card dialog leads to a video
 * dialog whose Done grants timed access stored in preferences and posts FastServerEvent.Unlocked
 * on EventBus, while Skip resets that access and hides the fast button.
 * FastServerConfig.videoCallback is the shared entry point: the tests call it directly and also
 * set it to null to turn the feature off. Whether a video dialog appears depends on VideoAdManager
 * readiness, on a live home screen and on FastServerState.
 */
package co.belvodex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import cloud.freevpn.common.event.fast.FastServerEvent;
import cloud.freevpn.common.prefs.PrefsUtil;
import cloud.freevpn.common.core.vpn.VpnCore;
import cloud.freevpn.common.widget.LoadingDialog;
import cloud.freevpn.compat.config.FastServerConfig;
import cloud.freevpn.compat.vpn.fast.FastServerAccess;
import cloud.freevpn.compat.vpn.fast.model.FastAdStatus;
import cloud.freevpn.compat.vpn.fast.state.FastServerState;
import cloud.freevpn.core.bean.CoreServiceState;

import co.belvodex.home.HomeActivity;

import com.yoadx.yoadx.ad.manager.VideoAdManager;
import com.yogavpn.free.unblock.ligher.proxy.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class FastServerTest extends AppTestBase {

    public static class Unlocks {
        int count;

        @Subscribe
        public void onUnlocked(FastServerEvent.Unlocked event) {
            count++;
        }
    }

    @Test
    public void doneGrantsAccessAndPostsUnlocked() {
        HomeActivity home = launchHome(null);
        Unlocks unlocks = new Unlocks();
        EventBus.getDefault().register(unlocks);
        // Unregistering in finally keeps a failed assertion from leaving this subscriber on the
        // default bus for later tests.
        try {
            // Tapping the ads container opens the card, and the card's positive button opens the
            // video dialog. Each press idles the looper so the next dialog is the latest one.
            home.getAdsExtendContainer().performClick();
            press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE); // the card's button
            press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE); // the video's Done

            long expiry = PrefsUtil.getLong(FastServerAccess.EXPIRY_KEY);
            // Expiry must be about now plus the reward duration, and the one-minute slack absorbs
            // the time spent between the grant and this check.
            assertTrue(expiry > System.currentTimeMillis() + FastServerAccess.getRewardDuration() - 60_000);
            assertEquals(1, unlocks.count);
        } finally {
            EventBus.getDefault().unregister(unlocks);
        }
    }

    @Test
    public void skipResetsAndNoVideoOrNoHomeShowsNothing() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup().visible();
        idle(0);
        View fastButton = controller.get().findViewById(R.id.fast_operation_btn);
        assertEquals(View.VISIBLE, fastButton.getVisibility());

        // A grant first gives Skip something to undo: the expiry goes back to 0 and the button
        // hides once 300 ms of looper time have passed.
        FastServerAccess.grant(app, 1000);
        FastServerConfig.videoCallback.showVideo();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE); // Skip
        assertEquals(0, PrefsUtil.getLong(FastServerAccess.EXPIRY_KEY));
        idle(300);
        assertEquals(View.GONE, fastButton.getVisibility());

        Dialog latest = ShadowDialog.getLatestDialog();
        // The flag is cleared so the next call can show it is set again even though no video is
        // ready and no dialog opens.
        FastServerState.getInstance().setVideoRequested(false);
        FastServerConfig.videoCallback.showVideo(); // the video was used: none is ready
        assertTrue(FastServerState.getInstance().isVideoRequested());
        assertSame(latest, ShadowDialog.getLatestDialog());

        VideoAdManager.getInstance().loadAd(app);
        // With the only home screen destroyed, showVideo must do nothing, and the loaded video
        // stays ready.
        controller.pause().stop().destroy();
        FastServerConfig.videoCallback.showVideo(); // no home screen alive
        assertSame(latest, ShadowDialog.getLatestDialog());
        assertTrue(VideoAdManager.getInstance().isAdReady(app));

        idle(0);
        // fastVisible is forced false and a video loaded to check that a load with no home screen
        // does not turn the fast entry back on.
        FastServerState.getInstance().getFastVisible().setValue(false);
        VideoAdManager.getInstance().loadAd(app); // a load after the home screen is gone
        idle(0);
        assertFalse(FastServerState.getInstance().getFastVisible().getValue());

        // Two home screens exist and the older one is destroyed. The video being consumed then
        // shows the surviving newer screen took it.
        ActivityController<HomeActivity> older = Robolectric.buildActivity(HomeActivity.class).setup();
        launchHome(null);
        older.pause().stop().destroy();
        FastServerConfig.videoCallback.showVideo(); // the newer home screen hosts the video
        assertFalse(VideoAdManager.getInstance().isAdReady(app));
    }

    @Test
    public void fastButtonOpensTheCardOnceAndConnects() {
        // The first launch loads the fast ad and opens the card, and the second launch must add no
        // dialog.
        HomeActivity first = launchHome(null);
        assertTrue(FastAdStatus.getInstance().isAdLoaded());
        assertEquals("Fast servers", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        int shown = ShadowDialog.getShownDialogs().size();
        HomeActivity second = launchHome(null);
        assertEquals(shown, ShadowDialog.getShownDialogs().size()); // the card opens once per install

        View fastButton = second.findViewById(R.id.fast_operation_btn);
        // A click shows the loading dialog. After 300 ms the button is hidden and the VPN has left
        // DISCONNECTED.
        fastButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        idle(300);
        assertEquals(View.GONE, fastButton.getVisibility());
        assertNotEquals(CoreServiceState.DISCONNECTED, VpnCore.getInstance(app).getServiceState().getValue().getState());

        // With the callback null, the home screen hides both the fast button and the ads container
        // and shows the app-name image in their place.
        FastServerConfig.videoCallback = null; // the fast entry disabled
        HomeActivity plain = launchHome(null);
        assertEquals(View.GONE, plain.findViewById(R.id.fast_operation_btn).getVisibility());
        assertEquals(View.GONE, plain.getAdsExtendContainer().getVisibility());
        assertEquals(View.VISIBLE, plain.getAppNameSymbolImg().getVisibility());
    }

    /**
     * Idling after the click lets main-thread posts, such as opening the next dialog, run before
     * the caller looks for it.
     */
    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        idle(0);
    }
}
