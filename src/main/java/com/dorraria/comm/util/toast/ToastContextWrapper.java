/*
 * Wraps a toast's context so that adding its window cannot crash the caller. getApplicationContext
 * hands out an application-context wrapper whose WINDOW_SERVICE lookup returns a
 * WindowManagerWrapper instead of the real manager. That wrapper forwards every call to the real
 * manager, except addView, which catches a BadTokenException, logs it, and passes the stored toast
 * to the handler. The handler is read when addView runs, so it must be set before the window is
 * added.
 */
package com.dorraria.comm.util.toast;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.app.comm.util.LogUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class ToastContextWrapper extends ContextWrapper {

  @Nullable private BadTokenHandler callback;
  @NonNull private Toast toast;

  ToastContextWrapper(@NonNull Context base, @NonNull Toast toast) {
    super(base);
    this.toast = toast;
  }

  @Override
  public Context getApplicationContext() {
    // A new wrapper is built on every call, and each WINDOW_SERVICE lookup below builds a new
    // WindowManagerWrapper; neither is cached.
    return new ApplicationContextWrapper(getBaseContext().getApplicationContext());
  }

  public void setBadTokenHandler(@NonNull BadTokenHandler callback) {
    this.callback = callback;
  }

  private final class ApplicationContextWrapper extends ContextWrapper {

    private ApplicationContextWrapper(@NonNull Context base) {
      super(base);
    }

    @Override
    public Object getSystemService(@NonNull String name) {
      if (Context.WINDOW_SERVICE.equals(name)) {
        // Only the window service is replaced; any other service name falls through to the normal
        // lookup.
        return new WindowManagerWrapper((WindowManager) getBaseContext().getSystemService(name));
      }
      return super.getSystemService(name);
    }
  }

  private final class WindowManagerWrapper implements WindowManager {

    private static final String TAG = "WindowManagerWrapper";
    @NonNull private final WindowManager base;

    private WindowManagerWrapper(@NonNull WindowManager base) {
      this.base = base;
    }

    @Override
    public Display getDefaultDisplay() {
      return base.getDefaultDisplay();
    }

    @Override
    public void removeViewImmediate(View view) {
      base.removeViewImmediate(view);
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams layoutParams) {
      try {
        LogUtil.debug(TAG,"WindowManager's addView(view, params) has been hooked.");
        base.addView(view, layoutParams);

      } catch (WindowManager.BadTokenException e) {

        LogUtil.warn(TAG, e.getMessage());

        // With no handler set, the failure is only logged and the toast is dropped.
        if (callback != null) {
          callback.onBadToken(toast);
        }
      } catch (Throwable e) {
      }
    }

    @Override
    public void updateViewLayout(View view, ViewGroup.LayoutParams layoutParams) {
      base.updateViewLayout(view, layoutParams);
    }

    @Override
    public void removeView(View view) {
      base.removeView(view);
    }

    // Framework methods hidden from apps, which the compile-time android.jar still declares.
    public void requestAppKeyboardShortcuts(WindowManager.KeyboardShortcutsReceiver receiver, int deviceId) {
      base.requestAppKeyboardShortcuts(receiver, deviceId);
    }

    public android.graphics.Region getCurrentImeTouchRegion() {
      return base.getCurrentImeTouchRegion();
    }
  }
}
