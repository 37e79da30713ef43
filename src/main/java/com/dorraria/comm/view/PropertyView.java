package com.dorraria.comm.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.comm.R;

/**
 * One row of a settings or profile list: a title at the start, a value at the end and an arrow
 * when the row opens something. The title, value and arrow come from the layout
 * (propertyTitle, propertyValue, propertyArrow) and the value can be changed later.
 */
public class PropertyView extends LinearLayout {

    private final TextView titleView;
    private final TextView valueView;
    private final ImageView arrowView;

    public PropertyView(Context context) {
        this(context, null);
    }

    public PropertyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The row's children are inflated straight into this view, so the three lookups below must
        // come after this call.
        LayoutInflater.from(context).inflate(R.layout.view_property, this, true);
        titleView = findViewById(R.id.propertyTitle);
        valueView = findViewById(R.id.propertyValue);
        arrowView = findViewById(R.id.propertyArrow);
        // Only a row made from XML sets these; a row built in code keeps the texts and arrow
        // visibility the layout gives it.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PropertyView);
            titleView.setText(typedArray.getString(R.styleable.PropertyView_propertyTitle));
            valueView.setText(typedArray.getString(R.styleable.PropertyView_propertyValue));
            // The arrow shows unless propertyArrow is false, and GONE leaves its space to the
            // value.
            arrowView.setVisibility(typedArray.getBoolean(R.styleable.PropertyView_propertyArrow, true) ? VISIBLE : GONE);
            // The TypedArray is shared and must be recycled once read.
            typedArray.recycle();
        }
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setValue(CharSequence value) {
        valueView.setText(value);
    }

    public CharSequence getValue() {
        return valueView.getText();
    }
}
