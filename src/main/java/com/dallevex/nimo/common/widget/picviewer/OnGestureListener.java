/*
 * Callback contract for drag deltas, a fling's start point and velocity, and scaling with its
 * focus point.
 */
package com.dallevex.nimo.common.widget.picviewer;

public interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
