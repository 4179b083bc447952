// Stand-in for the VPN framework's URL builder: http://host:port/path?params, where the setting
// api.host (a system property, host[:port]) takes the place of ApiInitConstants' host.
package cloud.freevpn.common.network;

import android.util.Pair;

import cloud.freevpn.common.init.ApiInitConstants;

public class UrlBuilder {
    public static String build(Pair<String, Integer> api, String params) {
        String host = ApiInitConstants.host;
        int port = api.second;
        String setting = System.getProperty("api.host");
        if (setting != null && !setting.isEmpty()) {
            int colon = setting.lastIndexOf(':');
            if (colon < 0) {
                host = setting;
            } else {
                host = setting.substring(0, colon);
                port = Integer.parseInt(setting.substring(colon + 1));
            }
        }
        return "http://" + host + ":" + port + api.first + "?" + params;
    }
}
