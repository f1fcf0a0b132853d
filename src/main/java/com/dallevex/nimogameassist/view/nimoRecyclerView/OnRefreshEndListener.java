/*
 * Single callback invoked when a pull-to-refresh finishes.
 */
package com.dallevex.nimogameassist.view.nimoRecyclerView;

/**
 * 下拉刷新结束的回调
 * */
public interface OnRefreshEndListener {
    void onRefreshEnd();
}
