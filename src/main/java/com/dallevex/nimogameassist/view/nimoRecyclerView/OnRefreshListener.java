/*
 * Single callback invoked to start a pull-to-refresh load.
 */
package com.dallevex.nimogameassist.view.nimoRecyclerView;

/**
 * 下拉刷新的回调
 * */
public interface OnRefreshListener {
    void onRefresh();
}
