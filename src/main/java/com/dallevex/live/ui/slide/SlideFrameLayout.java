/*
 * A container that, once enabled, forwards touch events to the inherited mOnTouchEvent callback
 * and turns a horizontal drag into an interception of the gesture from child views. DOWN records
 * the start x and is forwarded. MOVE is forwarded only after a drag starts and sliding is allowed.
 * UP and CANCEL reset the drag state and are forwarded. mSlideTouch mirrors the shared
 * SlideProperties flag through setLifecycleOwner.
 */
package com.dallevex.live.ui.slide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.duowan.auk.util.L;
import com.dallevex.live.ui.LivingContainerLayout;

public class SlideFrameLayout extends LivingContainerLayout {
    private boolean mEnable;
    /**
     * Read once at construction; it follows later changes only after setLifecycleOwner is called.
     */
    private boolean mSlideTouch = SlideProperties.isSlideTouch();

    public SlideFrameLayout(Context context) {
        super(context);
    }

    /**
     * While true, onInterceptTouchEvent claims the rest of the gesture from child views; it is
     * cleared on UP or CANCEL.
     */
    private boolean mIntercept;
    private int downX, lastX;
    private boolean mDragging;

    /**
     * Called only from handleTouchEvent after its null check, so mOnTouchEvent is non-null here.
     */
    private void onSlide(MotionEvent ev) {
        int moveX = (int) ev.getRawX();
        if (!mDragging) {
            // Compares against downX, so movement of more than 10px in total starts a drag,
            // however small each step is.
            if (Math.abs(moveX - downX) > 10) {
                mDragging = true;
            }
        }
        // With sliding turned off, a drag is still detected, but nothing is forwarded and children
        // keep the events.
        if (mDragging && mSlideTouch) {
            mOnTouchEvent.onTouchEvent(ev);
            if (!mIntercept) {
                mIntercept = true;
                L.info("SlideFrameLayout", "拦截事件!!!");
            }
        }
        lastX = moveX;
    }

    @Override
    protected boolean handleTouchEvent(MotionEvent ev) {
        // mEnable defaults to false, so until setEnable(true) the parent's handling is unchanged.
        if (!mEnable) {
            return super.handleTouchEvent(ev);
        }
        if (mOnTouchEvent != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) ev.getRawX();
                    lastX = downX;
                    mOnTouchEvent.onTouchEvent(ev);
                    break;
                case MotionEvent.ACTION_MOVE:
                    onSlide(ev);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (mDragging) {
                        mDragging = false;
                    }
                    mIntercept = false;
                    // Turns sliding back on at the end of any gesture during which it was off.
                    if (!mSlideTouch) {
                        SlideProperties.setIsSlideTouch(true);
                    }
                    mOnTouchEvent.onTouchEvent(ev);
                    break;
            }
        }
        // An enabled layout always reports the event as not consumed, in every branch.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once this returns true, ViewGroup sends CANCEL to the child and routes later events of
        // the gesture to this view.
        return mIntercept || super.onInterceptTouchEvent(ev);
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        // LiveData delivers the current value when the owner becomes active and drops the observer
        // when the owner is destroyed.
        SlideProperties.mSlideTouch.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mSlideTouch = aBoolean;
            }
        });
    }

    @Override
    public void setOnTouchEvent(final OnTouchEvent onTouchEvent) {
        mOnTouchEvent = onTouchEvent;
    }

    public SlideFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
