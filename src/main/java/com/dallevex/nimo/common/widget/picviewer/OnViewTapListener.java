/*
 * Callback for a tap on a View, given the view and tap coordinates.
 */
package com.dallevex.nimo.common.widget.picviewer;

import android.view.View;

public interface OnViewTapListener {

    void onViewTap(View view, float x, float y);
}
