/*
 * Turns touches inside a FrameLayout into two callbacks: pinch-scale deltas and horizontal drag
 * offsets. onTouchEvent keeps the pointer state in isOnePoint and the last x position in
 * lastMoveX. Moves with any finger count other than two produce offsets, and events reach the
 * ScaleGestureDetector only while isOnePoint is false. Every touch event is consumed.
 */
package com.duowan.live.virtual.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.duowan.auk.util.L;

public class VirtualTouchFrameLayout extends FrameLayout {
    /**
     * Created once in initView; every constructor calls initView.
     */
    ScaleGestureDetector mScaleGestureDetector;
    Listener mListener;

    public VirtualTouchFrameLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    public VirtualTouchFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VirtualTouchFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public interface Listener {
        void onScaleChange(float scale);

        void onOffsetXChange(float offsetX);
    }

    private void initView() {
        if (mScaleGestureDetector == null) {
            mScaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.OnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {

                    if (detector == null) {
                        return false;
                    }
                    // The factor is the ratio of the current finger span to the previous one.
                    // Subtracting 1 gives a signed step, for example 1.05 becomes 0.05 when
                    // spreading and 0.95 becomes -0.05 when pinching. Each onScale call reports
                    // one step, not a running total.
                    float scaleFactor = detector.getScaleFactor();
                    L.debug("scaleFactor = " + scaleFactor);
                    scaleFactor = scaleFactor - 1;
                    L.debug("scaleFactor new = " + scaleFactor);
                    setScale(scaleFactor);
                    return true;
                }

                @Override
                public boolean onScaleBegin(ScaleGestureDetector detector) {
                    return true;
                }

                @Override
                public void onScaleEnd(ScaleGestureDetector detector) {

                }
            });
        }
    }

    public VirtualTouchFrameLayout setListener(Listener listener) {
        this.mListener = listener;
        return this;
    }

    private void setScale(float scale) {
        if (mListener != null) {
            mListener.onScaleChange(scale);
        }
    }

    /**
     * The offset is negated and halved: a move of 40 px to the right reports -20.
     */
    private void setTranslateOffsetX(float offsetX) {
        if (mListener != null) {
            mListener.onOffsetXChange(-offsetX/2);
        }
    }

    private double distanceBetweenFingers(MotionEvent event) {
        float disX = Math.abs(event.getX(0) - event.getX(1));
        float disY = Math.abs(event.getY(0) - event.getY(1));
        return Math.sqrt(disX * disX + disY * disY);
    }

    /**
     * When false, events are passed to the scale detector. It becomes false when a second pointer
     * lands and also after any move that does not have exactly two pointers.
     */
    boolean isOnePoint = true;


    /**
     * Zero means there is no reference position yet. It is reset on pointer changes, up and
     * cancel, so the next move only records a start point. A finger exactly at x = 0 is also
     * treated as having no reference.
     */
    float lastMoveX = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // At POINTER_DOWN the count includes the new pointer, so two means the second
                // finger has just landed.
                if (event.getPointerCount() == 2) {
                    isOnePoint = false;
                } else {
                    isOnePoint = true;
                }
                lastMoveX = 0;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                lastMoveX = 0;
                // At POINTER_UP the count still includes the pointer being lifted, so going from
                // two fingers to one gives two here.
                if (event.getPointerCount() == 2) {
                    isOnePoint = false;
                } else {
                    isOnePoint = true;
                }

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getPointerCount() == 2) {
                    isOnePoint = false;
                } else {
                    isOnePoint = true;
                }
                lastMoveX = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves with one finger, or with three or more, drive the horizontal offset from
                // the first pointer's x.
                if (event.getPointerCount() != 2) {

                    float moveX = event.getX();
                    if (lastMoveX == 0) {
                        lastMoveX = moveX;
                    } else {
                       // Example: last at 100 and now at 130 gives a step of 30, and the listener
                       // receives -15.
                       setTranslateOffsetX(moveX - lastMoveX);
                        lastMoveX = moveX;

                    }
                    isOnePoint = false;
                }
                break;

        }

        if (mScaleGestureDetector != null) {
            if (!isOnePoint)
                mScaleGestureDetector.onTouchEvent(event);
        }

        // Returning true claims the whole gesture, so later events keep arriving at this view.
        return true;
    }
}
