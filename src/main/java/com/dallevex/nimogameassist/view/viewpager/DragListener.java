package com.dallevex.nimogameassist.view.viewpager;

/**
 * 拖动事件的监听器
 * <p>
 * 拖动时序：1.可以拖动判断+按下 -> 2.正式拖动 -> 3.拖动移动 -> 4.抬起
 */
public interface DragListener {

    /**
     * 抬起
     * @param delta >0 向左滑动量；<0 向右滑动量; 0,无滑动
     */
    void onRelease(float delta);

    /**
     * 正式开始拖动
     */
    void onDrag();

    /**
     * 拖动移动
     * @param delta >0 向左滑动量；<0 向右滑动量
     */
    void onMove(float delta);

    /**
     * 是否允许拖动
     * @return true 允许；false 不允许
     */
    boolean canDrag();
}
