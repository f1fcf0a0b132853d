/*
 * Callback for a scale change, given the scale factor and focus point.
 */
package com.dallevex.nimo.common.widget.picviewer;

public interface OnScaleChangedListener {

    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
