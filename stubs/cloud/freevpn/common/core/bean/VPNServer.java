// Stand-in for the VPN framework's server entry.
package cloud.freevpn.common.core.bean;

public class VPNServer {
    private final String flagUrl;

    public VPNServer(String flagUrl) {
        this.flagUrl = flagUrl;
    }

    public String getFlagUrl() {
        return flagUrl;
    }
}
