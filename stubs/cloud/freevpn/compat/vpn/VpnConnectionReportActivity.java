// Stand-in for the VPN framework's connection report screen: shows the param_* extras and a native-ad
// container, and drives the registered ad callback.
package cloud.freevpn.compat.vpn;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cloud.freevpn.common.activity.BaseActivity;
import cloud.freevpn.compat.config.ConnectionReportConfig;

public class VpnConnectionReportActivity extends BaseActivity {
    public interface AdCallback {
        void loadInterstitialAd();

        void showNativeAd(ViewGroup viewGroup);

        void showInterstitialAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        String[] lines = {
                "Region: " + intent.getStringExtra("param_region_code"),
                "Server: " + intent.getStringExtra("param_server_ip"),
                "Connected: " + intent.getLongExtra("param_connected_milli_seconds", 0) / 1000 + " s",
                "Upload: " + intent.getLongExtra("param_upload_total", 0) + " bytes",
                "Download: " + intent.getLongExtra("param_download_total", 0) + " bytes"};
        for (String line : lines) {
            TextView text = new TextView(this);
            text.setText(line);
            root.addView(text);
        }
        FrameLayout adContainer = new FrameLayout(this);
        root.addView(adContainer);
        setContentView(root);

        if (ConnectionReportConfig.adCallback != null) {
            ConnectionReportConfig.adCallback.loadInterstitialAd();
            ConnectionReportConfig.adCallback.showNativeAd(adContainer);
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (ConnectionReportConfig.adCallback != null) {
            ConnectionReportConfig.adCallback.showInterstitialAd();
        }
    }
}
