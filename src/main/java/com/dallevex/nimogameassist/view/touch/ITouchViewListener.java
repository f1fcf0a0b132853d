/*
 * Callbacks for press, drag and release; BaseTouchLayout forwards each touch phase here.
 */
package com.dallevex.nimogameassist.view.touch;

import android.view.MotionEvent;

public interface ITouchViewListener {

    void down(MotionEvent event);

    void move(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

    void up(MotionEvent event);
}
