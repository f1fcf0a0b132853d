package com.dallevex.nimo.commons.views.widget;

/**
 * desc : 滚动监听
 */
public interface OnSwipeListener {
    /**
     * 下拉或上拉刷新
     */
    void onSwipe();
}
