// Stand-in for the VPN engine's state view model.
package cloud.freevpn.core.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import cloud.freevpn.common.app.CommonApplication;
import cloud.freevpn.common.core.vpn.VpnCore;
import cloud.freevpn.core.bean.CoreServiceState;

public class CoreServiceViewModel extends ViewModel {
    public LiveData<CoreServiceState> getServiceState() {
        return VpnCore.getInstance(CommonApplication.getContext()).getServiceState();
    }
}
