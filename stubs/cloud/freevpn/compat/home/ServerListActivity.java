// Stand-in for the VPN framework's server list screen: a plain list with the automatic choice.
package cloud.freevpn.compat.home;

import android.os.Bundle;
import android.widget.TextView;

import cloud.freevpn.common.activity.BaseActivity;

public class ServerListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView item = new TextView(this);
        item.setText("Fastest server (automatic)");
        setContentView(item);
    }
}
