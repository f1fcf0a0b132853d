/*
 * Maps paging callbacks onto the footer of a SnapPlayRecyclerView. The footer is captured once at
 * construction if it is a CommonLoaderMoreView; loading shows it, while loaded and noMore both
 * hide it.
 */
package com.dallevex.nimogameassist.widget.paging

import com.dallevex.nimogameassist.view.nimoRecyclerView.CommonLoaderMoreView
import com.dallevex.nimogameassist.view.nimoRecyclerView.SnapPlayRecyclerView

class CommonPageLoaderMoreView(recyclerView: SnapPlayRecyclerView) : PageLoadingMoreView {

    /**
     * Null when the footer has another type, which turns every callback into a no-op.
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

    override fun noMore() {
        loaderMoreView?.let {
            it.status = CommonLoaderMoreView.Status.GONE
        }
    }

}
