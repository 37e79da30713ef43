/*
 * A LinkMovementMethod shared as one lazily created instance; it swallows touch events whose
 * action code is 2 while allowDrag is false, and passes every other event to the standard link
 * handling.
 */
package com.dorraria.comm.view;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class NoDragLinkMovementMethod extends LinkMovementMethod {
    /**
     * Static, so changing it affects every TextView that uses the shared instance.
     */
    public static boolean allowDrag = false;
    private static NoDragLinkMovementMethod instance;
    private static Object noCopySpan = new NoCopySpan.Concrete();

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == 2 && !allowDrag) {
            return true;
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    public static MovementMethod getInstance() {
        if (instance == null) {
            instance = new NoDragLinkMovementMethod();
        }
        return instance;
    }
}
