// Stand-in for uCrop's crop view (com.yalantis.ucrop), which no registry here serves: a plain view
// for the crop layout (binding/CropBinding); the app calls none of its crop members.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UCropView extends FrameLayout {

    public UCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
