package com.dallevex.nimogameassist.view.nimoRecyclerView;

/**
 * 头、尾部刷新view的接口
 * */
public interface RefreshTrigger {
    /**
     * 刚开始刷新时回调
     */
    void onStart(boolean automatic, int refreshHeight, int offsetDy);

    /**
     * 滑动时回调
     */
    void onMove(boolean isComplete, boolean automatic, int offsetDy);

    /**
     * 释放时回调
     */
    void onRelease();
    /**
     * 刷新完成时回调
     */
    void onComplete();
      /**
     * 重置状态时回调
     */
    void onReset();

    /**
     * 进入刷新状态时回调
     */
    void onRefresh();



}
