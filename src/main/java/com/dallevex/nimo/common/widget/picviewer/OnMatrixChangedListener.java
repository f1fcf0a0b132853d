/*
 * Callback that receives a RectF when a matrix change is reported.
 */
package com.dallevex.nimo.common.widget.picviewer;

import android.graphics.RectF;

public interface OnMatrixChangedListener {

    void onMatrixChanged(RectF rect);
}
