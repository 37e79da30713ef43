/*
 * Adds fixed spacing between RecyclerView items along the chosen orientation. With includeEdge,
 * every item gets space after it and the first item also gets space before it. Without it, every
 * item except the last gets space after it.
 */
package com.dorraria.comm.view;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int orientation = LinearLayout.VERTICAL;
    private int space;
    private boolean includeEdge;

    public SpaceItemDecoration(int space, boolean includeEdge) {
        this.space = space;
        this.includeEdge = includeEdge;
    }

    public SpaceItemDecoration(int space, boolean includeEdge, int orientation) {
        this.space = space;
        this.includeEdge = includeEdge;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);

        if (orientation == LinearLayout.HORIZONTAL) {
            if (includeEdge) {
                // With 3 items, space 8 and includeEdge, item 0 gets 8 on the left and right, and
                // items 1 and 2 get 8 on the right. Without includeEdge, only items 0 and 1 get
                // the right 8.
                if (pos == 0) {
                    outRect.left = space;
                }
                outRect.right = space;
            } else if (pos < parent.getAdapter().getItemCount() - 1) {
                outRect.right = space;
            }
        } else {

            if (includeEdge) {
                if (pos == 0) {
                    outRect.top = space;
                }
                outRect.bottom = space;
            } else if (pos < parent.getAdapter().getItemCount() - 1) {
                outRect.bottom = space;
            }
        }
    }

    /**
     * The new orientation takes effect the next time item offsets are computed.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
