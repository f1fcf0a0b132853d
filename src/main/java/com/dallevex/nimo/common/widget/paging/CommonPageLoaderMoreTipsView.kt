/*
 * Maps paging states onto the recycler view's load-more footer: a spinner while loading, hidden
 * once loaded, and a tips state when no more pages exist.
 */
package com.dallevex.nimo.common.widget.paging

import com.dallevex.nimo.common.widget.CommonLoaderMoreView
import com.dallevex.nimo.common.widget.CommonLoaderMoreView.Status.GONE
import com.dallevex.nimo.common.widget.CommonLoaderMoreView.Status.LOADING
import com.dallevex.nimo.common.widget.CommonLoaderMoreView.Status.TIPS
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView

/**
 * @Desc: 分页加载不同状态展示Tips的view
 */
class CommonPageLoaderMoreTipsView(recyclerView: SnapPlayRecyclerView) : PageLoadingMoreView {

    private var loaderMoreView: CommonLoaderMoreView? = null

    /**
     * If the footer is not a CommonLoaderMoreView, loaderMoreView stays null and every state call
     * below does nothing.
     */
    init {
        recyclerView.loadMoreFooterView.takeIf {
            it is CommonLoaderMoreView
        }?.let {
            loaderMoreView = it as CommonLoaderMoreView
        }
    }

    override fun loading() {
        loaderMoreView?.status = LOADING
    }

    override fun loaded() {
        loaderMoreView?.status = GONE
    }

    override fun noMore() {
        loaderMoreView?.status = TIPS
    }
}
