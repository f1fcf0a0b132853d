/*
 * Callback that receives a drag as horizontal and vertical deltas dx, dy.
 */
package com.dallevex.nimo.common.widget.picviewer;

public interface OnViewDragListener {

    void onDrag(float dx, float dy);
}
