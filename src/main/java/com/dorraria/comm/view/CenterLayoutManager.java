/*
 * A LinearLayoutManager whose smooth scroll stops with the target item centred in the RecyclerView
 * instead of at an edge. smoothScrollToPosition starts a CenterSmoothScroller, which replaces the
 * scroll distance with a centre-to-centre offset and sets its own scroll speed.
 */
package com.dorraria.comm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context) {
        super(context);
    }

    public CenterLayoutManager(
            Context context,
            int orientation,
            boolean reverseLayout
    ) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is made for each request, and position is the adapter position to bring
        // into view.
        CenterSmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {

        CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // This is the box centre minus the view centre, and snapPreference is ignored. For
            // example, box 0..1000 and view 800..1000 give 500 - 900 = -400, so the view moves
            // back by 400 px.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel: at 480 dpi this is about 0.208 ms, so a 1000 px scroll takes
            // roughly 208 ms.
            return 100f / displayMetrics.densityDpi;
        }
    }
}
