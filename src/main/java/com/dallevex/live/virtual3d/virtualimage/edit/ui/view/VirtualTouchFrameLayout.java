/*
 * Turns touches on this layout into two callbacks: horizontal drags become x offsets and pinches
 * become scale deltas, both sent to the Listener when one is set. onTouchEvent keeps the previous
 * x in lastMoveX and updates isOnePoint for each action. It then forwards the event to the
 * ScaleGestureDetector only while isOnePoint is false, and it consumes every event.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import com.dallevex.live.virtualbase.delegate.VirtualLog;

public class VirtualTouchFrameLayout extends FrameLayout {
    ScaleGestureDetector mScaleGestureDetector;
    /**
     * Previous x of a drag. Zero means there is no previous point, so the next move only records
     * its position.
     */
    float lastMoveX;
    /**
     * Gates the scale detector. It is cleared by a down, up or cancel with exactly two pointers,
     * or by a move without two, and set for other pointer counts in down, up or cancel.
     */
    boolean isOnePoint = true;
    Listener mListener;



    public VirtualTouchFrameLayout(Context context) {
        super(context);
        initView();
    }

    public VirtualTouchFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VirtualTouchFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Euclidean distance between the first two pointers, so the event must carry at least two.
     */
    private double distanceBetweenFingers(MotionEvent event) {
        float disX = Math.abs(event.getX(0) - event.getX(1));
        float disY = Math.abs(event.getY(0) - event.getY(1));
        return Math.sqrt(disX * disX + disY * disY);

    }

    private void initView() {
        // The detector is created once; later calls keep the existing one.
        if (mScaleGestureDetector == null) {
            mScaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.OnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    if (detector == null) {
                        return false;
                    }
                    float scaleFactor = detector.getScaleFactor();
                    VirtualLog.debug("scaleFactor = " + scaleFactor);
                    // Reports the change from no scaling: a factor of 1.05 is sent as about 0.05,
                    // and 0.95 as about -0.05.
                    scaleFactor = scaleFactor - 1;
                    VirtualLog.debug("scaleFactor new = " + scaleFactor);
                    setScale(scaleFactor);
                    return true;
                }

                @Override
                public boolean onScaleBegin(ScaleGestureDetector detector) {
                    // Returning true lets the detector go on to deliver onScale calls.
                    return true;
                }

                @Override
                public void onScaleEnd(ScaleGestureDetector detector) {
                }
            });
        }
    }

    private void setScale(float scaleFactor) {
        if (mListener != null) {
            mListener.onScaleChange(scaleFactor);
        }
    }

    private void setTranslateOffsetX(float offsetX) {
        if (mListener != null) {
            // The listener receives half the move, reversed, so moving right by 10px reports -5.
            mListener.onOffsetXChange(-offsetX / 2);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    isOnePoint = false;
                } else {
                    isOnePoint = true;
                }
                // Resetting the last x means the first move after a pointer change only records a
                // position instead of jumping.
                lastMoveX = 0;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerCount() == 2) {
                    isOnePoint = false;
                } else {
                    isOnePoint = true;
                }
                lastMoveX = 0;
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
                // A move with a pointer count other than two drives translation; with two pointers
                // only the scale detector reacts.
                if (event.getPointerCount() != 2) {
                    float locationX = event.getX();
                    if (lastMoveX == 0) {
                        lastMoveX = locationX;

                    } else {
                        float offsetX = locationX - lastMoveX;
                        lastMoveX = locationX;
                        setTranslateOffsetX(offsetX);

                    }
                    // Clearing the flag here lets the rest of the stream reach the scale detector
                    // too.
                    isOnePoint = false;
                }
                break;
        }
        if (mScaleGestureDetector != null && !isOnePoint) {
            mScaleGestureDetector.onTouchEvent(event);
        }
        // Always consumes the event, so the layout keeps receiving the whole gesture.
        return true;
    }

    /**
     * Returns this so the call can be chained.
     */
    public VirtualTouchFrameLayout setListener(Listener listener) {
        mListener = listener;
        return this;
    }

    public interface Listener {
        /**
         * 缩放回调
         */
        void onScaleChange(float factor);

        /**
         * 平移回调
         */
        void onOffsetXChange(float offset);

    }
}
