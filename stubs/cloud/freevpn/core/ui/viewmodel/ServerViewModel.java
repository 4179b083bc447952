// Stand-in for the VPN engine's connected-server view model.
package cloud.freevpn.core.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import cloud.freevpn.common.app.CommonApplication;
import cloud.freevpn.common.core.bean.VPNServer;
import cloud.freevpn.common.core.vpn.VpnCore;

public class ServerViewModel extends ViewModel {
    public LiveData<VPNServer> getConnectedServer() {
        return VpnCore.getInstance(CommonApplication.getContext()).getConnectedServer();
    }
}
