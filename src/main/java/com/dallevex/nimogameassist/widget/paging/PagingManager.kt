/*
 * Drives page-by-page loading for a SnapPlayRecyclerView and registers itself as the list's
 * refresh and load-more listener. Each pull-to-refresh, load-more or scroll-triggered preload
 * becomes an onLoad(pageNo, pageSize) request, and the caller reports the outcome through
 * loadResult(). The result object updates the cached page number, loaded count or totals and
 * decides whether this was the last page. It then ends the refresh, re-enables or disables
 * load-more, and updates the footer. mPagingStatus ties these steps together: it blocks duplicate
 * load-more requests and gates preloading.
 */
package com.dallevex.nimogameassist.widget.paging

import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dallevex.nimogameassist.view.nimoRecyclerView.OnLoadMoreListener
import com.dallevex.nimogameassist.view.nimoRecyclerView.OnRefreshListener
import com.dallevex.nimogameassist.view.nimoRecyclerView.SnapPlayAdapter
import com.dallevex.nimogameassist.view.nimoRecyclerView.SnapPlayRecyclerView

/**
 * @Description 列表分页加载管理类
 */
class PagingManager(private val mRecyclerView: SnapPlayRecyclerView) : OnRefreshListener, OnLoadMoreListener {

    companion object {
        const val DEFAULT_PAGE_SIZE = 20
    }

    private val TAG = "PagingManager"

    /**
     * 加载状态
     */
    enum class PagingStatus {
        LOADING_REFRESH,    //正在加载-刷新
        LOADING_MORE,       //正在加载-加载更多
        LOADED,             //已加载数据
        END                 //查询结束
    }

    /**
     * 分页加载监听
     */
    interface OnPageLoadingListener {
        /**
         * 回调监听，获取页码最新值
         */
        fun onLoad(pageNo: Int, pageSize: Int)
    }

    /**
     * 页码加载结果，PageSize和PageCount默认只需传其中一个
     */
    abstract class PageLoadResult {
        /**
         * @param loadSize  本次加载的数据量
         * @param totalNum  总数量
         * 调用[pageSize]，PageNo在此方法下自行递增，结果判断是已装载数量是否已达到总数量
         */
        abstract fun pageSize(loadSize: Int, vararg totalNum: Int)

        /**
         * @param pageNo 本次加载的页码
         * @param pageCount 总页数
         * 调用[pageNo]，PageNo在回调方法中传值覆盖，结果判断是已装载页数是否已到最后一页
         */
        abstract fun pageNo(pageNo: Int, vararg pageCount: Int)

        /**
         * 调用[page]，PageNo在上一步监听回调中直接递增，结果直接由外部[isLastPage]判断
         */
        abstract fun page(isLastPage: Boolean)

        /**
         * 无任何数据
         */
        abstract fun noData()
    }

    //起止页码，从1或0开始
    private var mFirstPageNo = 1
    //第一页 默认页码数
    private var mPageNo = 0
    //请求条数
    private var mPageSize = DEFAULT_PAGE_SIZE
    //已加载数据量
    private var mHasLoadSize = 0
    //总页数缓存
    private var mPageCount = 0
    //总数量缓存
    private var mTotalSize = 0
    //分页加载状态记录
    private var mPagingStatus = PagingStatus.LOADED
    //预加载模式：滚动至将到底部时默认执行加载更多
    private var mPreLoadable = false
    //加载更多视图工具
    private var mPageLoadingMoreView: PageLoadingMoreView? = null
    //页码加载监听
    private var mOnPageLoadingListener: OnPageLoadingListener? = null

    //加载结果更新
    private val mLoadResult = object : PageLoadResult() {
        // Accumulates the loaded count. Example: with a total of 45 in pages of 20, the caller
        // reports 20, 20 and 5; mHasLoadSize reaches 45 on the third call, and that page counts as
        // last.
        override fun pageSize(loadSize: Int, vararg totalNum: Int) {
            // The total is cached only from a positive first value, so later pages may omit it.
            if (totalNum.isNotEmpty() && totalNum[0] > 0) {
                mTotalSize = totalNum[0]
            }
            // A zero or negative loadSize leaves the page number unchanged, so the next request
            // repeats that page. If no total was ever cached, mTotalSize is 0 and the check below
            // reports the last page.
            if (loadSize > 0) {
                mHasLoadSize += loadSize
                mPageNo++
            }
            result(mHasLoadSize >= mTotalSize)
        }

        // Example: with pageCount 5, pageNo 3 keeps load-more enabled, while pageNo 5 ends paging.
        override fun pageNo(pageNo: Int, vararg pageCount: Int) {
            if (pageCount.isNotEmpty() && pageCount[0] > 0) {
                mPageCount = pageCount[0]
            }
            // Any reported page number of 0 or more overwrites mPageNo.
            if (pageNo >= 0) {
                mPageNo = pageNo
            }
            result(mPageNo >= mPageCount)
        }

        override fun page(isLastPage: Boolean) {
            // The page is counted unconditionally; whether paging ends is left entirely to the
            // caller's flag.
            mPageNo++
            result(isLastPage)
        }

        override fun noData() {
            //刷新加载中且列表处于刷新状态时结束刷新
            if (mPagingStatus == PagingStatus.LOADING_REFRESH && mRecyclerView.status == 3) {
                // Ends pull-to-refresh only while a refresh request is pending and the list's
                // status equals 3; result() runs the same check.
                mRecyclerView.isRefreshing = false
            }
            // Moves to END only from a loading state. It then disables load-more and hides the
            // footer through loaded() rather than noMore().
            if (mPagingStatus == PagingStatus.LOADING_MORE || mPagingStatus == PagingStatus.LOADING_REFRESH) {
                mPagingStatus = PagingStatus.END
            }
            mRecyclerView.isLoadMoreEnabled = false
            mPageLoadingMoreView?.loaded()
        }

        // Shared final step of the three reporting methods: it ends a pending refresh, then either
        // re-arms load-more and returns to LOADED, or disables load-more, shows the end footer and
        // moves to END.
        private fun result(isLastPage: Boolean) {
            //刷新加载中且列表处于刷新状态时结束刷新
            if (mPagingStatus == PagingStatus.LOADING_REFRESH && mRecyclerView.status == 3) {
                mRecyclerView.isRefreshing = false
            }
            if (!isLastPage) {
                // onLoadMore switched load-more off, so it must be re-enabled here or the list
                // stops asking for further pages.
                mRecyclerView.isLoadMoreEnabled = true
                mPageLoadingMoreView?.loaded()
                mPagingStatus = PagingStatus.LOADED
            } else {
                mRecyclerView.isLoadMoreEnabled = false
                mPageLoadingMoreView?.noMore()
                mPagingStatus = PagingStatus.END
            }
        }
    }

    /**
     * Runs after every property initializer above. Because of that, the footer set in init() is
     * not overwritten by the null initializer of mPageLoadingMoreView.
     */
    init {
        init()
    }

    private fun init() {
        mRecyclerView.setOnRefreshListener(this)
        mRecyclerView.setOnLoadMoreListener(this)
        // setPageLoadingMoreView can replace this default footer later.
        mPageLoadingMoreView = PageLoadingMoreViewFactory.create(mRecyclerView, PageLoadingMoreViewFactory.LoadingMoreViewType.COMMON_PAGE_LOADER_MORE_WITH_END_TIPS)
        // Starts with the footer hidden.
        mPageLoadingMoreView?.loaded()
    }

    /**
     * 加载结果获取，前提需保持Loading状态
     */
    fun loadResult(): PageLoadResult {
        // Always returns the same instance; its methods act on whatever request is pending.
        return mLoadResult
    }

    /**
     * 数据加载中
     */
    fun isLoadingData(): Boolean {
        // Both LOADED and END count as idle.
        return (mPagingStatus == PagingStatus.LOADING_MORE || mPagingStatus == PagingStatus.LOADING_REFRESH)
    }

    /**
     * 设置分页第一页的页码
     */
    fun setFirstPageNo(firstNo: Int) {
        this.mFirstPageNo = firstNo
        // Keeps mPageNo one below the first page, because every request asks for mPageNo + 1. With
        // firstNo 0, the next refresh asks for page 0.
        this.mPageNo = firstNo - 1
    }

    /**
     * 获取最新配置的页码
     */
    fun getPageNo(): Int {
        return mPageNo
    }

    /**
     * 设置每页加载条数
     */
    fun setPageSize(pageSize: Int) {
        this.mPageSize = pageSize
    }

    /**
     * 设置页码总数
     */
    fun setPageCount(pageCount: Int) {
        this.mPageCount = pageCount
    }

    /**
     * 开启预加载，滚动至底端默认执行 #onLoadMore()
     */
    fun setPreLoadable(isPreload: Boolean) {
        this.mPreLoadable = isPreload
    }

    /**
     * 设置监听
     */
    fun setOnPageLoadingListener(onPageLoadingListener: OnPageLoadingListener) {
        this.mOnPageLoadingListener = onPageLoadingListener
    }

    /**
     * 自定义加载更多视图，PS：需设置结束无需加载后隐藏加载图标
     */
    fun setPageLoadingMoreView(pageLoadingMoreView: PageLoadingMoreView) {
        // The replacement view gets no initial loaded() call.
        this.mPageLoadingMoreView = pageLoadingMoreView
    }

    override fun onRefresh() {
        // Resets the position and the loaded count but keeps the cached totals, which change only
        // when new positive values arrive.
        mPageNo = mFirstPageNo - 1
        mHasLoadSize = 0
        // Set before the callback, so a report made synchronously inside onLoad still sees
        // LOADING_REFRESH and ends the refresh.
        mPagingStatus = PagingStatus.LOADING_REFRESH
        mOnPageLoadingListener?.onLoad(mPageNo + 1, mPageSize)
    }

    override fun onLoadMore() {
        // Only an in-flight load-more is rejected; a call during LOADING_REFRESH still goes
        // through.
        if (mPagingStatus != PagingStatus.LOADING_MORE) {
            mPageLoadingMoreView?.loading()
            // Stays off until result() or noData() decides whether more pages exist, so the list
            // cannot fire again meanwhile.
            mRecyclerView.isLoadMoreEnabled = false
            mPagingStatus = PagingStatus.LOADING_MORE
            mOnPageLoadingListener?.onLoad(mPageNo + 1, mPageSize)
        }
    }

    override fun onFirstPositionTop(firstPositionTop: Int) {

    }

    override fun onScroll(scrolledDistance: Int, totalDistance: Int, upOrDown: Boolean) {
        // The initial LOADED status lets a preload fire before any refresh; END and both loading
        // states block it.
        if (mPreLoadable && mPagingStatus == PagingStatus.LOADED && canTriggerPreLoad(mRecyclerView)) {
            Log.i(TAG, "onScroll TriggerPreLoad")
            onLoadMore()
        }
    }

    /**
     * 判断是否可以触发上拉自动加载更多
     */
    private fun canTriggerPreLoad(recyclerView: RecyclerView): Boolean {
        // Returns false without a layout manager, so the cast in findLastItemPosition never
        // receives null from here.
        val layoutManager = recyclerView.layoutManager ?: return false
        val lastVisibleItemPosition = findLastItemPosition(recyclerView)
        // Adapters other than SnapPlayAdapter count as having one extra row.
        val footCount = when (val adapter = recyclerView.adapter) {
            is SnapPlayAdapter -> {
                adapter.getHeadFootViewCount()
            }
            else -> 1
        }
        // True when the last visible position is within about one screen of children from the end.
        // Example: with 10 children, 50 items and footCount 1, position 41 gives 41 + 10 - 1 = 50
        // >= 50 and triggers, while 40 does not.
        return layoutManager.childCount > 0 && layoutManager.itemCount > (layoutManager.childCount - 1) && lastVisibleItemPosition > -1 && (lastVisibleItemPosition + layoutManager.childCount - footCount) >= layoutManager.itemCount
    }

    /**
     * 获取最后一个item的位置
     */
    private fun findLastItemPosition(recyclerView: RecyclerView): Int {
        // Any manager type other than these three fails the LinearLayoutManager cast in the else
        // branch.
        return when (val layoutManager = recyclerView.layoutManager) {
            is GridLayoutManager -> {
                layoutManager.findLastVisibleItemPosition()
            }
            is StaggeredGridLayoutManager -> {
                // Staggered layouts report one last position per span, and the largest is used.
                val lastPositions = IntArray(layoutManager.spanCount)
                layoutManager.findLastVisibleItemPositions(lastPositions)
                findMax(lastPositions)
            }
            else -> {
                (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
        }
    }

    /**
     * 返回数组中最大的一个元素
     */
    private fun findMax(lastPositions: IntArray): Int {
        // Reads index 0, so the array must not be empty. Example: span positions [12, 15, -1] give
        // 15.
        var max = lastPositions[0]
        for (value in lastPositions) {
            if (value > max) {
                max = value
            }
        }
        return max
    }

}
