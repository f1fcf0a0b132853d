/*
 * Pager adapter that builds one RecyclerView per sub-list, as a grid when columnCount is above 1
 * and as a vertical list otherwise, filled by the subclass's createRecyclerAdapter. Each list gets
 * the view id list_view_id + position, which BaseMoreLayout uses to find and refresh it, and its
 * position as a tag. When a list stops scrolling with its last item visible, the scroll listener
 * passes that position to the weakly held IMoreListener. Adapters are cached by position for
 * getRecyclerAdapter until clearAdapters empties the cache.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.pagelist

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.duowan.auk.ArkValue
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.info.PageSubInfo
import com.duowan.live.anchor.uploadvideo.widget.GridSpacingItemDecoration
import com.duowan.live.one.util.DensityUtil2
import com.dallevex.live.utils.collections.MapEx
import com.dallevex.live.videoedit.core.R
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.LinkedHashMap

abstract class BaseMorePageAdapter<T>(listener: IMoreListener, private val columnCount: Int) : PagerAdapter() {

    var pageInfos: MutableList<PageSubInfo<T>> = ArrayList()
    /**
     * An entry is overwritten when a position is instantiated again; destroyItem does not remove
     * it.
     */
    private val adapterList = LinkedHashMap<Int, RecyclerView.Adapter<*>>()
    /**
     * Column gap in pixels for grid pages; setPageSpacing only affects lists created after the
     * call.
     */
    private var pageSpacing = DensityUtil2.dp2px(20f)
    /**
     * Held weakly so the adapter does not keep the listener alive; once it is collected,
     * end-of-list scrolls do nothing.
     */
    private val listenerRef = WeakReference(listener)
    protected abstract fun createRecyclerAdapter(pageSubInfo: PageSubInfo<T>, position: Int): RecyclerView.Adapter<*>?
    override fun getCount(): Int {
        return pageInfos.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A position outside the list gives null, and a missing title gives an empty string.
        return if (pageInfos.size > position) {
            pageInfos[position].title ?: ""
        } else {
            null
        }
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        // The page object returned by instantiateItem is the RecyclerView itself.
        return view == o
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val listView = RecyclerView(container.context)
        if (columnCount > 1) {
            val layoutManager = GridLayoutManager(ArkValue.gContext, columnCount)
            listView.layoutManager = layoutManager
            listView.addItemDecoration(GridSpacingItemDecoration(columnCount, pageSpacing, 0))
        } else {
            val layoutManager = LinearLayoutManager(container.context, RecyclerView.VERTICAL, false)
            listView.layoutManager = layoutManager
        }

        val pageSubInfo = pageInfos[position]
        listView.adapter = createRecyclerAdapter(pageSubInfo, position)
        MapEx.put(adapterList, position, listView.adapter)
        listView.setTag(R.id.ve_vd_tab_id, position)
        listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val layoutManager1 = recyclerView.layoutManager ?: return
                // This is the index of the last item; 10 items give 9, and an empty list gives -1,
                // which the childCount check below rejects.
                val totalItemCount = layoutManager1.itemCount - 1
                val childCount = recyclerView.childCount
                val lastVisibleItemPosition = if (layoutManager1 is GridLayoutManager) {
                    layoutManager1.findLastVisibleItemPosition()
                } else {
                    (layoutManager1 as LinearLayoutManager).findLastVisibleItemPosition()
                }
                // With 10 items, settling with item 9 visible triggers a load request; a fling
                // that stops earlier does not.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition >= totalItemCount && childCount > 0) {
                    //滑动到底
                    val curPos: Int = recyclerView.getTag(R.id.ve_vd_tab_id) as Int
                    // Guards against the page list shrinking after this list was created.
                    if (pageInfos.size <= curPos) {
                        return
                    }
                    getListenerRef().get()?.onLoadMore(curPos)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        // Uses the same formula as getViewId, so BaseMoreLayout.refreshPage can find this list by
        // id.
        listView.id = getViewId(position)
        container.addView(listView)
        return listView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }


    fun getRecyclerAdapter(position: Int): RecyclerView.Adapter<*>? {
        // Positions never instantiated, or cached before clearAdapters, return null.
        return if (MapEx.containsKey(adapterList, position, false)) {
            MapEx.get(adapterList, position, null)
        } else {
            null
        }
    }

    fun setPageSpacing(space: Float) {
        pageSpacing = DensityUtil2.dp2px(space)
    }

    protected fun getListenerRef(): WeakReference<IMoreListener> {
        return listenerRef
    }

    fun getViewId(position: Int): Int {
        return R.id.list_view_id + position
    }

    fun clearAdapters() {
        MapEx.clear(adapterList)
    }

    interface IMoreListener {
        fun onLoadMore(curPos: Int)
    }
}
