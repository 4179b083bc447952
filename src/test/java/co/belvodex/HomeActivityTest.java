/*
 * Drives HomeActivity through VpnCore and checks several behaviours. These are the connect
 * button's labels and the container colour across connection steps, and one error dialog per
 * reported error code. They also include the no-network tip and the toolbar flag following the
 * chosen server. Each VpnCore step takes STEP_MS of main-looper time, so idle calls move the
 * connection along in known amounts.
 */
package co.belvodex;

import static cloud.freevpn.core.constants.CoreErrorCodes.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import cloud.freevpn.common.core.bean.VPNServer;
import cloud.freevpn.common.core.vpn.VpnCore;
import cloud.freevpn.core.bean.CoreServiceState;

import co.belvodex.home.HomeActivity;

import com.yogavpn.free.unblock.ligher.proxy.R;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeActivityTest extends AppTestBase {

    /**
     * The activity must run under the test application, register itself as HomeActivity's
     * instance, show Connect, and hold one child in the main ad container.
     */
    @Test
    public void launchesUnderTheAppWithItsViewsBound() {
        HomeActivity home = launchHome(null);

        assertSame(app, home.getApplication());
        assertSame(home, HomeActivity.getInstance());
        assertEquals("Connect", ((Button) home.findViewById(R.id.operator_btn)).getText().toString());
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.main_ad_container_view)).getChildCount());
    }

    @Test
    public void buttonConnectsThenDisconnects() {
        HomeActivity home = launchHome(null);
        Button button = home.findViewById(R.id.operator_btn);

        // With S = STEP_MS, the click shows Preparing 10% at once, 40% after S, Please wait… after
        // 3S and Connected after 4S. Disconnecting shows Please wait… at once and Connect after
        // one more S.
        button.performClick();
        idle(0);
        assertEquals("Preparing 10%", button.getText().toString());
        idle(VpnCore.STEP_MS);
        assertEquals("Preparing 40%", button.getText().toString());
        idle(2 * VpnCore.STEP_MS);
        assertEquals("Please wait…", button.getText().toString());
        button.performClick(); // between states: ignored
        idle(VpnCore.STEP_MS);
        assertEquals("Connected", button.getText().toString());
        // Connected paints the home container green and disconnect paints it white again. The cast
        // in backgroundOf throws if that background is not a ColorDrawable.
        assertEquals(home.getColor(R.color.green), backgroundOf(home));

        button.performClick();
        assertEquals("Please wait…", button.getText().toString());
        idle(VpnCore.STEP_MS);
        assertEquals("Connect", button.getText().toString());
        assertEquals(home.getColor(R.color.white), backgroundOf(home));
    }

    @Test
    public void errorCodesShowOneDialogWithTheirText() {
        HomeActivity home = launchHome(null);
        VpnCore core = VpnCore.getInstance(home);
        // Both timeout codes share one text and both reboot codes share another. The unknown code
        // 42 gets a generic message with the number filled in.
        int[] codes = {ERROR_CONNECTION_TIMEOUT, ERROR_TIMEOUT, ERROR_PROCESS_EXIT, ERROR_REBOOT_REQUIRED,
                ERROR_DEVICE_REBOOT_REQUIRED, ERROR_NOT_SUPPORTED, 42};
        String[] texts = {home.getString(R.string.core_service_error_dialog_tips_connection_timeout),
                home.getString(R.string.core_service_error_dialog_tips_connection_timeout),
                home.getString(R.string.core_service_error_dialog_tips_process_exit_exception),
                home.getString(R.string.core_service_error_dialog_tips_need_to_reboot_device),
                home.getString(R.string.core_service_error_dialog_tips_need_to_reboot_device),
                home.getString(R.string.core_service_error_dialog_tips_not_support),
                "Connection error (code 42). Please try again."};
        AlertDialog previous = null;
        for (int i = 0; i < codes.length; i++) {
            // Each report must replace the previous dialog rather than stack on it, and must label
            // the button Retry.
            core.report(CoreServiceState.DISCONNECTED, codes[i], 0);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(texts[i], shadowOf(dialog).getMessage().toString());
            assertTrue(dialog.isShowing());
            assertTrue(previous == null || !previous.isShowing());
            assertEquals("Retry", ((Button) home.findViewById(R.id.operator_btn)).getText().toString());
            previous = dialog;
        }

        // NO_ERROR opens no dialog, so the latest dialog is still the last error one, and the
        // button returns to Connect.
        core.report(CoreServiceState.DISCONNECTED, NO_ERROR, 0);
        assertSame(previous, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Connect", ((Button) home.findViewById(R.id.operator_btn)).getText().toString());
    }

    @Test
    public void tapWithoutNetworkIsInterceptedWithATip() {
        HomeActivity home = launchHome(null);
        // With no active network, the click only shows a toast, and the state is still
        // DISCONNECTED after five steps of time.
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        home.findViewById(R.id.operator_btn).performClick();
        idle(5 * VpnCore.STEP_MS);

        assertEquals("No network connection", ShadowToast.getTextOfLatestToast());
        assertEquals(CoreServiceState.DISCONNECTED, VpnCore.getInstance(home).getServiceState().getValue().getState());
    }

    @Test
    public void toolbarFlagFollowsTheConnectedServer() throws Exception {
        HomeActivity home = launchHome(null);
        // The flag is the fourth child of the ads container's parent, so reordering that layout's
        // children breaks this lookup.
        ImageView flag = (ImageView) ((ViewGroup) home.getAdsExtendContainer().getParent()).getChildAt(3);
        Drawable before = flag.getDrawable();
        // A file URI to an icon in the source tree gives the server a flag that loads without
        // network, resolved relative to the directory the tests run from.
        String flagUrl = new File("src/main/res/mipmap-mdpi/ic_fast.png").toURI().toString();
        VpnCore.getInstance(home).selectServer(new VPNServer(flagUrl));

        home.findViewById(R.id.operator_btn).performClick();
        idle(5 * VpnCore.STEP_MS);
        // The flag image may land only after background work, so waitFor polls until the drawable
        // object changes.
        waitFor(() -> flag.getDrawable() != before);
        assertNotSame(before, flag.getDrawable());
    }

    private static int backgroundOf(HomeActivity home) {
        return ((ColorDrawable) home.findViewById(R.id.home_container).getBackground()).getColor();
    }
}
