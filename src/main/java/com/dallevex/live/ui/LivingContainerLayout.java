/*
 * FrameLayout that offers every touch event to an optional external OnTouchEvent before normal
 * child dispatch; if that handler returns true, the children never see the event. Exceptions
 * thrown by the handler or by normal dispatch are caught and passed to L.error instead of
 * propagating.
 */
package com.dallevex.live.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.duowan.auk.util.L;

public class LivingContainerLayout extends FrameLayout {

    private static final String TAG = "LivingContainerLayout";

    protected OnTouchEvent mOnTouchEvent;

    public LivingContainerLayout(Context context) {
        super(context);
    }

    public LivingContainerLayout(Context context, AttributeSet attrs) {
        // Delegates with defStyleAttr 0, matching the three-argument constructor's default.
        super(context, attrs, 0);
    }

    public LivingContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * If the handler throws, result stays false and the event still goes to children; if the
     * normal dispatch throws, the event is reported as not consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean result = false;
        try {
            result = handleTouchEvent(ev);
        } catch (Exception e) {
            L.error(TAG, e);
        }

        // 事件处理的优先级是大于view的事件
        if (result) {
            return true;
        }

        try {
            result = super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            L.error(TAG, e);
        }

        return result;
    }

    /**
     * Protected hook; subclasses can override it to intercept without setting a listener.
     */
    protected boolean handleTouchEvent(MotionEvent ev) {
        if (mOnTouchEvent != null) {
            return mOnTouchEvent.onTouchEvent(ev);
        }
        return false;
    }

    public void setOnTouchEvent(OnTouchEvent onTouchEvent) {
        this.mOnTouchEvent = onTouchEvent;
    }


    public interface OnTouchEvent {
        boolean onTouchEvent(MotionEvent ev);
    }
}
