// Stand-in for the VPN framework's fast-ad status: the loaded flag.
package cloud.freevpn.compat.vpn.fast.model;

public class FastAdStatus {
    private static FastAdStatus instance;

    private boolean adLoaded;

    public static synchronized FastAdStatus getInstance() {
        if (instance == null) {
            instance = new FastAdStatus();
        }
        return instance;
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    public void setAdLoaded(boolean loaded) {
        adLoaded = loaded;
    }
}
