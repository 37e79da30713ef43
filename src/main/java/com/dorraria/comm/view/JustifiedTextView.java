/*
 * Draws its text line by line itself instead of calling the parent's onDraw, stretching lines to
 * the full view width. onDraw walks the layout lines and advances the baseY field by a
 * font-metrics line height after each one. The last line and any line ending in a newline are
 * drawn left-aligned; every other line goes to drawJustifiedLine. That method spreads the leftover
 * width evenly after each character, drawing two leading ASCII or full-width spaces as an
 * unstretched indent.
 */
package com.dorraria.comm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

/**
 * 文本左右对齐
 */
public class JustifiedTextView extends androidx.appcompat.widget.AppCompatTextView {

    public static final String INDENT = "  ";

    private int viewWidth;
    private int baseY;

    public JustifiedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isJustifiable(String text) {
        // A line ending in '\n' closes a paragraph, so it stays left-aligned instead of being
        // stretched.
        return !(text == null || text.length() == 0 || text.charAt(text.length() - 1) == '\n');
    }

    private void drawJustifiedLine(Canvas canvas, int start, String text, float textWidth) {
        float x = 0;
        if (startsWithIndent(start, text)) {
            canvas.drawText(INDENT, x, baseY, getPaint());
            x += StaticLayout.getDesiredWidth(INDENT, getPaint());
            // Skips the two indent spaces already drawn above.
            text = text.substring(2);
        }

        // spread the leftover width evenly between characters
        int wordCount = text.length() - 1;
        int booleansIndex = 0;
        // Two leading full-width spaces are drawn together at their natural width, and the loop
        // starts after them so they get no extra spacing.
        if (text.length() > 2 && text.charAt(0) == '　' && text.charAt(1) == '　') {
            String substring = text.substring(0, 2);
            float charWidth = StaticLayout.getDesiredWidth(substring, getPaint());
            canvas.drawText(substring, x, baseY, getPaint());
            x += charWidth;
            booleansIndex = 2;
        }

        // wordCount counts the gaps (characters minus one) after any ASCII indent is removed,
        // while textWidth is the width of the whole original line. For example, viewWidth 300,
        // textWidth 280 and 11 characters give d = 20 / 10 = 2 px after each character. A
        // one-character line makes d infinite, but it is only added after that character is drawn.
        float d = (viewWidth - textWidth) / wordCount;
        for (int i = booleansIndex; i < text.length(); i++) {
            String c = String.valueOf(text.charAt(i));
            float cw = StaticLayout.getDesiredWidth(c, getPaint());
            canvas.drawText(c, x, baseY, getPaint());
            x += cw + d;
        }
    }

    private boolean startsWithIndent(int start, String text) {
        // Requires more than three characters, so a line like two spaces plus one letter is drawn
        // stretched rather than indented.
        return text.length() > 3 && text.charAt(0) == ' ' && text.charAt(1) == ' ';
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        viewWidth = getMeasuredWidth();
        String text = getText().toString();

        baseY = 0;
        // The first baseline sits one text size below the top edge, with no padding added.
        baseY += getTextSize();

        Layout layout = getLayout();
        if (layout == null) {
            return;
        }
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        int textHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
        // Line height is the ascent-to-descent height scaled by the layout's spacing multiplier
        // plus its extra spacing. For example, 40 px × 1.2 + 4 gives 52 px.
        textHeight = (int) (textHeight * layout.getSpacingMultiplier() + layout.getSpacingAdd());

        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            float width = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
            String line = text.substring(lineStart, lineEnd);

            if (i < layout.getLineCount() - 1) {
                if (isJustifiable(line)) {
                    drawJustifiedLine(canvas, lineStart, line, width);
                } else {
                    canvas.drawText(line, 0, baseY, paint);
                }
            } else {
                canvas.drawText(line, 0, baseY, paint);
            }
            baseY += textHeight;
        }
    }
}
