package com.dorraria.comm.statusBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.app.comm.util.ScreenUtil;

public class StatusBarView extends View {
    private void initView() {
    }

    // Height is always exactly the status bar height
    @Override
    protected void onMeasure(int i, int i2) {
        // 1073741824 is MeasureSpec.EXACTLY, so the parent's height spec is ignored and only the
        // width is negotiated.
        super.onMeasure(i, View.MeasureSpec.makeMeasureSpec(ScreenUtil.INSTANCE.getStatusBarHeight(), 1073741824));
    }

    public StatusBarView(Context context) {
        super(context);
        initView();
    }

    public StatusBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public StatusBarView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView();
    }

    public StatusBarView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        initView();
    }
}
