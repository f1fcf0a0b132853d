/*
 * FrameLayout that, on every touch event it dispatches, tells its parent whether it may intercept.
 * It uses a flag set from outside through setDisallowInterceptTouchEvent.
 */
package com.dallevex.hybrid.react.gesture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * React Native 的container
 *
 */
public class GestureContainer extends FrameLayout {

    /**
     * False by default, so parents keep their normal interception until a caller says otherwise.
     */
    private boolean mDisallowIntercept = false;

    public GestureContainer(@NonNull Context context) {
        super(context);
    }

    public GestureContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GestureContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reapplied on every event rather than once in the setter, because Android clears a
        // parent's disallow flag when a new gesture starts. A change made through the setter takes
        // effect from the next dispatched event.
        getParent().requestDisallowInterceptTouchEvent(mDisallowIntercept);
        return super.dispatchTouchEvent(ev);
    }

    public void setDisallowInterceptTouchEvent(boolean disallowIntercept){
        mDisallowIntercept = disallowIntercept;
    }
}
