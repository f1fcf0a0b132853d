package com.duowan.live.anchor.uploadvideo.search;

import java.util.List;

/**
 * VideoSearchContainer treats state 0 as results, 1 as loading and 2 as no data.
 */
public interface IVideoSearchView<D> {
    /**
     * 展示结果
     *  @param items
     * @param isRefresh
     */
    void showResults(List<D> items, boolean isRefresh);

    /**
     * 刷新列表
     */
    void refreshList();

    /**
     * 设置是否有更多
     *
     * @param hasMore
     */
    void setHasMore(boolean hasMore);

    /**
     * 切换UI状态
     * @param state
     */
    void showState(int state);
}
