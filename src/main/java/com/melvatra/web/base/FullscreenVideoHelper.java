/*
 * Shows a WebView's fullscreen custom view by hiding the web view and placing the supplied view in
 * a black FrameLayout added over the activity's decor view. showCustomView can force landscape,
 * and it switches on keep-screen-on and hardware acceleration if they were off, recording each
 * flag it set. exitFullscreen clears exactly those flags, sets portrait, removes the view and
 * notifies the callback. A non-null customView is the only marker that fullscreen is showing, and
 * handleBackPressed uses it to consume Back.
 */
package com.melvatra.web.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import androidx.core.util.Pair;

import java.util.HashSet;
import java.util.Set;

public class FullscreenVideoHelper {
    private static final String TAG = "wwwwlllwwll";

    private View customView;
    private Activity activity;
    private ViewGroup frameContainer;
    private SchemeWebView webView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Each entry is (flag mask, value to restore), always with value 0, because only flags that
     * were off get added.
     */
    private Set<Pair<Integer, Integer>> flagsChanged;
    private boolean forceLandscape;

    public FullscreenVideoHelper(Activity activity, SchemeWebView webView, boolean forceLandscape) {
        this.customView = null;
        this.frameContainer = null;
        this.flagsChanged = null;
        this.activity = activity;
        this.webView = webView;
        this.forceLandscape = forceLandscape;
        this.flagsChanged = new HashSet<>();
    }

    /**
     * 退出视频播放
     */
    public void exitFullscreen() {
        // With no custom view shown there is nothing to undo, so repeated calls, and Back outside
        // fullscreen, do nothing.
        if (this.customView == null)
            return;

        if (forceLandscape) {
            if (this.activity != null && this.activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Restore the window flags that were turned on for fullscreen playback
        if (!this.flagsChanged.isEmpty()) {
            for (Pair<Integer, Integer> flag : this.flagsChanged) {
                // setFlags(value, mask): for a recorded keep-screen-on entry this is setFlags(0,
                // FLAG_KEEP_SCREEN_ON), which clears the bit. Flags that were on before showing
                // were never recorded and stay on.
                this.activity.getWindow().setFlags(flag.second, flag.first);
            }

            this.flagsChanged.clear();
        }

        this.customView.setVisibility(View.GONE);

        if (this.frameContainer != null && this.customView != null)
            this.frameContainer.removeView(this.customView);

        // The container is hidden rather than detached, and the next showCustomView reuses it.
        if (this.frameContainer != null)
            this.frameContainer.setVisibility(View.GONE);

        if (this.customViewCallback != null)
            this.customViewCallback.onCustomViewHidden();

        this.customView = null;

        if (this.webView != null)
            this.webView.setVisibility(View.VISIBLE);
    }

    public boolean handleBackPressed() {
        if (isCustomViewShowing()) {
            exitFullscreen();

            return true;
        }

        return false;
    }

    public void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (this.activity == null || this.activity.isFinishing())
            return;

        if (this.forceLandscape)
            this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        Window window = this.activity.getWindow();

        // Only flags that are not already set are turned on and recorded, so exiting returns the
        // window to its earlier state.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) == 0) {
            Pair<Integer, Integer> flag = new Pair<>(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 0);
            window.setFlags(flag.first, flag.first);
            this.flagsChanged.add(flag);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) == 0) {
            Pair<Integer, Integer> flag = new Pair<>(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, 0);
            window.setFlags(flag.first, flag.first);
            this.flagsChanged.add(flag);
        }

        // The flags above are already applied at this point. A second view while one is showing is
        // rejected by telling its callback to hide at once, and the first view stays.
        if (this.customView != null) {
            callback.onCustomViewHidden();

            return;
        }

        if (this.webView != null)
            this.webView.setVisibility(View.GONE);

        if (this.frameContainer == null) {
            // Created once on first use and added to the decor view, so it covers the whole
            // window, including the hidden web view.
            FrameLayout decorView = (FrameLayout) this.activity.getWindow().getDecorView();

            this.frameContainer = new FrameLayout(this.activity);
            this.frameContainer.setBackgroundColor(Color.BLACK);

            decorView.addView(this.frameContainer);
        }

        this.customViewCallback = callback;
        this.customView = view;

        this.frameContainer.addView(this.customView);
        this.frameContainer.setVisibility(View.VISIBLE);
    }

    public boolean isCustomViewShowing() {
        return this.customView != null;
    }
}
