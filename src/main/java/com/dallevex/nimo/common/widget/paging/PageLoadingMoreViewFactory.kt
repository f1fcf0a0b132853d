/*
 * Builds the footer-state view for a recycler view from a LoadingMoreViewType.
 */
package com.dallevex.nimo.common.widget.paging

import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView

/**
 * @Desc: 分页展示样式工厂类
 */
object PageLoadingMoreViewFactory {
    enum class LoadingMoreViewType {
        COMMON_PAGE_LOADER_MORE_WITH_END_HIDE, // 默认无尾提示
        COMMON_PAGE_LOADER_MORE_WITH_END_TIPS // 带尾提示
    }

    fun create(
        recyclerView: SnapPlayRecyclerView,
        viewType: LoadingMoreViewType
    ): PageLoadingMoreView {
        // Only END_TIPS gets the tips view; any other type falls through to the variant that hides
        // the footer at the end.
        return when (viewType) {
            LoadingMoreViewType.COMMON_PAGE_LOADER_MORE_WITH_END_TIPS -> CommonPageLoaderMoreTipsView(
                recyclerView
            )

            else -> CommonPageLoaderMoreView(recyclerView)
        }

    }
}
