// Stand-in for the PhotoView library (com.github.chrisbanes.photoview), which no registry here serves: only the members this app calls.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView for the photo viewer layout; the app uses no zoom members, so none are here. */
public class PhotoView extends ImageView {

    /**
     * Unlike PhotoView, touches never zoom here.
     */
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
