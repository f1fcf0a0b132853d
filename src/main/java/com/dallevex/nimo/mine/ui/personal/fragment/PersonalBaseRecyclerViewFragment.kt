/*
 * Base class for the personal-page list screens. It reads udbUserId and from out of the arguments,
 * then sets up a SnapPlayRecyclerView with the adapter and item-click listener supplied by the
 * subclass, and enables both refresh and load-more. Both gestures go to the abstract
 * loadDataForRecyclerView, tagged REFRESH or LOAD_MORE. Subclasses report the load result through
 * setLoadMoreViewStatus and showEmptyLayout.
 */
package com.dallevex.nimo.mine.ui.personal.fragment

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dallevex.nimo.common.widget.CommonLoaderMoreView
import com.dallevex.nimo.commons.base.BaseFragmentKt
import com.dallevex.nimo.commons.views.widget.OnLoadMoreListener
import com.dallevex.nimo.commons.views.widget.OnRefreshListener
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView
import com.dallevex.nimo.mine.ui.personal.adapter.PersonalBaseRecyclerAdapter
import com.dallevex.nimo.personal_impl.R

abstract class PersonalBaseRecyclerViewFragment : BaseFragmentKt(), OnRefreshListener, OnLoadMoreListener {

    var udbUserId: Long = 0
    var from: Int = 0
    var recyclerView: SnapPlayRecyclerView? = null
    var emptyLayout: ViewGroup? = null

    private var mLoadMoreView: CommonLoaderMoreView? = null
    private var itemClickListener: IOnItemClickListener? = null

    override fun getContentViewLayoutID(): Int {
        return R.layout.personal_base_recycler_fragment
    }

    override fun initViewsAndEvents() {
        arguments?.apply {
            // Missing keys are read as 0.
            udbUserId = getLong(PARAMS_UDB_USER_ID)
            from = getInt(PARAMS_FROM)
        }
        recyclerView = view?.findViewById(R.id.recycler_view)
        emptyLayout = view?.findViewById(R.id.empty_layout)

        (recyclerView?.loadMoreFooterView as? CommonLoaderMoreView)?.let { mLoadMoreView = it }

        // Both subclass hooks are called during init. The listener is set on the adapter before
        // the adapter is attached to the view.
        val recyclerViewAdapter = getRecyclerViewAdapter()
        val listener = getItemClickListener().also { itemClickListener = it }
        recyclerViewAdapter?.setListener(listener)

        recyclerView?.let {
            it.setRecycleViewAdapter(recyclerViewAdapter)
            it.layoutManager = LinearLayoutManager(context)
            it.setOnRefreshListener(this)
            it.setOnLoadMoreListener(this)
            it.setRefreshEnabled(true)
            it.setLoadMoreEnabled(true)
        }

    }

    abstract fun getRecyclerViewAdapter(): PersonalBaseRecyclerAdapter<*>?

    abstract fun getItemClickListener(): IOnItemClickListener?

    override fun onFirstPositionTop(position: Int) {

    }

    override fun onRefresh() {
        loadDataForRecyclerView("onRefresh", REFRESH)
    }

    /**
     * Moves the footer to LOADING before the subclass starts loading. Any exception thrown while
     * setting the status is swallowed, so loading still goes ahead.
     */
    override fun onLoadMore() {
        mLoadMoreView?.let {
            try{
                if(it.status != CommonLoaderMoreView.Status.LOADING){
                    it.status = CommonLoaderMoreView.Status.LOADING
                }
            }catch (ex: Throwable){

            }
        }
        loadDataForRecyclerView("onLoadMore", LOAD_MORE)
    }

    override fun onScroll(firstVisibleItem: Int, visibleItemCount: Int, scrollingUp: Boolean) {
        // Nothing here
    }

    /**
     * loadType is REFRESH or LOAD_MORE, and tag names the callback that triggered the load.
     */
    abstract fun loadDataForRecyclerView(tag: String, loadType: Int)

    /**
     * Does nothing when no CommonLoaderMoreView footer was found.
     */
    fun setLoadMoreViewStatus(status: CommonLoaderMoreView.Status) {
        mLoadMoreView?.let {
            it.status = status
        }
    }

    fun showEmptyLayout(show: Boolean) {
        emptyLayout?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Implemented by the subclass and passed to its adapter during initViewsAndEvents.
     */
    interface IOnItemClickListener {
        fun onClick(position: Int, item: Any?)
    }

    companion object {
        const val TAG = "PersonalBaseRecyclerViewFragment"
        const val PARAMS_UDB_USER_ID = "udbUserId"
        const val PARAMS_FROM = "from"
        const val REFRESH = 1
        const val LOAD_MORE = 2
    }
}
