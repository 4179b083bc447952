// Stand-in for the VPN framework's menu activity: a toolbar row (app symbol, title, ads container,
// right action) built in code above the activity's layout.
package cloud.freevpn.compat.moremenu;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cloud.freevpn.common.activity.BaseActivity;
import cloud.freevpn.common.init.TitleColorInit;

public class SlideMenuBaseActivity extends BaseActivity {
    private FrameLayout content;
    private TextView titleView;
    private ImageView appNameSymbolImg;
    private FrameLayout adsExtendContainer;
    private ImageView rightActionImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        if (TitleColorInit.colorRes != null) {
            bar.setBackgroundColor(ContextCompat.getColor(this, TitleColorInit.colorRes[0]));
        }
        appNameSymbolImg = new ImageView(this);
        titleView = new TextView(this);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(20);
        adsExtendContainer = new FrameLayout(this);
        rightActionImg = new ImageView(this);
        bar.addView(appNameSymbolImg, dp(40), dp(40));
        bar.addView(titleView, new LinearLayout.LayoutParams(0, dp(40), 1));
        bar.addView(adsExtendContainer, dp(50), dp(50));
        bar.addView(rightActionImg, dp(50), dp(50));

        content = new FrameLayout(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar, LinearLayout.LayoutParams.MATCH_PARENT, dp(56));
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(root);
    }

    @Override
    public void setContentView(int layoutResID) {
        content.removeAllViews();
        getLayoutInflater().inflate(layoutResID, content, true);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public View findView(int id) {
        return findViewById(id);
    }

    public ImageView getAppNameSymbolImg() {
        return appNameSymbolImg;
    }

    public View getAdsExtendContainer() {
        return adsExtendContainer;
    }

    public void setToolBarRightActionImage(int resId, float sizeDp) {
        rightActionImg.setImageResource(resId);
        resize(rightActionImg, sizeDp);
    }

    public void setToolBarRightActionImage(Bitmap bitmap, float sizeDp) {
        rightActionImg.setImageBitmap(bitmap);
        resize(rightActionImg, sizeDp);
    }

    // No animation player here: the file is not played and the container shows a plain label.
    public void setToolBarRightAdsLottieFile(String fileName, float sizeDp) {
        TextView label = new TextView(this);
        label.setText("AD");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        adsExtendContainer.removeAllViews();
        adsExtendContainer.addView(label, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        resize(adsExtendContainer, sizeDp);
    }

    public void setOnClickRightActionListener(View.OnClickListener listener) {
        rightActionImg.setOnClickListener(listener);
    }

    public void setOnClickRightAdsListener(View.OnClickListener listener) {
        adsExtendContainer.setOnClickListener(listener);
    }

    private void resize(View view, float sizeDp) {
        view.getLayoutParams().width = dp(sizeDp);
        view.getLayoutParams().height = dp(sizeDp);
        view.requestLayout();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
