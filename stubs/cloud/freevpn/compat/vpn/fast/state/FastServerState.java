// Stand-in for the VPN framework's fast-server state: the video-requested flag and the fast
// button's visible and hidden events.
package cloud.freevpn.compat.vpn.fast.state;

import androidx.lifecycle.MutableLiveData;

public class FastServerState {
    private static FastServerState instance;

    private final MutableLiveData<Boolean> fastVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> fastHidden = new MutableLiveData<>();
    private boolean videoRequested;

    public static synchronized FastServerState getInstance() {
        if (instance == null) {
            instance = new FastServerState();
        }
        return instance;
    }

    public MutableLiveData<Boolean> getFastVisible() {
        return fastVisible;
    }

    public MutableLiveData<Boolean> getFastHidden() {
        return fastHidden;
    }

    public boolean isVideoRequested() {
        return videoRequested;
    }

    public void setVideoRequested(boolean requested) {
        videoRequested = requested;
    }
}
