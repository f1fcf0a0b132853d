package com.dallevex.nimo.commons.views.widget;

public interface DragListener {

    /**
     * 允许拖动
     *
     * @return true/false
     */
    boolean canDrag();

    /**
     * 开始拖动
     */
    void onDrag();

    /**
     * @param dx 移动距离
     */
    void onMove(float dx);


    /**
     * Called when the drag ends, with the release velocity.
     */
    void onRelease(float velocity);


}
