/*
 * A ViewFlipper that always holds two children: a data view at DATA_INDEX (0) and a full-size
 * empty FrameLayout at DEFAULT_INDEX (1). showData and showDefault switch between them. When the
 * flipper is inflated from XML, the data view comes from the required dataLayout attribute. When
 * it is built in code, the data view is an empty FrameLayout.
 */
package com.dorraria.comm.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import com.app.comm.R;

public class DataViewFlipper extends ViewFlipper {

    public static final int DATA_INDEX = 0;

    public static final int DEFAULT_INDEX = 1;

    protected int layoutId;

    private LayoutHolder holder;

    public DataViewFlipper(Context context) {
        super(context);
        // layoutId is still 0 here, so the holder builds a FrameLayout as the data view.
        holder = new LayoutHolder(context);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.dataViewFlipperAttrs, 0, 0);
            try {
                // Defaulting to -1 makes a missing attribute fail the check below.
                layoutId = a.getResourceId(R.styleable.dataViewFlipperAttrs_dataLayout, -1);
            } finally {
                a.recycle();
            }
        }

        // A flipper declared in a layout must name its data layout.
        if (layoutId <= 0) {
            throw new IllegalArgumentException(
                "dataLayout is required. You must set a layout resource id to this attribute.");
        }

        // The holder must be built after layoutId is read, because LayoutHolder inflates from it.
        holder = new LayoutHolder(context);
    }

    public View getDataView() {
        return holder.dataView;
    }

    public FrameLayout getDefaultView() {
        return holder.defaultView;
    }

    public void showDefault() {
        showChild(DEFAULT_INDEX);
    }

    /**
     * Subclasses may override this to change how a child is shown; the index should be DATA_INDEX
     * or DEFAULT_INDEX.
     */
    protected void showChild(int index) {
        setDisplayedChild(index);
    }

    public void showData() {
        showChild(DATA_INDEX);
    }

    public DataViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    private class LayoutHolder {

        public View dataView;

        public FrameLayout defaultView;

        public LayoutHolder(Context context) {
            // Built in code, the flipper has no data layout: its data view is an empty FrameLayout
            // the caller fills.
            dataView = layoutId > 0 ? View.inflate(context, layoutId, null) : new FrameLayout(context);
            // Adding the views at explicit indices 0 then 1 keeps the child order in line with the
            // two constants.
            addView(dataView, DATA_INDEX);

            defaultView = new FrameLayout(context);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
            defaultView.setLayoutParams(params);
            addView(defaultView, DEFAULT_INDEX);
        }
    }
}
