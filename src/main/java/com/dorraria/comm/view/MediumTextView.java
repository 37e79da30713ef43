package com.dorraria.comm.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text drawn in a medium weight: the glyphs get a thin outline on top of their fill, between
 * regular and bold.
 */
public class MediumTextView extends AppCompatTextView {

    private static final float STROKE_WIDTH = 0.8f;

    public MediumTextView(Context context) {
        this(context, null);
    }

    public MediumTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MediumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        getPaint().setStrokeWidth(STROKE_WIDTH);
    }
}
