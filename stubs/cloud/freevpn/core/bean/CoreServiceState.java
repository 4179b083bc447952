// Stand-in for the VPN engine's service state: state, error code and progress level.
package cloud.freevpn.core.bean;

public class CoreServiceState {
    public static final int DISCONNECTED = 0;
    public static final int PREPARING = 1;
    public static final int CONNECTING = 2;
    public static final int CONNECTED = 3;
    public static final int DISCONNECTING = 4;

    private final int state;
    private final int errorCode;
    private final int progress;

    public CoreServiceState(int state, int errorCode, int progress) {
        this.state = state;
        this.errorCode = errorCode;
        this.progress = progress;
    }

    public int getState() {
        return state;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getProgress() {
        return progress;
    }
}
