// Stand-in for the VPN framework's fast-server video callback.
package cloud.freevpn.compat.vpn.fast;

public interface FastServerVideoCallback {
    void showVideo();

    boolean isVideoReady();
}
