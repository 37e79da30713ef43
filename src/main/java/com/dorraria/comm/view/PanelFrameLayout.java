/*
 * A frame layout that inflates the panel layout into itself, keeps its title and content views,
 * and attaches a click handler to the close view. show and hide switch the whole panel between
 * visible and gone.
 */
package com.dorraria.comm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.comm.R;
import com.app.comm.util.ScreenUtil;
import com.app.comm.util.ResUtils;

public class PanelFrameLayout extends FrameLayout {
    private View titleView;
    private View contentView;

    public PanelFrameLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public PanelFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PanelFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public PanelFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Every constructor calls this, so the child views and the close listener exist before show,
     * hide or setMarginTop can be used.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.panelLayout, this);
        bindViews(context);
    }

    private void bindViews(Context context) {
        titleView = findViewById(R.id.panelTitle);
        contentView = findViewById(R.id.panelContent);
        findViewById(R.id.panelClose).setOnClickListener(PanelFrameLayout::onCloseClick);
    }

    private static void onCloseClick(View v) {

    }

    public void show() {
        setVisibility(VISIBLE);
    }
    /**
     * Sets the content view's layout height rather than a margin; the argument is treated as dp
     * and converted to pixels, so 50 becomes 50 dp.
     */
    public void setMarginTop(int titleBarHeight) {
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.height = ScreenUtil.dipToPx(ResUtils.getContext(), titleBarHeight);
        contentView.setLayoutParams(layoutParams);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
