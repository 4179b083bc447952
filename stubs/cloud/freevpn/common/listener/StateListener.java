// Stand-in for the VPN framework's engine state listener.
package cloud.freevpn.common.listener;

import cloud.freevpn.core.bean.CoreServiceState;

public interface StateListener {
    void onStateChanged(CoreServiceState state);
}
