/*
 * Turns raw touch events into pinch-scale callbacks. onTouchEvent feeds Android's
 * ScaleGestureDetector, which reports to a ScaleGestureAdapter built around a ListenerHolder for
 * the caller's OnGestureListener.
 */
package com.dallevex.svkit.basic.multitouch;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.dallevex.svkit.multitouch.listener.ScaleGestureAdapter;

/**
 * 双指缩放手势：把 ScaleGestureDetector 的结果转给 OnGestureListener
 */
public class VersionedGestureDetector {

    public interface OnGestureListener {
        void onScale(float scaleFactor, float focusX, float focusY, float previousSpan, float currentSpan);

        void onScaleEnd();
    }

    /**
     * Wraps the listener in a public, non-final field. The adapter is given this holder rather
     * than the listener itself.
     */
    public static class ListenerHolder {
        public OnGestureListener mListener;

        public ListenerHolder(OnGestureListener listener) {
            mListener = listener;
        }
    }

    public final ListenerHolder holder;
    public final ScaleGestureDetector scaleDetector;

    public VersionedGestureDetector(Context context, OnGestureListener listener) {
        holder = new ListenerHolder(listener);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureAdapter(holder));
    }

    public boolean onTouchEvent(MotionEvent event) {
        return scaleDetector.onTouchEvent(event);
    }

    /**
     * True from the start to the end of a pinch, as tracked by the ScaleGestureDetector.
     */
    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }
}
