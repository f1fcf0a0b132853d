/*
 * Adapts Android's ScaleGestureDetector callbacks to the listener in a
 * VersionedGestureDetector.ListenerHolder, forwarding each scale step and the gesture's end.
 */
package com.dallevex.svkit.multitouch.listener;

import android.view.ScaleGestureDetector;

import com.dallevex.svkit.basic.multitouch.VersionedGestureDetector;

/**
 * 缩放手势获取转换
 */
public class ScaleGestureAdapter implements android.view.ScaleGestureDetector.OnScaleGestureListener {
    public final VersionedGestureDetector.ListenerHolder detector;

    public ScaleGestureAdapter(VersionedGestureDetector.ListenerHolder versionedGestureDetector) {
        detector = versionedGestureDetector;
    }

    @Override
    public boolean onScale(android.view.ScaleGestureDetector detector) {
        this.detector.mListener.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), detector.getPreviousSpan(), detector.getCurrentSpan());
        return true;
    }

    @Override
    public boolean onScaleBegin(android.view.ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(android.view.ScaleGestureDetector detector) {
        this.detector.mListener.onScaleEnd();
    }
}
