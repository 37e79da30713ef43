/*
 * Collapses the top content area first when a nested child scrolls upward, then passes leftover
 * fling momentum to a vertically scrolling RecyclerView inside the lower container. After
 * inflation, the first and second children of the single child become the content and recycler
 * containers, and each measure pass sizes the recycler container to this view's height minus
 * titleBarHeight. fling stores the positive fling velocity and the scroll-change listener sums the
 * scrolled distance. On reaching the bottom, FlingCalculator turns the unused part of the
 * predicted fling distance back into a velocity for the RecyclerView.
 */
package com.dorraria.comm.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.comm.util.ScreenUtil;
import com.app.comm.util.LogUtil;

import java.util.Objects;

public class NestedScrollLayout extends NestedScrollView {
    private static final String TAG = "NestedScrollLayout";
    /**
     * Distance scrolled since the last hand-off, kept so that the RecyclerView only receives the
     * part of the fling this view did not already use.
     */
    int accumulatedScrollY;
    /**
     * Last fling velocity, clamped to zero or more by fling; zero means there is nothing to hand
     * off.
     */
    int velocityY;
    ViewGroup contentContainer;
    ViewGroup recyclerContainer;
    FlingCalculator flingCalculator;
    private int titleBarHeight;
    private ScrollListener scrollListener;

    @RequiresApi(api = Build.VERSION_CODES.M)
    public NestedScrollLayout(@NonNull Context context) {
        this(context, null);
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    public NestedScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public NestedScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 处理当前布局滑动到底部后，分发惯性滑动给子RecyclerView
     */
    private void dispatchScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        //判断当前View滚动到布局底部
        if (scrollY == getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
            //处理惯性滑动的场景
            dispatchChildFling();
        }
        //当前滚动距离 - 下拉子部件RecyclerView由于滑动惯性造成的位移 = 当前View的位移
        accumulatedScrollY += scrollY - oldScrollY;

        // The listener hears every scroll change, after the accumulator has been updated.
        if (scrollListener != null) {
            scrollListener.onScrolled(scrollY, oldScrollY);
        }
    }

    /**
     * 处理由于惯性造成的滚动事件分发
     */
    private void dispatchChildFling() {
        LogUtil.debug(TAG, "dispatchChildFling() called with: mVelocityY = [" + velocityY + "]");
        //有惯性滑动需要处理
        if (velocityY != 0) {
            //fling距离  = 当前View惯性滑动的距离 - 到达父控件底部后右子View惯性滑动的距离
            double splineFlingDistance = flingCalculator.getSplineFlingDistance(velocityY);

            // Hands off only when the predicted distance is larger than what was already scrolled.
            // For example, a fling predicted at 2000 px with 1500 px scrolled gives the
            // RecyclerView a velocity worth 500 px.
            if (splineFlingDistance > accumulatedScrollY) {
                RecyclerView childRecyclerView = findChildRecyclerView(recyclerContainer);
                if (childRecyclerView != null) {
                    //计算惯性速率，并且执行惯性滑动
                    int splineFlingVelocity = flingCalculator.getVelocity(splineFlingDistance - accumulatedScrollY);
                    childRecyclerView.fling(0, splineFlingVelocity);
                }
            }
        }
        //当前View的惯性滑动被子View处理，清空惯性对应的状态
        accumulatedScrollY = 0;
        // Velocity and accumulator are cleared even when no hand-off happened, so each arrival at
        // the bottom starts from a fresh fling.
        velocityY = 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void init(Context context) {
        // Default title bar height is 50 dp plus the status bar; setTitleBarHeight can replace it.
        titleBarHeight = ScreenUtil.dipToPx(context, 50) + ScreenUtil.getStatusBarHeight();
        flingCalculator = new FlingCalculator(getContext());
        setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> dispatchScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    /**
     * 查询当前View中可以滚动的RecyclerView
     */
    private RecyclerView findChildRecyclerView(ViewGroup viewGroup) {
        // Depth-first search returning the first RecyclerView whose layout manager scrolls
        // vertically. A RecyclerView with no layout manager makes requireNonNull throw; the catch
        // then ends the search of that ViewGroup with null, and the calling level moves on to its
        // next child.
        try {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                if (viewGroup.getChildAt(i) instanceof RecyclerView && Objects.requireNonNull(((RecyclerView) viewGroup.getChildAt(i)).getLayoutManager()).canScrollVertically()) {
                    return (RecyclerView) viewGroup.getChildAt(i);
                }
                if (viewGroup.getChildAt(i) instanceof ViewGroup) {
                    RecyclerView recyclerView = findChildRecyclerView((ViewGroup) viewGroup.getChildAt(i));
                    if (recyclerView != null && Objects.requireNonNull(recyclerView.getLayoutManager()).canScrollVertically()) {
                        return recyclerView;
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.debug(TAG, "getChildRecyclerView() called with: e = [" + e + "]");
        }
        return null;
    }


    /**
     * 处理当前View可以滚动的距离
     */

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {

        // The top part may scroll until only titleBarHeight of the content remains; for example,
        // 600 px of content with a 150 px bar allows 450 px. Only upward scrolls (dy > 0) are
        // taken, and the whole dy is consumed, so the child stays put until the top is collapsed.
        int max = this.contentContainer.getMeasuredHeight() - titleBarHeight;
        boolean hideTop = dy > 0 && getScrollY() < max;
        if (hideTop) {
            scrollBy(0, dy);
            consumed[1] = dy;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Expects the single child to be a ViewGroup whose first child is the collapsible content
        // and whose second child holds the RecyclerView.
        contentContainer = (ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0);
        recyclerContainer = (ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        try {
            ViewGroup.LayoutParams layoutParams = recyclerContainer.getLayoutParams();
            // Runs on every measure, so the list area fills the height left below the title bar
            // once the top is collapsed.
            layoutParams.height = getMeasuredHeight() - titleBarHeight;
            recyclerContainer.setLayoutParams(layoutParams);
        } catch (Exception e) {
            LogUtil.error( "onMeasure() called with: e = [" + e + "]");
            e.printStackTrace();
        }
    }

    public void setListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setTitleBarHeight(int titleBarHeight) {
        this.titleBarHeight = titleBarHeight;
        invalidate();
    }

    @Override
    public void fling(int velocityY) {
        super.fling(velocityY);
        // Negative velocities are stored as 0, so only flings in the positive direction are handed
        // to the child.
        this.velocityY = Math.max(velocityY, 0);
    }

    public interface ScrollListener {
        void onScrolled(int yScroll, int oldYScroll);
    }

    /**
     * 用户计算在指定惯性条件下的滑动距离
     */
    public static class FlingCalculator {

        private final float decelerationRate = (float) (Math.log(0.78) / Math.log(0.9));
        private final float scrollFriction = ViewConfiguration.getScrollFriction();
        //用户计算减速度的系数
        private final float physicalCoeff;

        public FlingCalculator(Context context) {
            float ppi = context.getResources().getDisplayMetrics().density * 160.0f;
            physicalCoeff = ppi
                    * 386.0878f // g in inch/s^2
                    * 0.84f; // look and feel tuning
        }

        /**
         * 计算减速度
         */
        private double getSplineDeceleration(int velocity) {
            float INFLEXION = 0.35f; // Tension lines cross at (INFLEXION, 1)
            return Math.log(INFLEXION * Math.abs(velocity) / (scrollFriction * physicalCoeff));

        }

        private double getSplineFlingDuration(double fDis) {
            // Returns the log term L = (rate - 1) / rate * ln(d / (friction * coeff)), which
            // undoes the exponent applied in getSplineFlingDistance.
            final double l = Math.log(fDis / (scrollFriction * physicalCoeff));
            return (decelerationRate - 1.0) * l / decelerationRate;
        }

        /**
         * 通过移动速度计算滚动距离
         *
         * @param velocity 移动速度
         * @return 移动距离
         */
        public double getSplineFlingDistance(int velocity) {
            final double l = getSplineDeceleration(velocity);
            final double decelMinusOne = decelerationRate - 1.0;
            //根据公式 离 dist = coeffFriction * PPI *Math.exp(L * (DECELERATION_RATE / (DECELERATION_RATE - 1.0)))
            return scrollFriction * physicalCoeff * Math.exp(decelerationRate / decelMinusOne * l);
        }

        /**
         * 由惯性距离计算惯性速率
         *
         * @param fDis 惯性距离
         * @return 惯性速率
         */
        public int getVelocity(double fDis) {
            double duration = getSplineFlingDuration(fDis);
            // Since exp(L) equals 0.35 * v / (friction * coeff), this solves for v, making it the
            // inverse of getSplineFlingDistance up to int truncation.
            return Math.abs((int) (Math.exp(duration) * scrollFriction * physicalCoeff / 0.35f));
        }

    }
}
