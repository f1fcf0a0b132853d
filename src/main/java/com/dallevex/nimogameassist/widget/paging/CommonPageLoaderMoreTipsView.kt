/*
 * Drives the footer of a SnapPlayRecyclerView through the PageLoadingMoreView callbacks. The
 * constructor keeps the footer only if it is a CommonLoaderMoreView, and each callback then sets
 * that footer's status.
 */
package com.dallevex.nimogameassist.widget.paging

import com.dallevex.nimogameassist.view.nimoRecyclerView.CommonLoaderMoreView
import com.dallevex.nimogameassist.view.nimoRecyclerView.SnapPlayRecyclerView

class CommonPageLoaderMoreTipsView(recyclerView: SnapPlayRecyclerView) : PageLoadingMoreView {
    /**
     * Stays null when the footer has another type, so every callback below does nothing.
     */
    private var loaderMoreView: CommonLoaderMoreView? = null

    init {
        val loadMoreFooterView = recyclerView.loadMoreFooterView
        if (loadMoreFooterView is CommonLoaderMoreView) {
            loaderMoreView = loadMoreFooterView
        }
    }

    override fun loading() {
        loaderMoreView?.let {
            it.status = CommonLoaderMoreView.Status.LOADING
        }
    }

    override fun loaded() {
        loaderMoreView?.let {
            it.status = CommonLoaderMoreView.Status.GONE
        }
    }

    /**
     * Hides the footer exactly as loaded() does, so no separate end state is shown.
     */
    override fun noMore() {
        loaderMoreView?.let {
            it.status = CommonLoaderMoreView.Status.GONE
        }
    }
}
