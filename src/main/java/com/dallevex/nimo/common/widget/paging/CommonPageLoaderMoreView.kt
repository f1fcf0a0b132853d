/*
 * Maps paging states onto the recycler view's load-more footer in the same way as the tips
 * variant, except that reaching the end hides the footer instead of showing tips.
 */
package com.dallevex.nimo.common.widget.paging

import com.dallevex.nimo.common.widget.CommonLoaderMoreView
import com.dallevex.nimo.common.widget.CommonLoaderMoreView.Status.GONE
import com.dallevex.nimo.common.widget.CommonLoaderMoreView.Status.LOADING
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView

/**
 * @Desc: 分页加载不同状态展示的view，末尾不展示Tips
 */
class CommonPageLoaderMoreView(recyclerView: SnapPlayRecyclerView) : PageLoadingMoreView {

    private var loaderMoreView: CommonLoaderMoreView? = null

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

    /**
     * The end of data uses GONE, the same as loaded, so no end tip ever appears.
     */
    override fun noMore() {
        loaderMoreView?.status = GONE
    }
}
