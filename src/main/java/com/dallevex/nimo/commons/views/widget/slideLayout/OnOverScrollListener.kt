package com.dallevex.nimo.commons.views.widget.slideLayout

/**
 * Drags of a SlideLayout past its first or last page: the offsets while dragging, and the
 * refresh / load-more trigger once the drag is let go past the threshold.
 */
interface OnOverScrollListener {

    fun onTopOverScroll(offset: Int) {}

    fun onBottomOverScroll(offset: Int) {}

    fun onTopRefreshTrigger() {}

    fun onBottomLoadMoreTrigger() {}
}
