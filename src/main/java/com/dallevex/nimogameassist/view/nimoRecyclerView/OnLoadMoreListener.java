/*
 * Callbacks for scroll progress, reaching the list end, and first-item position.
 */
package com.dallevex.nimogameassist.view.nimoRecyclerView;

/**
 * 加载更多list
 * */
public interface OnLoadMoreListener {
    void onScroll(int totalDY, int itemHeight, boolean isUpScroll);
    void onLoadMore();
    void onFirstPositionTop(int layoutDirection);

}
