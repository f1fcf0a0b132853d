package com.dallevex.nimogameassist.openlive.wish;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the room banners (wish / play entrances, team PK banner) that turns to the next page
 * by itself. The wait before each turn comes from the ScrollMsgListener (default 5000 ms); the turn
 * goes to currentItem + 1 and wraps to 0 at the end, so a looping adapter keeps going forward.
 * Touching the pager holds the turns until the finger is lifted; setScrollable(false) also blocks
 * swiping by hand.
 */
public class AutoScrollViewPager extends ViewPager {

    private static final long DEFAULT_DELAY = 5000L;

    /**
     * Gives the wait before the page at index is turned.
     */
    public interface ScrollMsgListener {
        long getScrollDelay(int index);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ScrollMsgListener scrollMsgListener;
    private boolean scrollable = true;
    private boolean autoScroll;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (!autoScroll || adapter == null || adapter.getCount() <= 1) {
                return;
            }
            int next = getCurrentItem() + 1;
            setCurrentItem(next >= adapter.getCount() ? 0 : next, true);
            scheduleNext();
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollMsgListener(ScrollMsgListener listener) {
        this.scrollMsgListener = listener;
    }

    public ScrollMsgListener getScrollMsgListener() {
        return scrollMsgListener;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public boolean isScrollable() {
        return scrollable;
    }

    public void startAutoScroll() {
        autoScroll = true;
        scheduleNext();
    }

    public void stopAutoScroll() {
        autoScroll = false;
        handler.removeCallbacks(turnPage);
    }

    private void scheduleNext() {
        handler.removeCallbacks(turnPage);
        if (!autoScroll) {
            return;
        }
        long delay = scrollMsgListener != null ? scrollMsgListener.getScrollDelay(getCurrentItem()) : DEFAULT_DELAY;
        handler.postDelayed(turnPage, delay);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(turnPage);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scheduleNext();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleNext();
    }
}
