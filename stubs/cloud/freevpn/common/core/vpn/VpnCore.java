// Stand-in for the VPN engine (a device service, no tunnel): steps through the connection states on
// the main thread and holds the state and the connected server.
package cloud.freevpn.common.core.vpn;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import cloud.freevpn.base.handler.MainHandler;
import cloud.freevpn.common.core.bean.VPNServer;
import cloud.freevpn.common.listener.StateListener;
import cloud.freevpn.core.bean.CoreServiceState;
import cloud.freevpn.core.constants.CoreErrorCodes;

public class VpnCore {
    public static final long STEP_MS = 300;

    private static VpnCore instance;

    private final MutableLiveData<CoreServiceState> serviceState =
            new MutableLiveData<>(new CoreServiceState(CoreServiceState.DISCONNECTED, CoreErrorCodes.NO_ERROR, 0));
    private final MutableLiveData<VPNServer> connectedServer = new MutableLiveData<>();
    private VPNServer selectedServer = new VPNServer(null);
    private StateListener listener;

    public static synchronized VpnCore getInstance(Context context) {
        if (instance == null) {
            instance = new VpnCore();
        }
        return instance;
    }

    public MutableLiveData<CoreServiceState> getServiceState() {
        return serviceState;
    }

    public MutableLiveData<VPNServer> getConnectedServer() {
        return connectedServer;
    }

    public void setListener(StateListener stateListener) {
        listener = stateListener;
    }

    public void selectServer(VPNServer server) {
        selectedServer = server;
    }

    public void connect() {
        int[] levels = {10, 40, 70};
        for (int i = 0; i < levels.length; i++) {
            final int level = levels[i];
            MainHandler.get().postDelayed(() -> report(CoreServiceState.PREPARING, CoreErrorCodes.NO_ERROR, level), i * STEP_MS);
        }
        MainHandler.get().postDelayed(() -> report(CoreServiceState.CONNECTING, CoreErrorCodes.NO_ERROR, 0), 3 * STEP_MS);
        MainHandler.get().postDelayed(() -> {
            connectedServer.setValue(selectedServer);
            report(CoreServiceState.CONNECTED, CoreErrorCodes.NO_ERROR, 100);
        }, 4 * STEP_MS);
    }

    public void disconnect() {
        report(CoreServiceState.DISCONNECTING, CoreErrorCodes.NO_ERROR, 0);
        MainHandler.get().postDelayed(() -> {
            connectedServer.setValue(null);
            report(CoreServiceState.DISCONNECTED, CoreErrorCodes.NO_ERROR, 0);
        }, STEP_MS);
    }

    public void report(int state, int errorCode, int progress) {
        CoreServiceState value = new CoreServiceState(state, errorCode, progress);
        serviceState.setValue(value);
        if (listener != null) {
            listener.onStateChanged(value);
        }
    }
}
