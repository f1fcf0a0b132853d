/*
 * Shows the emoticons from the activity-scoped MessageSessionViewModel as swipeable pages in a
 * ViewPager with a dot indicator. Each observed response is flattened into one list, and the
 * number of ImExpressionPageFragment instances grows or shrinks to match ceil(size / 17). The
 * adapter is then told to rebuild every page. When a page is instantiated, the adapter cuts that
 * page's slice from the shared emoticonInfoList, pads it and appends a delete key before handing
 * it to the page fragment.
 */
package com.dallevex.nimo.im.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.dallevex.nimo.commons.base.BaseFragmentKt
import com.dallevex.nimo.commons.views.widget.indicator.PageIndicatorView
import com.dallevex.nimo.im.R
import com.dallevex.nimo.im.ui.viewmodel.MessageSessionViewModel
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wup.nimobase.EmoticonInfo
import com.calnorel.wup.useremoticon.GetEmoticonByTypeRsp

class ImExpressionFragment : BaseFragmentKt() {

    private val emoticonInfoList = mutableListOf<EmoticonInfo>()
    /**
     * Number of pages currently backed by fragments in mFragmentList; refreshView compares the new
     * count against it to decide how many fragments to add or remove.
     */
    private var pageCount = 0
    /**
     * Emoticons per page; with the delete key appended each page has pageSize + 1 = 18 cells.
     */
    private val pageSize = 17
    /**
     * One fragment per page, in page order; the pager adapter's count and getItem read directly
     * from this list.
     */
    private val mFragmentList = mutableListOf<ImExpressionPageFragment>()
    var mAdapter: ExpressionPageAdapter? = null
    lateinit var pageIndicator: PageIndicatorView
    lateinit var view_pager: ViewPager
    var messageSessionViewModel: MessageSessionViewModel? = null
    lateinit var llt_no_content: LinearLayout

    companion object {
        const val TAG = "ImExpressionFragment"
        @JvmStatic
        fun getInstance(): ImExpressionFragment {
            return ImExpressionFragment()
        }
    }

    private fun addNewExpressionPageFragment() {
        mFragmentList.add(ImExpressionPageFragment.getInstance())
    }

    private fun refreshView(list: List<EmoticonInfo>?) {
        list ?: return
        emoticonInfoList.clear()
        emoticonInfoList.addAll(list)
        // Ceiling division: 34 emoticons give 2 pages, 35 give 3, and an empty list gives 0, so
        // every fragment is removed.
        val pageCount = if (emoticonInfoList.size % pageSize == 0) {
            emoticonInfoList.size / pageSize
        } else {
            emoticonInfoList.size / pageSize + 1
        }
        // Only the difference is applied, so existing page fragments are reused and re-filled in
        // instantiateItem.
        if (pageCount > this.pageCount) {
            repeat(pageCount - this.pageCount) {
                addNewExpressionPageFragment()
            }
        } else if (pageCount < this.pageCount) {
            repeat(this.pageCount - pageCount) {
                removeNewExpressionPageFragment()
            }
        }
        // Stored after resizing so instantiateItem knows which index is the last, possibly
        // shorter, page.
        this.pageCount = pageCount
        setView()
    }

    /**
     * Drops the last fragment, using the adapter count, which equals mFragmentList.size; nothing
     * is removed while mAdapter is still null.
     */
    private fun removeNewExpressionPageFragment() {
        mAdapter?.let {
            mFragmentList.removeAt(it.count - 1)
        }
    }

    private fun setView() {
        // refreshView can run before onViewCreated binds the lateinit views, in which case the UI
        // update is skipped.
        if (!this::view_pager.isInitialized) {
            return
        }
        pageIndicator.setViewPager(view_pager)
        if (emoticonInfoList.size == 0) {
            llt_no_content.visibility = View.VISIBLE
            view_pager.visibility = View.GONE
        } else {
            llt_no_content.visibility = View.GONE
            view_pager.visibility = View.VISIBLE
        }
        if (pageCount > 1) {
            pageIndicator.visibility = View.VISIBLE
        } else {
            pageIndicator.visibility = View.GONE
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.im_expression_fragment
    }

    fun initView() {
        // Indicator dots are 4dp square, converted to pixels for the screen density.
        val px = DensityUtil.dip2px(context, 4f)
        // The child fragment manager nests the page fragments under this fragment.
        val fragmentManager = childFragmentManager
        mAdapter = ExpressionPageAdapter(fragmentManager)
        view_pager.adapter = mAdapter
        pageIndicator.setBackgroundDrawable(
            R.drawable.bg_page_indicator_select,
            R.drawable.bg_page_indicator_unselect
        )
        pageIndicator.setIndicatorSize(px, px)
        pageIndicator.setViewPager(view_pager)
    }

    override fun initViewsAndEvents() {
        initView()
        // The view model is scoped to the hosting activity; with no activity attached nothing is
        // observed.
        messageSessionViewModel = activity?.let {
            ViewModelProviders.of(it).get(MessageSessionViewModel::class.java)
        }
        messageSessionViewModel?.emoticonListLiveData?.observe(this, Observer<GetEmoticonByTypeRsp> {
            // Responses arriving while detached, or null ones, are ignored.
            if (!isAdded || it == null) {
                return@Observer
            }
            val map = it.mEmoji ?: return@Observer
            val list = mutableListOf<EmoticonInfo>()
            // All emoticon groups in mEmoji are concatenated in the map's iteration order, which
            // sets the order of emoticons across pages.
            for ((_, value) in map) {
                list.addAll(value)
            }
            notifyData(list)
        })
    }

    /**
     * Resizes the page list first, then makes the pager rebuild; because getItemPosition returns
     * POSITION_NONE, every live page is destroyed and re-instantiated with a fresh slice.
     */
    fun notifyData(list: List<EmoticonInfo>?) {
        refreshView(list)
        mAdapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        view_pager = view.findViewById(R.id.view_pager)
        pageIndicator = view.findViewById(R.id.page_indicator_view)
        llt_no_content = view.findViewById(R.id.llt_no_content)
    }

    inner class ExpressionPageAdapter(private val fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return mFragmentList.size
        }

        /**
         * Removes the fragment outright with commitNow instead of the base class's detach, so it
         * is out of the manager before the pager adds it again.
         */
        override fun destroyItem(container: ViewGroup, i: Int, obj: Any) {
            LogUtil.e(TAG, "destroy:$i")
            fm.beginTransaction().remove(obj as Fragment).commitNow();
        }

        override fun getItem(i: Int): Fragment {
            LogUtil.e(TAG, "getItem:$i")
            return mFragmentList[i]
        }

        /**
         * Reporting every page as changed forces all pages to be re-instantiated on
         * notifyDataSetChanged, which is how new slices reach reused fragments.
         */
        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE;
        }

        override fun instantiateItem(container: ViewGroup, i: Int): Any {
            var start = i * pageSize
            // The last page runs to the end of the list. Example with 40 emoticons: page 2 gets
            // start 34 and end 40, so 6 emoticons, 11 blanks and the delete key, 18 cells.
            var end = if (i == pageCount - 1) {
                emoticonInfoList.size
            } else {
                (i + 1) * pageSize
            }
            val list = mutableListOf<EmoticonInfo>()
            // If the slice falls outside the current list, the page gets an empty list and no
            // delete key.
            if (end <= emoticonInfoList.size && start < end) {
                list.addAll(emoticonInfoList.subList(start, end))
                // pad the page with blank cells, then append the delete key
                val addCount = pageSize - (end - start)
                for (j in 0 until addCount) {
                    list.add(EmoticonInfo().apply {
                        sName = ""
                        sUrl = ""
                    })
                }
                // The delete key carries the marker in both fields: sName keeps it from being
                // drawn as a blank cell, and sUrl makes the page draw the delete icon.
                list.add(EmoticonInfo().apply {
                    sName = ImExpressionPageFragment.EXPRESSION_DELETE_ITEM
                    sUrl = ImExpressionPageFragment.EXPRESSION_DELETE_ITEM
                })
            }
            // Data is pushed into the reused fragment before the base class attaches it; the
            // fragment keeps the list until its adapter exists.
            val pageFragment = mFragmentList[i]
            pageFragment.notifyData(list)
            LogUtil.e(TAG, "instantiateItem:$i")
            // The base class adds or attaches the fragment; its return value is ignored and the
            // fragment from mFragmentList is returned.
            super.instantiateItem(container, i)
            return pageFragment
        }
    }
}
