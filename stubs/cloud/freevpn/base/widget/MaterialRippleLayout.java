// Stand-in for the VPN framework's ripple layout: a plain FrameLayout.
package cloud.freevpn.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaterialRippleLayout extends FrameLayout {
    public MaterialRippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
