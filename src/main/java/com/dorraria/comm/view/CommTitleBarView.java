/*
 * A LinearLayout title bar that inflates its layout into itself and keeps references to the status
 * bar, back icon, title and menu texts. When created from XML, the title and menu text come from
 * the titleBarAttrs attributes. Tapping back finishes the hosting activity. setThemeStyle swaps
 * the back icon, title colour and status-bar colour between night and day. The getters expose the
 * child views so callers can restyle them or attach listeners.
 */
package com.dorraria.comm.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.comm.R;
import com.app.comm.util.LogUtil;
import com.app.comm.util.ResUtils;

import androidx.annotation.Nullable;

public class CommTitleBarView extends LinearLayout {

    private static final String TAG = CommTitleBarView.class.getSimpleName();

    private TextView titleText;

    private ImageView backView;

    private TextView menuText;

    private View statusBar;

    public CommTitleBarView(Context context) {
        super(context);
        initView(context, null);
    }

    public CommTitleBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Does nothing when the context is not itself an Activity, for example a wrapped context.
     */
    private static void finishIfActivity(Context context, View v) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Skipping an activity that is already finishing keeps repeated taps from calling
            // finish twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }


    private void initView(Context context, AttributeSet attrs) {
        // With this view as the root, the layout's children are attached straight to the title
        // bar.
        View layoutView = LayoutInflater.from(context).inflate(R.layout.layoutTitleBar, this);
        statusBar = layoutView.findViewById(R.id.statusBarId);
        backView = layoutView.findViewById(R.id.backViewId);
        titleText = layoutView.findViewById(R.id.titleTextId);
        menuText = layoutView.findViewById(R.id.menuTextId);
        //获取文本字符串属性值
        String title = "";
        String menu = "";
        if (attrs != null) {
            // An attribute left unset reads as null, so the title or menu can be null rather than
            // "".
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.titleBarAttrs);
            title = typedArray.getString(R.styleable.titleBarAttrs_titleText);
            menu = typedArray.getString(R.styleable.titleBarAttrs_menuText);
            // The TypedArray must be recycled after the reads and before it is dropped.
            typedArray.recycle();
        }
        setTitle(title);
        setMenu(menu);
        backView.setOnClickListener(v -> {
            finishIfActivity(context, v);
        });
    }

    public ImageView getBackView() {
        return backView;
    }

    public TextView getMenuView() {
        return menuText;
    }

    public TextView getTitleView() {
        return titleText;
    }

    public void setMenu(String menu) {
        menuText.setText(menu);
    }

    public void setThemeStyle(Boolean isNight) {
        // isNight is a Boolean, so passing null fails when it is unboxed on the next line.
        LogUtil.debug("setThemeStyle() called with: night = " + isNight);
        backView.setImageResource(isNight ? R.drawable.iconBackNight : R.drawable.iconBackDay);
        // Colours are resolved through ResUtils, not through this view's own context.
        titleText.setTextColor(ResUtils.getColor(isNight ? R.color.titleTextNight : R.color.titleTextDay));
        statusBar.setBackgroundColor(ResUtils.getColor(isNight ? R.color.barBackgroundNight : R.color.barBackgroundDay));
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }
}
