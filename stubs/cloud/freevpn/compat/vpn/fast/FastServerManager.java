// Stand-in for the VPN framework's fast-server manager: raises the loading overlay and connects the engine.
package cloud.freevpn.compat.vpn.fast;

import cloud.freevpn.common.app.CommonApplication;
import cloud.freevpn.common.util.LoadingEvent;
import cloud.freevpn.core.control.VpnController;

public class FastServerManager {
    public void connect() {
        LoadingEvent.show();
        VpnController.connect(CommonApplication.getContext());
    }
}
