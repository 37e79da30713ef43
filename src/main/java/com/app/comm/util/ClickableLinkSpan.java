/*
 * Gives a text span that forwards taps to an optional listener and draws in the link colour
 * without underline; the listener can be set by the constructor or replaced later, and null makes
 * taps do nothing.
 */
package com.app.comm.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.app.comm.ResourceIds;

public class ClickableLinkSpan extends ClickableSpan {
    private SpanClickListener listener;

    public interface SpanClickListener {
        void onSpanClick();
    }

    public void setListener(SpanClickListener spanClickListener) {
        this.listener = spanClickListener;
    }

    public ClickableLinkSpan(SpanClickListener spanClickListener) {
        this.listener = spanClickListener;
    }

    @Override
    public void onClick(View view) {
        // Reads the field once into a local so the null check and the call see the same listener.
        SpanClickListener spanClickListener = this.listener;
        if (spanClickListener != null) {
            spanClickListener.onSpanClick();
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(ResUtils.getColor(ResourceIds.color.link_text));
        textPaint.setUnderlineText(false);
    }
}
