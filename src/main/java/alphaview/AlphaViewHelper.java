package alphaview;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Sets a view's alpha from its pressed and enabled states: half transparent while pressed or
 * disabled, opaque otherwise. Each change can be switched off.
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
        if (view == null) {
            return;
        }
        if (current.isEnabled()) {
            view.setAlpha(changeAlphaWhenPress && pressed && current.isClickable() ? PRESSED_ALPHA : NORMAL_ALPHA);
        } else if (changeAlphaWhenDisable) {
            view.setAlpha(DISABLED_ALPHA);
        }
    }

    public void onEnabledChanged(View current, boolean enabled) {
        View view = target.get();
        if (view == null) {
            return;
        }
        view.setAlpha(enabled || !changeAlphaWhenDisable ? NORMAL_ALPHA : DISABLED_ALPHA);
    }

    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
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
