/*
 * Sets per-item offsets for a grid RecyclerView so that every column gets equal horizontal gaps
 * and rows get vertical spacing, either with an outer margin around the grid (includeEdge) or with
 * gaps only between items.
 */
package com.dorraria.comm.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {


    private int spanCount;

    private int spacing;

    private int verticalSpacing;

    private boolean includeEdge;


    public GridSpacingItemDecoration(int spanCount, int space, int verticalSpacing,boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = space;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column
        // Top spacing in the no-edge branch goes to every item below the first row.
        if (includeEdge) {
            // The left and right insets depend on the column. For example, with 3 spans and
            // spacing 30, the columns get left/right insets of 30/10, 20/20 and 10/30, so each
            // inner gap and both outer edges are 30 px.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets top spacing here; every row gets bottom spacing.
            if (position < spanCount) {
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing;
        } else {
            // With the same numbers, the columns get 0/20, 10/10 and 20/0, so inner gaps stay 30
            // px and the outer edges are 0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = verticalSpacing;
            }
        }
    }
}
