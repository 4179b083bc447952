// Stand-in for the VPN framework's loading overlay: a dialog with a progress bar.
package cloud.freevpn.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context, boolean cancelable) {
        super(context);
        setCancelable(cancelable);
        setContentView(new ProgressBar(context));
    }
}
