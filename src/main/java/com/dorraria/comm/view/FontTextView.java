package com.dorraria.comm.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view of figures (scores, days): figures of one width, so that numbers in a column line
 * up.
 */
public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context) {
        this(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // tnum is the OpenType tabular-figures feature; a font without it draws its figures as
        // before.
        setFontFeatureSettings("tnum");
    }
}
