/*
 * Image view whose alpha changes on press and on disable are handled by an AlphaViewHelper.
 * getAlphaViewHelper creates the helper lazily on first use, so it exists whichever constructor
 * ran. setEnabled and setPressed let the superclass update its state first and then pass the new
 * value to the helper.
 */
package com.dorraria.comm.view.alpha;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import alphaview.AlphaViewSupport;
import alphaview.AlphaViewHelper;

public class AlphaImageView extends androidx.appcompat.widget.AppCompatImageView implements AlphaViewSupport {

    private AlphaViewHelper alphaViewHelper;

    public AlphaImageView(Context context) {
        super(context);
    }

    public AlphaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Creates the helper on the first call and reuses it afterwards; the field stays null until
     * then.
     */
    private AlphaViewHelper getAlphaViewHelper() {
        if (alphaViewHelper == null) {
            alphaViewHelper = new AlphaViewHelper(this);
        }
        return alphaViewHelper;
    }

    @Override
    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        getAlphaViewHelper().setChangeAlphaWhenDisable(changeAlphaWhenDisable);
    }

    @Override
    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        getAlphaViewHelper().setChangeAlphaWhenPress(changeAlphaWhenPress);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        getAlphaViewHelper().onEnabledChanged(this, enabled);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        getAlphaViewHelper().onPressedChanged(this, pressed);
    }

}
