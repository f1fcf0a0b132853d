/*
 * A frame layout that shows a tab strip over a view pager of paged lists, with an empty-state
 * view, and fetches further pages of a sub-list on demand. setData or refreshData replaces the tab
 * id and sub-list. When a list is scrolled to its end, the pager adapter calls onLoadMore, which
 * records the request in pageNsKeyMap and asks PageTabNsHelper for the next page. The helper
 * answers through onPageLoaded or onPageError; both drop the pending key, and a loaded page is
 * appended to its sub-list and its RecyclerView redrawn. Subclasses supply the layout, material
 * type, adapter and tab click listener.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.pagelist

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.duowan.HUYA.PresenterVideoMaterialType
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.info.PageSubInfo
import com.dallevex.astuetz.PagerSlidingTabStrip
import com.dallevex.live.videoedit.core.R
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * The init block runs inside this superclass constructor, before any subclass property
 * initializers, so the subclass's getLayoutResId must not depend on its own fields.
 */
abstract class BaseMoreLayout<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IMorePageNsCallback<T>, BaseMorePageAdapter.IMoreListener {

    private var context: Context? = null
    private var rootView: View? = null
    private var tabStrip: PagerSlidingTabStrip? = null
    private var emptyView: View? = null
    private var viewPager: ViewPager? = null
    protected var mNsHelper: PageTabNsHelper<T>? = null

    var mTabId: String? = null
    var mTabName: String? = null
    var mPageAdatper: BaseMorePageAdapter<T>? = null

    private val lock = AtomicInteger(0)
    var mSubList: MutableList<PageSubInfo<T>> = mutableListOf()
    /**
     * Maps a sub-list id to its pager position while a next-page request is outstanding. A present
     * key blocks further requests for that sub-list until a reply, a tab change or a detach
     * removes it.
     */
    private val pageNsKeyMap = HashMap<String?, Int>()
    var mItemCount = 4

    init {
        initView(context)
        findViews()
    }

    private fun initView(context: Context) {
        this.context = context
        rootView = LayoutInflater.from(context).inflate(getLayoutResId(), this, true)
    }

    private fun findViews() {
        rootView?.let {
            tabStrip = it.findViewById(R.id.tab_strip_sec)
            viewPager = it.findViewById(R.id.vp_sec)
            viewPager?.offscreenPageLimit = 1
            emptyView = it.findViewById(R.id.empty_view)
            val tvEmpty = it.findViewById<TextView?>(R.id.video_tv_empty_tip)
            tvEmpty?.setText(R.string.ve_empty_video_material)
        }
    }


    private fun refreshPage(position: Int) {
        // Without an adapter, this falls back to the same list_view_id + position formula the
        // adapter uses, so position 2 looks up list_view_id + 2. Only pages currently attached are
        // found; otherwise nothing is refreshed.
        val id = mPageAdatper?.getViewId(position) ?: (position + R.id.list_view_id)
        val view = findViewById<View>(id)
        if (view is RecyclerView) {
            view.adapter?.notifyDataSetChanged()
        }
    }

    override fun onPageLoaded(newSubInfo: PageSubInfo<T>, sFirstClassId: String, s: String?) {
        // Replies for another first-class tab, or ones arriving while no sub-lists are set, are
        // ignored here and leave their key in place.
        if (sFirstClassId == mTabId && mSubList.isNotEmpty()) {
            synchronized(lock) {
                val index = pageNsKeyMap[s]
                if (index != null) {
                    // The stored position may no longer fit if the sub-list was replaced; an
                    // out-of-range index gives null and the reply is dropped.
                    val oldData: PageSubInfo<T>? = if (mSubList.size > index) mSubList[index] else null
                    // The key is removed before the empty and null checks, so even a discarded
                    // reply lets a later scroll request again.
                    pageNsKeyMap.remove(s)
                    val list = newSubInfo.list
                    if (list.isNullOrEmpty()) {
                        return
                    }
                    if (oldData == null) {
                        return
                    }
                    // The new items are appended to the existing list in place, so the page's
                    // adapter sees them on refresh. hasMore and iPage take the reply's values, so
                    // the next request asks for iPage + 1.
                    oldData.list?.let {
                        it.addAll(list)
                        oldData.hasMore = newSubInfo.hasMore
                        oldData.iPage = newSubInfo.iPage
                        refreshPage(index)
                    } ?: return
                } else {
                    pageNsKeyMap.remove(s)
                }
            }
        }
    }


    override fun onPageError(sFirstClassId: String, s: String?) {
        if (sFirstClassId == mTabId && mSubList.isNotEmpty()) {
            synchronized(lock) {
                pageNsKeyMap.remove(s)
            }
        }
    }

    @Synchronized
    override fun onLoadMore(position: Int) {
        if (this.mSubList.size <= position) {
            return
        }
        val subInfo = this.mSubList[position]
        val itemId = mTabId
        // Nothing is requested once the last reply reported no more pages, or when no tab id is
        // set.
        if (!subInfo.hasMore || itemId.isNullOrEmpty()) {
            return
        }
        if (pageNsKeyMap.containsKey(subInfo.id)) {
            return
        }
        // The position is recorded before the request is sent, so repeated end-of-list scrolls
        // while waiting hit the containsKey check above.
        pageNsKeyMap[subInfo.id] = position
        if (mNsHelper == null) {
            // Created on first use and reused until a detach drops it. Callbacks return to this
            // layout.
            mNsHelper = PageTabNsHelper<T>().apply {
                this.setMoreCallbackRef(this@BaseMoreLayout)
            }
        }
        // Asks for the page after the last one loaded; for example, after page 1 it requests page
        // 2 of this sub-list id under the current tab.
        mNsHelper?.loadMoreMaterialData(getType(), 0L, itemId, subInfo.id, subInfo.iPage + 1, false, null, null)
    }

    fun hideEmptyView() {
        emptyView?.visibility = GONE
    }

    fun showEmptyView() {
        emptyView?.visibility = VISIBLE
    }

    open fun setupAdapter() {
        // The adapter receives the same mSubList reference, so setData must be followed by
        // refreshData or a new assignment for the adapter to see a replaced list.
        mPageAdatper = createAdapter(this@BaseMoreLayout)
        mPageAdatper?.pageInfos = mSubList
        viewPager?.adapter = mPageAdatper
        tabStrip?.setViewPager(viewPager)
        tabStrip?.setOnTabClickListener(createTabClickListener())
    }

    fun refreshData(subList: MutableList<PageSubInfo<T>>?, rid: String?, title: String?) {
        this.setData(subList, rid, title)
        // setData replaced mSubList with a new reference, so the adapter is pointed at it again
        // before being notified.
        mPageAdatper?.pageInfos = this.mSubList
        mPageAdatper?.notifyDataSetChanged()
    }

    fun setData(subList: MutableList<PageSubInfo<T>>?, rid: String?, title: String?) {
        // A new tab id discards all pending keys, so sub-list ids from the previous tab no longer
        // block requests.
        if (rid != this.mTabId) {
            synchronized(lock) {
                pageNsKeyMap.clear()
            }
        }
        this.mTabId = rid
        this.mTabName = title
        this.mSubList = subList ?: ArrayList()
        // Only a single sub-list with an empty or null title hides the tab strip; any other count,
        // including zero, shows it.
        if (mSubList.size == 1 && TextUtils.isEmpty(mSubList[0].title)) {
            tabStrip?.visibility = View.GONE
        } else {
            tabStrip?.visibility = View.VISIBLE
        }
    }

    protected abstract fun getLayoutResId(): Int
    protected abstract fun getType(): PresenterVideoMaterialType
    protected abstract fun createAdapter(layout: BaseMoreLayout<*>): BaseMorePageAdapter<T>
    protected abstract fun createTabClickListener(): PagerSlidingTabStrip.OnTabClickListener?

    override fun onDetachedFromWindow() {
        // Detaching cuts the helper's callbacks and empties the pending keys, so a later
        // onLoadMore builds a fresh helper and can request any sub-list again.
        mNsHelper?.clearCallbacks()
        mNsHelper = null
        pageNsKeyMap.clear()
        super.onDetachedFromWindow()
    }
}
