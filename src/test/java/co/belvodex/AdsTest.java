/*
 * Checks how the app's ad helpers use the ad managers from the home and connection report screens.
 * It covers a banner placed at once or on the manager's next load, and interstitials shown or
 * skipped depending on how HomeActivity was launched. It also covers the ad session following
 * activity start and stop. Every test runs on the rebuilt application that AppTestBase prepares.
 */
package co.belvodex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cloud.freevpn.compat.vpn.VpnConnectionReportActivity;

import co.belvodex.ad.AdPlacements;
import co.belvodex.ad.BannerAds;
import co.belvodex.home.HomeActivity;
import co.belvodex.util.Cleanup;

import com.yoadx.yoadx.ad.manager.InterstitialAdManager;
import com.yoadx.yoadx.ad.manager.NativeAdManager;
import com.yoadx.yoadx.ad.manager.VideoAdManager;
import com.yoadx.yoadx.unit.AdSession;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AdsTest extends AppTestBase {

    /**
     * A hidden container given no ready ad stays empty, and the next loadAd fills it and makes it
     * visible. A second load leaves its ad ready, which shows the waiting listener is gone. A
     * container given a ready ad takes it at once and consumes it, and a null container must not
     * throw.
     */
    @Test
    public void bannerShowsWhenReadyElseOnTheNextLoad() {
        NativeAdManager ads = NativeAdManager.getInstance();
        FrameLayout waiting = new FrameLayout(app);
        waiting.setVisibility(View.GONE);
        BannerAds.showBanner(app, waiting, null);
        assertEquals(0, waiting.getChildCount());

        ads.loadAd(app);
        assertEquals(1, waiting.getChildCount());
        assertEquals(View.VISIBLE, waiting.getVisibility());
        ads.loadAd(app); // the listener removed itself: this ad stays ready
        assertTrue(ads.isAdReady(app));

        FrameLayout ready = new FrameLayout(app);
        BannerAds.showBanner(app, ready, null);
        assertEquals(1, ready.getChildCount());
        assertFalse(ads.isAdReady(app));
        BannerAds.showBanner(app, null, null);
    }

    @Test
    public void action3OpensTheReportWithItsExtras() {
        Intent launch = new Intent().putExtra("key_extra_action", 3).putExtra("key_extra_region_code", "DE")
                .putExtra("key_extra_upload_total", 2048L);
        HomeActivity home = launchHome(launch);

        Intent report = shadowOf(home).getNextStartedActivity();
        assertEquals(VpnConnectionReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("DE", report.getStringExtra("param_region_code"));
        assertEquals(2048L, report.getLongExtra("param_upload_total", -1));
        assertEquals(0L, report.getLongExtra("param_connected_milli_seconds", -1));

        // With the units reset before the screen is built, any ready ad afterwards can only come
        // from the screen's own create.
        InterstitialAdManager.getInstance().setUnits(AdPlacements.interstitialAds); // nothing ready
        ActivityController<VpnConnectionReportActivity> screen = Robolectric.buildActivity(VpnConnectionReportActivity.class, report).create();
        assertTrue(InterstitialAdManager.getInstance().isAdReady(app)); // loaded on create
        screen.start().resume().visible();
        // The content's first child holds the report: index 0 is the region line, 3 the upload
        // line and 5 the native ad container.
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.get().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Region: DE", ((TextView) root.getChildAt(0)).getText().toString());
        assertEquals("Upload: 2048 bytes", ((TextView) root.getChildAt(3)).getText().toString());
        assertEquals(1, ((ViewGroup) root.getChildAt(5)).getChildCount()); // the native ad

        screen.get().finish();
        assertFalse(InterstitialAdManager.getInstance().isAdReady(app)); // shown on close
    }

    /**
     * A loaded interstitial survives a create launched from recents but is consumed by a normal
     * action 2 create. A new intent that carries the recents flag still consumes the next ad, so
     * only create checks that flag.
     */
    @Test
    public void action2ShowsAnInterstitialUnlessLaunchedFromRecents() {
        InterstitialAdManager ads = InterstitialAdManager.getInstance();
        ads.loadAd(app);
        Intent fromRecents = action2().addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        Robolectric.buildActivity(HomeActivity.class, fromRecents).create();
        assertTrue(ads.isAdReady(app));

        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, action2()).create();
        assertFalse(ads.isAdReady(app));

        ads.loadAd(app);
        home.newIntent(action2().addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY));
        assertFalse(ads.isAdReady(app));
    }

    /**
     * setup takes the home screen through resume, which makes the ad session active with a video
     * ready, and stopping it ends the session. Cleanup.shutdown is then handed the application
     * rather than an activity and throws ClassCastException. The manager, just reset by setUnits,
     * therefore stays without a ready video.
     */
    @Test
    public void sessionFollowsActivitiesAndCleanupNeedsAnActivity() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        assertTrue(AdSession.isActive());
        assertTrue(VideoAdManager.getInstance().isAdReady(app));
        home.stop();
        assertFalse(AdSession.isActive());

        VideoAdManager.getInstance().setUnits(AdPlacements.videoAds);
        assertThrows(ClassCastException.class, () -> Cleanup.shutdown(app));
        assertFalse(VideoAdManager.getInstance().isAdReady(app)); // the preload is not reached
    }

    /**
     * Builds a launch intent for action 2 alone, and callers add flags to the returned intent.
     */
    private static Intent action2() {
        return new Intent().putExtra("key_extra_action", 2);
    }
}
