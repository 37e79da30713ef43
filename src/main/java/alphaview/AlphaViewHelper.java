/*
 * Sets a weakly held target view's alpha from pressed and enabled callbacks: onPressedChanged dims
 * it to 0.5 while pressed and onEnabledChanged dims it to 0.5 while disabled, each only while its
 * flag is on. Once the target has been collected, both callbacks return without doing anything.
 */
package alphaview;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Dims a view while it is pressed or disabled; both effects are on by default.
 */
public class AlphaViewHelper {

    private static final float NORMAL_ALPHA = 1f;
    private static final float PRESSED_ALPHA = 0.5f;
    private static final float DISABLED_ALPHA = 0.5f;

    private final WeakReference<View> target;
    private boolean changeAlphaWhenPress = true;
    private boolean changeAlphaWhenDisable = true;

    public AlphaViewHelper(View target) {
        this.target = new WeakReference<>(target);
    }

    public void onPressedChanged(View current, boolean pressed) {
        View view = target.get();
        // A disabled view ignores press changes, so a release cannot reset its disabled alpha of
        // 0.5 back to 1.
        if (view == null || !current.isEnabled()) {
            return;
        }
        view.setAlpha(changeAlphaWhenPress && pressed ? PRESSED_ALPHA : NORMAL_ALPHA);
    }

    public void onEnabledChanged(View current, boolean enabled) {
        View view = target.get();
        if (view == null) {
            return;
        }
        view.setAlpha(changeAlphaWhenDisable && !enabled ? DISABLED_ALPHA : NORMAL_ALPHA);
    }

    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        // Unlike the disable flag, this takes effect only at the next press change.
        this.changeAlphaWhenPress = changeAlphaWhenPress;
    }

    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        this.changeAlphaWhenDisable = changeAlphaWhenDisable;
        View view = target.get();
        if (view != null) {
            onEnabledChanged(view, view.isEnabled());
        }
    }
}
