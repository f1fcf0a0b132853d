/*
 * Callbacks for touch down, single up, up and move, where move receives the raw MotionEvent
 * instead of coordinates.
 */
package com.dallevex.nimo.common.widget.picviewer;

import android.view.MotionEvent;

public interface OnViewDownUpListener{

	void onDown(float x, float y);

    void onSingleUp(float x, float y);

	void onUp(float x, float y);

    void onMove(MotionEvent ev);
}
