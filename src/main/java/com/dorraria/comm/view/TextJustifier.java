/*
 * Justifies a TextView's wrapped text by widening the spaces inside each line until the line fills
 * the view's width. justify captures the text, paint and a Spannable, then posts justifyLines so
 * that it runs later on the UI thread with the view's layout. For each line except the last and
 * any line ending in "\n", every inner space becomes a transparent ImageSpan gap-wide, while
 * leading and trailing spaces become zero-width spans. The AtomicBoolean made for each call lets
 * that posted work apply the spans only once.
 */
package com.dorraria.comm.view;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 实现左右对齐
 */
public class TextJustifier {

    /**
     * 操作String
     */
    private static void justifyLines(
        AtomicBoolean lock,
        TextView tv,
        String text,
        TextPaint paint,
        Spannable spannable
    ) {
        if (!lock.get()) {
            // Line counts and bounds come from the TextView's layout, which must exist when the
            // posted code runs.
            int lineCnt = tv.getLineCount();
            int width = tv.getWidth();
            for (int i = 0; i < lineCnt; i++) {
                int lineStart = tv.getLayout().getLineStart(i);
                int lineEnd = tv.getLayout().getLineEnd(i);
                // lineStart and lineEnd index into the text captured before posting, so the
                // TextView's text must not change before this runs.
                String line = text.substring(lineStart, lineEnd);
                if (i == lineCnt - 1) {
                    break;
                }
                // Lines that end an inner paragraph also stay left-aligned.
                if (line.endsWith("\n")) {
                    continue;
                }
                String trimmedLine = line.trim();
                String removedLine = line.replaceAll(" ", "");
                // The denominator counts only inner spaces. For example, width 300, unspaced text
                // measuring 240 and 2 inner spaces give a gap of 30 px each. A line with no inner
                // spaces divides by zero in float, but no inner space then uses the gap.
                float gap = (width - paint.measureText(removedLine))
                    / (trimmedLine.length() - removedLine.length());
                Set<Integer> edgeSpacesIndices = findEdgeSpaces(line);
                for (int j = 0; j < line.length(); j++) {
                    char c = line.charAt(j);
                    // The colour has zero alpha, so the span takes up room without drawing
                    // anything visible.
                    Drawable dr = new ColorDrawable(0xFFFFFF);
                    // assume the gap is rounded as int
                    if (c == ' ') {
                        // Edge spaces get no width, so leading and trailing spaces do not shift
                        // the line.
                        if (edgeSpacesIndices.contains(j)) {
                            dr.setBounds(0, 0, 0, 0);
                        } else {
                            dr.setBounds(0, 0, (int) gap, 0);
                        }
                        ImageSpan span = new ImageSpan(dr);
                        // The span covers exactly one space, at its absolute index in the whole
                        // text.
                        spannable.setSpan(span, lineStart + j, lineStart + j + 1 /* endIndex */,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            tv.setText(spannable);
            // mark the lock as done, so this method will return early on successive calls
            lock.set(true);
        }
    }


    /**
     * Collects the indices of leading and trailing spaces; for "  ab c " that is {0, 1, 6}.
     */
    private static Set<Integer> findEdgeSpaces(String line) {
        Set<Integer> edgeSpacesIndices = new HashSet<Integer>();
        for (int i = 0; i < line.length() && line.charAt(i) == ' '; ++i) {
            edgeSpacesIndices.add(i);
        }
        // A line made only of spaces is fully collected by the first scan, so the second is
        // skipped.
        if (edgeSpacesIndices.size() == line.length()) {
            return edgeSpacesIndices;
        }
        // The scan stops before index 0, which the leading scan already covers.
        for (int i = line.length() - 1; i > 0 && line.charAt(i) == ' '; --i) {
            edgeSpacesIndices.add(i);
        }
        return edgeSpacesIndices;
    }


    public static void justify(final TextView textView) {
        // The flag is new on each call, so it guards only this call's posted work.
        final AtomicBoolean isJustify = new AtomicBoolean(false);

        final String textString = textView.getText().toString();
        final TextPaint textPaint = textView.getPaint();
        final Spannable spannable;
        CharSequence tmp = textView.getText();
        // Text that is already Spannable is used as is, keeping its existing spans; plain text is
        // wrapped in a new SpannableString.
        if (tmp instanceof Spannable) {
            spannable = (Spannable) tmp;
        } else {
            spannable = new SpannableString(textString);
        }

        // Deferring the work lets the view lay out first, so line breaks are known when
        // justifyLines reads them.
        textView.post(
            () -> justifyLines(isJustify, textView, textString, textPaint, spannable)
        );
    }

}
