/*
 * Called with a vertical scroll position when scrolling starts.
 */
package com.dallevex.nimo.commons.views.widget;

/**
 * desc : recyclerview滚动监听
 */
public interface OnRefreshScrollListener {
    void onScrollStart(int scrollY);
}
