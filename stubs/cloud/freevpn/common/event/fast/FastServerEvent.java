// Stand-in for the VPN framework's fast-server events.
package cloud.freevpn.common.event.fast;

public class FastServerEvent {
    public static class Unlocked {
    }
}
