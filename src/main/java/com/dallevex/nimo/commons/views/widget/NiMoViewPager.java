/*
 * Extends a view pager so that, on its last page, a leftward drag can be handed to a DragListener
 * instead of paging. The internal page-change listener, added by setDragListener, records whether
 * the pager rests on the final item. While that holds and the listener's canDrag allows it,
 * onTouchEvent turns a mostly horizontal leftward move into onDrag, onMove and onRelease calls,
 * measured from the first move point. A move that does not qualify is left to the base pager until
 * the gesture ends. Dispatch and interception log exceptions from the superclass instead of
 * throwing them, and setCanScroll(false) turns off both interception and touch handling.
 */
package com.dallevex.nimo.commons.views.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dallevex.nimo.utils.LogUtil;

import java.util.Arrays;

public class NiMoViewPager extends ViewPagerWrapper {
    private static final String TAG = "NiMoViewPager";
    /**
     * Marker for "no gesture point recorded"; both start coordinates hold it between gestures.
     */
    private static final float INVALID_COORDS = -1f;
    private DragListener mDragListener;
    private float mDownPointX = INVALID_COORDS;
    private float mDownPointY = INVALID_COORDS;
    private boolean mIsDragging = false;
    /**
     * viewpager 当前位置在最后一个item中，且处于静止状态
     */
    private boolean mIsLastItemAndIDLED = false;
    private boolean isCanScroll = true;

    /**
     * 在手势滑动过程中，是否还能对mMoveEvent消息进行拦截
     * 1.滑动 -》当前item 滑动 -》到边界 变成不能进行拦截 同时把消息交给特定的view（RecyclerView）处理
     * 2.松手导致手势结束UP、CANCEL 这个flag将会置为true
     * 3.第二次滑动
     */
    private boolean mCanInterceptMoveEvent = true;

    public NiMoViewPager(Context context) {
        super(context);
    }

    public NiMoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // If the superclass throws, the stack trace is logged and the event is reported as
        // unhandled (false).
        boolean result = false;
        try {
            result = super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            LogUtil.e(TAG, Arrays.toString(e.getStackTrace()));
        }

        return result;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean result = false;
        // With scrolling disabled the pager never intercepts, so child views receive every event.
        if (!isCanScroll) {
            return result;
        }
        try {
            // Intercepts while a hand-off drag is active even if the base pager would not; an
            // exception from the superclass leaves the result false.
            if (!mIsDragging && !super.onInterceptTouchEvent(event)) {
                return result;
            }
            result = true;
        } catch (Exception e) {
            LogUtil.e(TAG, Arrays.toString(e.getStackTrace()));
        }

        return result;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isCanScroll) {
            return false;
        }
        LogUtil.d(TAG, "[onTouchEvent] ev=" + event);
        // With no drag listener, or when not resting on the last page, the pager behaves as a
        // plain view pager.
        if (!canToggleDragListener()) {
            return super.onTouchEvent(event);
        }

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                LogUtil.d(TAG, "[TestEvent] ACTION_DOWN");
                break;
            case MotionEvent.ACTION_MOVE:
                LogUtil.d(TAG, "[TestEvent] ACTION_MOVE");
                // The start point comes from the first MOVE rather than from DOWN, so drag
                // distances are measured from where movement began.
                if (isFirstMoveEvent()) {
                    mDownPointX = event.getRawX();
                    mDownPointY = event.getRawY();
                    return super.onTouchEvent(event);
                }

                // Every branch in this block returns, so a MOVE never falls through into the UP
                // handling.
                do {
                    /**
                     * 如果无需拦截
                     * 那么mCanInterceptMoveEvent将一直在为False，知道手势结束CANCEL、UP
                     */
                    if (!mCanInterceptMoveEvent) {
                        return super.onTouchEvent(event);
                    }

                    // 如果能进入滑动状态
                    if (canStartDrag(event)) {
                        mIsDragging = true;
                        mDragListener.onDrag();
                        return true;
                    }

                    // 那么正在被拖动
                    if (mIsDragging) {
                        // Positive while the finger is left of the start point, e.g. 500 - 420 =
                        // 80.
                        mDragListener.onMove(mDownPointX - event.getRawX());
                        return true;
                    }

                    /**
                     * 正在滑动 且判断为垂直滑动
                     */
                    mCanInterceptMoveEvent = false;
                    return super.onTouchEvent(event);
                } while (false);

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                LogUtil.d(TAG, "[TestEvent] ACTION_UP or ACTION_CANCEL");
                /**
                 * 点击并松开，把这个标识置为True
                 */
                mCanInterceptMoveEvent = true;

                // Captured before the reset so that onRelease still receives the total distance.
                float downPointX = mDownPointX;
                mDownPointX = INVALID_COORDS;
                mDownPointY = INVALID_COORDS;

                // 没有拖动，给到能拦截事件的view处理
                if (!mIsDragging) {
                    return super.onTouchEvent(event);
                }

                mIsDragging = false;
                mDragListener.onRelease(downPointX - event.getRawX());
                return true;
            default:
                return super.onTouchEvent(event);
        }
        // Reached only from ACTION_DOWN, which is consumed here without calling the superclass.
        return true;
    }

    private boolean isFirstMoveEvent() {
        // True only between gestures, that is, at construction or after the UP/CANCEL reset.
        return mDownPointX == INVALID_COORDS && mDownPointY == INVALID_COORDS;
    }

    private boolean canStartDrag(MotionEvent event) {
        // A drag may start once per gesture, only for a leftward move, and only when horizontal
        // travel exceeds vertical travel; equal distances do not qualify.
        return mDragListener != null
               && mDragListener.canDrag()
               && !mIsDragging
               && mDownPointX > event.getRawX()
               && Math.abs(mDownPointX - event.getRawX()) > Math.abs(mDownPointY - event.getRawY());
    }

    private boolean canToggleDragListener() {
        if (mDragListener == null) {
            return false;
        }

        PagerAdapter adapter = getAdapter();
        // The flag is written only by mInternalPageChangeListener, so it stays false until
        // setDragListener registers that listener.
        return mIsLastItemAndIDLED
               && adapter != null
               && getCurrentItem() == adapter.getCount() - 1;
    }

    public void setCanScroll(boolean canScroll) {
        isCanScroll = canScroll;
    }

    public void setDragListener(DragListener dragListener) {
        this.mDragListener = dragListener;

        // Removing before adding keeps repeated calls from registering the listener twice.
        removeOnPageChangeListener(mInternalPageChangeListener);
        addOnPageChangeListener(mInternalPageChangeListener);
    }

    private ViewPager.OnPageChangeListener mInternalPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            PagerAdapter adapter = getAdapter();
            if (adapter == null) {
                return;
            }

            // A zero pixel offset means the pager sits exactly on a page, so the flag records
            // whether that page is the last; in-between offsets leave it unchanged.
            if (positionOffsetPixels == 0) {
                mIsLastItemAndIDLED = (getCurrentItem() == adapter.getCount() - 1);
            }
        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

}
