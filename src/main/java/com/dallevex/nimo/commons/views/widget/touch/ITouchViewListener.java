package com.dallevex.nimo.commons.views.widget.touch;

import android.view.MotionEvent;

/**
 * Describe: touch view listener
 */
public interface ITouchViewListener {
    /**
     * get down event
     *
     * @param event
     */
    void down(MotionEvent event);

    /**
     * get move event
     *
     * @param downEvent
     * @param currentEvent
     * @param distanceX
     * @param distanceY
     */
    void move(MotionEvent downEvent, MotionEvent currentEvent, float distanceX, float distanceY);

    /**
     * get up event
     *
     * @param event
     */
    void up(MotionEvent event);

}
