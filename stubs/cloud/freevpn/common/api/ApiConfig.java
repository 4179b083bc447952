// Stand-in for the VPN framework's API table: path and port of each API.
package cloud.freevpn.common.api;

import android.util.Pair;

public class ApiConfig {
    public static final Pair<String, Integer> INFO_API = new Pair<>("/api/info", 8080);
}
