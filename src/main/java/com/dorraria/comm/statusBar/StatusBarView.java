/*
 * Gives a view whose height is forced to the status bar height from ScreenUtil while its width
 * follows the parent's measure spec. All four constructors pass through to View and then call the
 * initView hook.
 */
package com.dorraria.comm.statusBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.app.comm.util.ScreenUtil;

public class StatusBarView extends View {
    /**
     * Has an empty body; each constructor calls it after super, so setup placed here runs on every
     * instantiation path.
     */
    private void initView() {
    }

    // Height is always exactly the status bar height
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is ignored and only the width is negotiated.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(ScreenUtil.getStatusBarHeight(), View.MeasureSpec.EXACTLY));
    }

    public StatusBarView(Context context) {
        super(context);
        initView();
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public StatusBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public StatusBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }
}
