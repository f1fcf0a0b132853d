/*
 * A ViewPager that ignores touch unless swiping is switched on: while canSwipe is false both touch
 * hooks return false without calling the pager's own handling, so drags never turn pages.
 */
package com.duowan.live.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose pages can be swiped only when setCanSwipe(true); pages still change through
 * setCurrentItem.
 */
public class NonSwipeableViewPager extends ViewPager {

    /**
     * Off by default, so a new pager cannot be swiped until setCanSwipe(true) is called.
     */
    private boolean canSwipe = false;

    public NonSwipeableViewPager(Context context) {
        super(context);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canSwipe && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canSwipe && super.onTouchEvent(ev);
    }
}
