// Stand-in for the VPN framework's fast-server view model.
package cloud.freevpn.compat.vpn.fast.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import cloud.freevpn.compat.vpn.fast.state.FastServerState;

public class FastServerViewModel extends ViewModel {
    public LiveData<Boolean> getFastVisible() {
        return FastServerState.getInstance().getFastVisible();
    }

    public LiveData<Boolean> getFastHidden() {
        return FastServerState.getInstance().getFastHidden();
    }
}
