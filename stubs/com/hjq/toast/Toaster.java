// Stand-in for the Toaster library (com.hjq.toast), which no registry here serves: only the members this app calls.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;

/** Shows texts as android.widget.Toast, one at a time, on the main thread. */
public final class Toaster {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static Application application;
    private static IToastStyle<?> style;
    private static Toast current;

    private Toaster() {
    }

    public static void init(Application application) {
        init(application, null);
    }

    /** A null style gives the system's plain text toast. */
    public static void init(Application application, IToastStyle<?> style) {
        Toaster.application = application;
        Toaster.style = style;
    }

    public static boolean isInit() {
        return application != null;
    }

    public static void show(CharSequence text) {
        if (application == null) {
            throw new IllegalStateException("Toaster has not been initialised");
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        runOnMain(() -> {
            if (current != null) {
                current.cancel();
            }
            int duration = text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
            // With no style this shows the system's plain text toast, while Toaster itself falls
            // back to its own default style.
            current = style == null ? Toast.makeText(application, text, duration) : styled(text, duration);
            current.show();
        });
    }

    public static void cancel() {
        runOnMain(() -> {
            if (current != null) {
                current.cancel();
                current = null;
            }
        });
    }

    private static Toast styled(CharSequence text, int duration) {
        View view = style.createView(application);
        TextView message = findMessage(view);
        if (message != null) {
            message.setText(text);
        }
        Toast toast = new Toast(application);
        toast.setView(view);
        toast.setDuration(duration);
        toast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
        toast.setMargin(style.getHorizontalMargin(), style.getVerticalMargin());
        return toast;
    }

    private static TextView findMessage(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        View byId = view.findViewById(android.R.id.message);
        if (byId instanceof TextView) {
            return (TextView) byId;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findMessage(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            MAIN.post(action);
        }
    }
}
