/*
 * A ViewPager that ignores touch swiping until setCanSwipe(true) is called.
 */
package com.dorraria.comm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可以控制是否可以滑动的VewPager
 */
public class SwipeControlViewPager extends ViewPager {
    //默认为false，不能左右滑动
    private boolean canSwipe = false;

    public SwipeControlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            // When canSwipe is false, the short-circuit skips the pager's own handling and returns
            // false, so touches are neither intercepted nor consumed.
            return canSwipe && super.onInterceptTouchEvent(event);
        } catch (Exception e) {
            // If the pager's handler throws, it is called once more without the canSwipe check,
            // and an exception from that second call is not caught.
            return super.onInterceptTouchEvent(event);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return canSwipe && super.onTouchEvent(ev);
        } catch (Exception e) {
            return super.onTouchEvent(ev);
        }
    }

    /**
     * 设置是否能滑动
     *
     * @param canSwipe true:可以滑动   false：不可以滑动
     */
    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

}
