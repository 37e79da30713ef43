/*
 * Loading dialog tied to the Activity it is built with. The constructor drops the title bar and
 * inflates the layout. onCreate centres the window on a transparent, undimmed background and
 * blocks dismissal by outside touches. showMessage updates the text and shows the dialog.
 */
package com.dorraria.comm.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.comm.ResourceIds;

public class LoadingDialog extends Dialog {
    private TextView messageView;
    private Context context;

    public LoadingDialog(Context context) {
        super(context);
        // Only an Activity becomes the owner; when the dialog is built from any other context,
        // getOwnerActivity stays null and showMessage never shows it.
        if (context instanceof Activity) {// 显示在前台Activity上面
            setOwnerActivity((Activity)context);
        }
        this.context=context.getApplicationContext();
        // Must come before setContentView in initView, since Android rejects window features
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView();
    }

    // 居中显示,背景透明且不变暗
    private void setupWindow() {
        WindowManager.LayoutParams wmlp=new WindowManager.LayoutParams();
        wmlp.copyFrom(getWindow().getAttributes());
        wmlp.gravity=Gravity.CENTER;
        getWindow().setAttributes(wmlp);
        getWindow().getDecorView().setBackground(new ColorDrawable(0));
        getWindow().setDimAmount(0f);
    }

    private void initView() {
        View dialogView=LayoutInflater.from(this.context)
                                      .inflate(ResourceIds.LayoutIds.dialog_loading, null);
        setContentView(dialogView);
        messageView=dialogView.findViewById(ResourceIds.IdResources.tv_message);
    }

    public void showMessage(String message) {
        // A null or empty message keeps the previous text.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
        Activity activity=getOwnerActivity();
        // Showing on a finishing or destroyed activity would fail with a bad window token, so the
        // show is skipped.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        LoadingDialog.this.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        setCanceledOnTouchOutside(false);
    }
}
