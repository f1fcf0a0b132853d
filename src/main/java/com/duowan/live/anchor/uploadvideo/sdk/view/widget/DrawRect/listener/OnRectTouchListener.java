/*
 * Callbacks through which a drawn rectangle reports touch gestures: start, end, cancel, double
 * tap, drag offsets, moves, pinch scale with rotation, and extra pointers going down.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.widget.DrawRect.listener;

import android.graphics.PointF;

public interface OnRectTouchListener {

    void onRectTouchStart();
    void onRectTouchEnd();
    void onRectTranslate(float offsetX, float offsetY);
    void onRectCancel();
    void onRectDoubleTap();
    void onRectMove(PointF startPointF, PointF endPointF);
    void onRectScale(final float scale, PointF focus, final float rotate);
    void onRectPointerDown(int count, PointF midPoint);
}
