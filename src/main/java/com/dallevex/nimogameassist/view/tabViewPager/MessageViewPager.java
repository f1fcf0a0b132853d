/*
 * Both touch hooks read one flag, canScroll, which starts true, so paging by swipe works until
 * setCanScroll(false) is called and comes back with setCanScroll(true).
 */
package com.dallevex.nimogameassist.view.tabViewPager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of a TabViewPager; setCanScroll(false) stops paging by swipe (tabs still switch pages).
 */
public class MessageViewPager extends ViewPager {

    private boolean canScroll = true;

    public MessageViewPager(Context context) {
        super(context);
    }

    public MessageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the flag is false the pager never takes the gesture from its children, so they keep
        // receiving the touches.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves the event unconsumed, so the pager does not drag between pages.
        return canScroll && super.onTouchEvent(ev);
    }
}
