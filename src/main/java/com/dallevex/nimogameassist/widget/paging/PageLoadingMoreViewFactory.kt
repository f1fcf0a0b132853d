/*
 * Chooses which PageLoadingMoreView implementation wraps a list's footer; PagingManager requests
 * the end-tips variant.
 */
package com.dallevex.nimogameassist.widget.paging

import com.dallevex.nimogameassist.view.nimoRecyclerView.SnapPlayRecyclerView

/**
 * @Description 加载更多视图工厂
 */
object PageLoadingMoreViewFactory {

    enum class LoadingMoreViewType {
        COMMON_PAGE_LOADER_MORE_WITH_END_HIDE,
        COMMON_PAGE_LOADER_MORE_WITH_END_TIPS
    }

    /**
     * Only END_TIPS maps to CommonPageLoaderMoreTipsView; the else branch covers WITH_END_HIDE,
     * the only other constant.
     */
    fun create(recyclerView: SnapPlayRecyclerView, viewType: LoadingMoreViewType): PageLoadingMoreView = when (viewType) {
        LoadingMoreViewType.COMMON_PAGE_LOADER_MORE_WITH_END_TIPS -> CommonPageLoaderMoreTipsView(recyclerView)
        else -> CommonPageLoaderMoreView(recyclerView)
    }

}
