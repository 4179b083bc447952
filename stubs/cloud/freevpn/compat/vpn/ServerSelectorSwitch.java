// Stand-in for the VPN framework's server selector setting: keeps what init is given.
package cloud.freevpn.compat.vpn;

public class ServerSelectorSwitch {
    public enum ServerSelectorMode { FASTER }

    public static ServerSelectorMode mode;

    public static void setMode(ServerSelectorMode selectorMode) {
        mode = selectorMode;
    }
}
