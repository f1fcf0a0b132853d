/*
 * Drives page-by-page loading for a SnapPlayRecyclerView. It registers itself as the view's
 * refresh and load-more listener, asks an OnPageLoadingListener for each page, and tracks the page
 * number, counts and a PagingStatus. The caller fetches the data and reports back through one
 * method of loadResult(). That method advances the counters, decides whether more pages remain,
 * and updates the footer view and the load-more switch. When preloading is enabled, scroll events
 * can start a load-more early once the end of the list is near.
 */
package com.dallevex.nimo.common.widget.paging

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dallevex.nimo.commons.views.widget.OnLoadMoreListener
import com.dallevex.nimo.commons.views.widget.OnRefreshListener
import com.dallevex.nimo.commons.views.widget.SnapPlayAdapter
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView

/**
 * @Desc: 分页加载管理类
 */
class PagingManager(recyclerView: SnapPlayRecyclerView) :
    OnRefreshListener,
    OnLoadMoreListener {

    private val TAG = "PagingManager"

    private lateinit var mRecyclerView: SnapPlayRecyclerView

    /**
     * LOADED and END are idle states. onLoadMore refuses to start while in LOADING_MORE, and
     * scroll preloading only fires from LOADED.
     */
    private var mPagingStatus = PagingStatus.LOADED
    private var mPreLoadable: Boolean = false

    /**
     * Last page number confirmed by a load result; requests always ask for mPageNo + 1.
     */
    private var mPageNo: Int = 0
    /**
     * mPageCount and mTotalSize are the end-of-data limits used by pageNo() and pageSize(). While
     * they stay 0, the first such result counts as the end.
     */
    private var mPageCount: Int = 0
    private var mPageSize: Int = DEFAULT_PAGE_SIZE
    /**
     * Running sum of the item counts reported through pageSize(); only onRefresh clears it.
     */
    private var mHasLoadSize: Int = 0
    private var mTotalSize: Int = 0
    /**
     * Page number a refresh requests; onRefresh sets mPageNo one below it so the request asks for
     * exactly this page.
     */
    private var mFirstPageNo = 1

    private var mPageLoadingMoreView: PageLoadingMoreView? = null

    private var mOnPageLoadingListener: OnPageLoadingListener? = null

    enum class PagingStatus {
        LOADING_REFRESH, // 正在刷新
        LOADING_MORE, // 正在加载
        LOADED, // 加载完成
        END // 末尾

    }

    /**
     * The view must be stored before init() runs, because init() registers listeners on
     * mRecyclerView and hands it to the factory.
     */
    init {
        with(recyclerView) {
            mRecyclerView = this
        }
        init()
    }

    companion object {
        const val DEFAULT_PAGE_SIZE = 20
    }

    private fun init() {
        mRecyclerView.setOnRefreshListener(this)
        mRecyclerView.setOnLoadMoreListener(this)


        mPageLoadingMoreView = PageLoadingMoreViewFactory.create(
            mRecyclerView,
            PageLoadingMoreViewFactory.LoadingMoreViewType.COMMON_PAGE_LOADER_MORE_WITH_END_TIPS
        )
    }


    override fun onLoadMore() {
        if (mPagingStatus != PagingStatus.LOADING_MORE) {
            mPageLoadingMoreView?.loading()
            // Load-more stays disabled until a load result re-enables it, so the view cannot fire
            // a second request for the same page.
            mRecyclerView.setLoadMoreEnabled(false)
            mPagingStatus = PagingStatus.LOADING_MORE
            mOnPageLoadingListener?.onLoad(mPageNo + 1, mPageSize)
        }
    }

    override fun onRefresh() {
        // Example with the default first page 1: mPageNo becomes 0 and the listener is asked for
        // page 1. mPageCount and mTotalSize keep their last values.
        mPageNo = mFirstPageNo - 1
        mHasLoadSize = 0
        mPagingStatus = PagingStatus.LOADING_REFRESH
        mOnPageLoadingListener?.onLoad(mPageNo + 1, mPageSize)
    }

    override fun onFirstPositionTop(position: Int) {}

    /**
     * Preloading only runs from LOADED, so it never overlaps a running request and does nothing
     * once END is reached.
     */
    override fun onScroll(scrollY: Int, oldScrollY: Int, dragging: Boolean) {
        if (mPreLoadable && mPagingStatus == PagingStatus.LOADED) {
            if (canTriggerPreLoad(mRecyclerView)) {
                onLoadMore()
            }
        }
    }

    /**
     * 是否可以触发预加载
     *
     * @param recyclerView RecyclerView
     * @return
     */
    private fun canTriggerPreLoad(recyclerView: RecyclerView): Boolean {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager != null) {
            val visibleChildCount = layoutManager.childCount
            val lastItemPosition = findLastItemPosition(recyclerView)
            val totalItemCount = layoutManager.itemCount
            // One header/footer item is assumed when the adapter is not a SnapPlayAdapter.
            var headViewCount = 1
            val adapter = recyclerView.adapter
            if (adapter is SnapPlayAdapter) {
                headViewCount = adapter.headFootViewCount
            }

            // Example: 6 visible children, last visible position 18, 2 header/footer items and 22
            // items in total give 18 + 6 - 2 = 22 >= 22, so a preload fires.
            if (visibleChildCount > 0 && totalItemCount > layoutManager.childCount - 1 && lastItemPosition > -1) {
                // 最后一项可见 是可以触发预加载，而不是必须滑到最后一项才能加载
                val isLastPositionVisible =
                    lastItemPosition + visibleChildCount - headViewCount >= totalItemCount
                if (isLastPositionVisible) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 确定最后一个可见的Item
     *
     * @param recyclerView The [RecyclerView].
     * @return The position of the last item.
     */
    private fun findLastItemPosition(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager
        // A staggered grid reports one last position per span, and the largest of them is used.
        return when (layoutManager) {
            is GridLayoutManager -> layoutManager.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> {
                val spanCount = layoutManager.spanCount
                val lastPositions = IntArray(spanCount)
                layoutManager.findLastVisibleItemPositions(lastPositions)
                findMax(lastPositions)
            }

            else -> {
                val linearLayoutManager = layoutManager as LinearLayoutManager
                linearLayoutManager.findLastVisibleItemPosition()
            }
        }
    }

    private fun findMax(lastPositions: IntArray): Int {
        var max = lastPositions[0]
        for (value in lastPositions) {
            if (value > max) {
                max = value
            }
        }
        return max
    }


    /**
     * 设置每页请求的数据大小，默认20
     *
     * @param pageSize 数据大小
     */
    fun setPageSize(pageSize: Int) {
        this.mPageSize = pageSize
    }

    /**
     * 获取当前页码
     *
     * @return
     */
    fun getPageNo(): Int {
        return mPageNo
    }

    /**
     * 是否正在请求数据：刷新正在请求或者加载更多正在请求
     *
     * @return
     */
    fun isLoadingData(): Boolean {
        return mPagingStatus == PagingStatus.LOADING_MORE || mPagingStatus == PagingStatus.LOADING_REFRESH
    }

    /**
     * 设置首页页码
     *
     * @param firstPageNo 默认1
     */
    fun setFirstPageNo(firstPageNo: Int) {
        this.mFirstPageNo = firstPageNo
        // Resetting mPageNo here makes the next request ask for firstPageNo.
        mPageNo = firstPageNo - 1
    }

    /**
     * 设置数据加载方式 例如可以采用不同的接口进行数据加载
     *
     * @param onPageLoadingListener
     */
    fun setOnPageLoadingListener(onPageLoadingListener: OnPageLoadingListener) {
        this.mOnPageLoadingListener = onPageLoadingListener
    }


    /**
     * 下拉刷新，上拉获取更多监听
     */
    interface OnPageLoadingListener {
        fun onLoad(pageNo: Int, pageSize: Int)
    }


    fun loadResult(): PageLoadResult {
        return mLoadResult
    }

    /**
     * 或许需要通知分页获取结果。
     */
    abstract class PageLoadResult {
        /**
         * 分页：每次request，自动加1
         *
         * @param noMoreData 是否没有更多数据
         */
        abstract fun page(noMoreData: Boolean)

        /**
         * 分页：通过页码计算分页，是否还有更多数据通过当前页码和总页码数计算
         *
         * @param pageNo    返回本次请求的page页码
         * @param pageCount 返回总页码数，用于计算是否还有更多数据
         */
        abstract fun pageNo(pageNo: Int, vararg pageCount: Int)

        /**
         * 分页：通过加载的数据量总和数据总大小（将同次request的数据累加）计算分页
         *
         * @param pageSize  返回本次请求的数据条数
         * @param totalSize 返回总条数，用于计算是否还有更多数据
         */
        abstract fun pageSize(pageSize: Int, vararg totalSize: Int)

        /**
         * 数据为空
         *
         */
        abstract fun noData()
    }

    /**
     * The single PageLoadResult handed out by loadResult(). Each of its methods ends the current
     * request by setting a new status.
     */
    private val mLoadResult: PageLoadResult = object : PageLoadResult() {
        // Counts one page per reply. After a refresh asks for page 1, page(false) sets mPageNo to
        // 1, and the next load-more asks for page 2.
        override fun page(noMoreData: Boolean) {
            ++mPageNo
            result(noMoreData)
        }

        override fun pageNo(pageNo: Int, vararg pageCount: Int) {
            // Missing or non-positive counts keep the stored mPageCount, and a negative pageNo
            // keeps mPageNo. Example: pageNo 3 with pageCount 5 leaves more data, while pageNo 5
            // reaches the end.
            if (pageCount.isNotEmpty() && pageCount[0] > 0) {
                mPageCount = pageCount[0]
            }
            if (pageNo >= 0) {
                mPageNo = pageNo
            }
            result(mPageNo >= mPageCount)
        }

        override fun pageSize(pageSize: Int, vararg totalSize: Int) {
            // Example with totalSize 45 and replies of 20, 20 and 5: mHasLoadSize goes 20, 40, 45,
            // and the third reply ends paging. A reply of 0 items neither adds to the sum nor
            // advances the page.
            if (totalSize.isNotEmpty() && totalSize[0] > 0) {
                mTotalSize = totalSize[0]
            }
            if (pageSize > 0) {
                mHasLoadSize += pageSize
                ++mPageNo
            }
            result(mHasLoadSize >= mTotalSize)
        }

        override fun noData() {
            // The refresh indicator is turned off only when the recycler view reports status 3;
            // result() makes the same check.
            if (mPagingStatus == PagingStatus.LOADING_REFRESH) {
                if(mRecyclerView.getStatus() == 3) {
                    mRecyclerView.setRefreshing(false)
                }
            }

            // A load-more or a refresh moves to END, so isLoadingData() reports false.
            if(mPagingStatus == PagingStatus.LOADING_MORE || mPagingStatus == PagingStatus.LOADING_REFRESH) {
                mPagingStatus = PagingStatus.END
            }

            // 无数据 不加载更多
            mRecyclerView.setLoadMoreEnabled(false)
            // loaded() is used rather than noMore(), so an empty result shows no end tip even with
            // the tips footer.
            mPageLoadingMoreView?.loaded()

        }

        // Shared finish for page, pageNo and pageSize. With more data it re-enables load-more,
        // which onLoadMore turned off, and returns to LOADED. Otherwise it disables load-more,
        // shows the end state and moves to END.
        private fun result(noMoreData: Boolean) {
            if (mPagingStatus == PagingStatus.LOADING_REFRESH) {
                if(mRecyclerView.getStatus() == 3) {
                    mRecyclerView.setRefreshing(false)
                }

            }
            if (!noMoreData) { // 有数据
                mRecyclerView.setLoadMoreEnabled(true)
                mPageLoadingMoreView?.loaded()
                mPagingStatus = PagingStatus.LOADED
            } else {
                mRecyclerView.setLoadMoreEnabled(false)
                mPageLoadingMoreView?.noMore()
                mPagingStatus = PagingStatus.END
            }

        }
    }

    /**
     * Replaces the default footer view that init() installs from the factory.
     */
    fun setPageLoadingMoreView(pageLoadingMoreView: PageLoadingMoreView) {
        this.mPageLoadingMoreView = pageLoadingMoreView
    }

    /**
     * When true, onScroll can start a load-more before the end of the list is reached.
     */
    fun setPreLoadable(mPreLoadable: Boolean) {
        this.mPreLoadable = mPreLoadable
    }

    /**
     * Sets the total that pageNo() uses when a result carries no positive pageCount of its own.
     */
    fun setPageCount(pageCount: Int) {
        this.mPageCount = pageCount
    }
}
