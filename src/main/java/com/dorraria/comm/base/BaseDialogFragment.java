/*
 * Base dialog fragment that shapes its dialog window from overridable hooks and enforces a
 * cancelable flag that can also block the Back key. It reports an optional named event whenever
 * its view is created and owns a lazily created loading dialog. Settings are applied at fixed
 * lifecycle points: cancel behaviour in onViewCreated, once the dialog exists, and window size,
 * dim, gravity and animation in onStart, after super.onStart() has shown the dialog. The public
 * destroyed flag is cleared when a view is created, set in onDestroy, and gates hideLoading.
 */
package com.dorraria.comm.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.app.comm.ResourceIds;
import com.dorraria.comm.config.EventReporter;
import com.app.comm.util.LogUtil;

import androidx.annotation.Keep;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class BaseDialogFragment extends DialogFragment {
    private final String tag = this.getClass().getSimpleName();
    private LoadingDialog loadingDialog;
    /**
     * Stored so that a value set before the dialog exists can be applied later from onViewCreated.
     */
    private boolean cancelable = true;

    public boolean destroyed = false;

    /**
     * The default null means no event is reported; a subclass returns a non-empty name to have it
     * reported from onViewCreated.
     */
    protected String getEventName() {
        return null;
    }

    protected int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected float getDimAmount() {
        return 0.6f;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected int getWindowAnimationStyle() {
        return ResourceIds.Style.dialogWindowAnimation;
    }

    private void applyCancelableSettings() {
        // Returns early when no dialog exists yet; the stored flag is then applied later from
        // onViewCreated.
        if (getDialog() == null)
            return;

        getDialog().setCanceledOnTouchOutside(cancelable);
        getDialog().setCancelable(cancelable);

        if (!cancelable) {
            // Swallow the back key so the dialog cannot be dismissed with it
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) return true;

                    return false;
                }
            });
        } else {
            // Removes the Back-blocking listener, so switching from non-cancelable to cancelable
            // lets Back dismiss the dialog again.
            getDialog().setOnKeyListener(null);
        }
    }

    private void applyWindowLayout() {
        Window window = getDialog().getWindow();

        if (window == null)
            return;

        window.setWindowAnimations(getWindowAnimationStyle());
        // The transparent background and zero decor padding let the content reach the window
        // edges. With the defaults the dialog is full width, as tall as its content, centered, and
        // shown over a 0.6 dim.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getWindowWidth();
        lp.height = getWindowHeight();

        lp.dimAmount = getDimAmount();
        lp.gravity = getGravity();

        window.setAttributes(lp);
    }

    /**
     * Static, so the loading dialog's listener holds no reference to the fragment; cancelling with
     * Back just dismisses.
     */
    private static class DismissOnCancelListener implements DialogInterface.OnCancelListener {
        @Override
        public void onCancel(DialogInterface dialog) {
            dialog.dismiss();
        }
    }

    private LoadingDialog createLoadingDialog() {
        LoadingDialog loadingDialog = new LoadingDialog(this.getContext());
        // Back cancels the loading dialog, but a touch outside it does not.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setOnCancelListener(new DismissOnCancelListener());

        return loadingDialog;
    }

    public void setCancelableFlag(boolean cancelFlag) {
        this.cancelable = cancelFlag;
        applyCancelableSettings();
    }

    public BaseDialogFragment() {
        super();
    }

    @Keep
    public BaseDialogFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtil.info(tag, this + " onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before content is set, and the fragment's view is
        // placed into the dialog only after this method returns.
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LogUtil.info(tag, this + " onDestroy");

        // Runs before destroyed is set, because hideLoading skips dismissal once destroyed is
        // true. A loading dialog that is showing is dismissed here, and later calls do nothing.
        hideLoading();

        destroyed = true;
    }

    @Override
    public void onStart() {
        super.onStart();

        applyWindowLayout();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        destroyed = false;

        applyCancelableSettings();

        // TextUtils.isEmpty treats the default null as empty, so nothing is reported unless a
        // subclass names an event. The event fires again each time the view is recreated.
        if (!TextUtils.isEmpty(this.getEventName())) {
            EventReporter.INSTANCE.reportEvent(this.getEventName(), java.util.Collections.emptyMap());
        }
    }

    public void showLoading() {
        showLoadingMessage(null);
    }

    /**
     * Same window setup as applyWindowLayout, but with a fixed full width and content height; it
     * ignores the size and dim hooks and keeps the window's current dim.
     */
    protected void applyWrapContentWindow() {

        if (getActivity() == null || getDialog() == null) return;

        Window window = getDialog().getWindow();
        window.setWindowAnimations(getWindowAnimationStyle());
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = getGravity();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);
    }

    public void showLoadingMessage(final String msg) {
        Activity activity = this.getActivity();
        if (activity == null || activity.isFinishing()) return;

        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog();
        }

        LogUtil.debug("showLoading() called with: customProgressDialog = " + loadingDialog);

        // A dialog that is already showing is left alone, so a new message does not replace the
        // one on screen.
        if (!loadingDialog.isShowing()) {
            loadingDialog.showMessage(msg);
        }
    }

    public void hideLoading() {
        // Any exception from dismiss is logged and swallowed rather than passed to the caller.
        try {
            if (loadingDialog != null && !destroyed) {
                LogUtil.debug(tag, "hideLoading() called");
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            LogUtil.error("hideLoading() called" + " e: " + e);
        }
    }
}
