/*
 * Shows the button's state through its own label and colours: setProgress maps a number to a
 * string resource and a pair of colour resources, and show applies them. The indeterminate flag
 * only matters for values other than 0, 100 and -1. It must be set before setProgress to have an
 * effect, since changing the flag alone does not repaint the button.
 */
package co.belvodex.widget.circularprogressbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.yogavpn.free.unblock.ligher.proxy.R;

/**
 * A button whose label and colour show its state: idle 0, progress 1..99 (or indeterminate),
 * complete 100, error -1.
 */
public class CircularProgressButton extends Button {

    private boolean indeterminateProgressMode;

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starting at 0 gives a new button the idle label, white on dark green, before any caller
        // sets a state.
        setProgress(0);
    }

    public boolean isIndeterminateProgressMode() {
        return indeterminateProgressMode;
    }

    public void setIndeterminateProgressMode(boolean indeterminateProgressMode) {
        this.indeterminateProgressMode = indeterminateProgressMode;
    }

    /**
     * The special values are checked first, so 0, 100 and -1 ignore the indeterminate flag. Any
     * other number, including one out of range such as 150 or -5, falls through to the progress
     * branch and is formatted into cpb_progress.
     */
    public void setProgress(int progress) {
        if (progress == 0) {
            show(getContext().getString(R.string.cpb_idle), R.color.green_dark, R.color.white);
        } else if (progress == 100) {
            show(getContext().getString(R.string.cpb_complete), R.color.white, R.color.green_dark);
        } else if (progress == -1) {
            show(getContext().getString(R.string.cpb_error), R.color.materialRed, R.color.white);
        } else if (indeterminateProgressMode) {
            show(getContext().getString(R.string.cpb_indeterminate), R.color.materialBlue, R.color.white);
        } else {
            show(getContext().getString(R.string.cpb_progress, progress), R.color.materialBlue, R.color.white);
        }
    }

    /**
     * Takes colour resource ids, not colour values: ContextCompat.getColor resolves each id
     * against the current context.
     */
    private void show(String label, int backgroundColorRes, int textColorRes) {
        setText(label);
        setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColorRes));
        setTextColor(ContextCompat.getColor(getContext(), textColorRes));
    }
}
