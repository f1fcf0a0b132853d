/*
 * Shows a horizontal, selectable list of hashtags for a new post, with a more button and two
 * dividers. setListener wraps the caller's listener so that each tap also updates selection and
 * sends a report. updateData stores the tags. A tag picked in a dialog is matched against the
 * stored tags, or is kept in extraList when it is not among them. selectData rebuilds the shown
 * list with the selected tag first and writes the new order back through updateData.
 */
package com.dallevex.nimo.mine.personal.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.adapter.PostHashTagSelectAdapter
import com.dallevex.nimo.mine.personal.bean.HashTagData
import com.dallevex.nimo.mine.personal.utils.PersonalDataReport
import com.calnorel.wupbean.nimo_buss.CommunityHashTagView

class PostHashTagSelectLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var view: View? = null
    private var moreImage: FrameLayout? = null
    /**
     * Holds the wrapper from setListener, not the caller's listener. The more button reads it at
     * click time, but the adapter only receives it on updateData calls made after setListener.
     */
    private var iOnClickListener: IOnClickListener? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: PostHashTagSelectAdapter? = null
    private var view1: View? = null
    private var view2: View? = null

    init {
        initView()
    }

    private fun initView() {
        view = inflate(context, R.layout.post_hash_tag_select_layout, this)
        moreImage = view?.findViewById(R.id.more_image)
        recyclerView = view?.findViewById(R.id.recycler_view)
        view1 = view?.findViewById(R.id.view1)
        view2 = view?.findViewById(R.id.view2)
        recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = PostHashTagSelectAdapter(context)
        recyclerView?.adapter = adapter

        moreImage?.setOnClickListener {
            iOnClickListener?.more()
        }
    }

    fun setListener(listener: IOnClickListener?) {
        iOnClickListener = object : IOnClickListener {
            override fun onClick(data: HashTagData) {
                listener?.onClick(data)
                // The caller is notified before the selection is reordered, and the report is sent
                // last.
                selectData(data)
                PersonalDataReport.clickHashTagInSelectLayout(
                    "click/newpost_hottopic_option", UserMgr.getInstance().userUdbId,
                    data.data?.hashId ?: "", data.data?.hashName ?: "", UserMgr.getInstance().isAnchor
                )
            }

            override fun delete(data: HashTagData) {
                listener?.delete(data)
                // Deleting clears every selection instead of only the deleted tag's.
                selectData(null)
            }

            override fun more() {
                listener?.more()
                PersonalDataReport.hashTagListPageReport(
                    "click/newpost_hottopic_more", -1,
                    UserMgr.getInstance().userUdbId, UserMgr.getInstance().isAnchor
                )
            }
        }
    }

    /**
     * Tags from the last updateData, in the shown order, with the extra tag removed by selectData.
     */
    private val dataList: ArrayList<HashTagData> = ArrayList()
    /**
     * Holds at most one tag chosen from the dialog that was not found in dataList. It is cleared
     * before each new one is added.
     */
    private val extraList: ArrayList<HashTagData> = ArrayList()
    /**
     * The layout itself stays visible even with no tags. Only the list and dividers are hidden.
     * selectData feeds its reordered list back through here, so dataList keeps the shown order,
     * without the extra tag.
     */
    fun updateData(hashTagList: ArrayList<HashTagData>?) {
        dataList.clear()
        if (hashTagList != null && hashTagList.size > 0) {
            visibility = View.VISIBLE
            recyclerView?.visibility = View.VISIBLE
            view1?.visibility = View.VISIBLE
            view2?.visibility = View.VISIBLE
            dataList.addAll(hashTagList)
            adapter?.setData(hashTagList, iOnClickListener)
        } else {
            visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
            view1?.visibility = View.GONE
            view2?.visibility = View.GONE
        }
    }

    /**
     * Null or empty arguments do nothing. A tag already in dataList is selected in place, so no
     * extra entry is made for it.
     */
    fun selectDataFromDialog(hashId: String?, name: String?) {
        if (hashId.isNullOrEmpty() || name.isNullOrEmpty()) {
            return
        }
        var i = 0
        val size = dataList.size
        while (i < size) {
            val data = dataList[i]
            val hashId1 = data?.data?.hashId
            if (hashId == hashId1) {
                selectData(dataList[i])
                return
            }
            i++
        }
        extraList.clear()
        val view = CommunityHashTagView().apply {
            this.hashId = hashId
            this.hashName = name
        }
        extraList.add(HashTagData(view, true))
        selectData(extraList[0])
    }

    fun deleteData(s: String?) {
        // Removes any extra entry whose hashId equals s, and runCatching swallows any error.
        // selectData(null) then clears all selection.
        kotlin.runCatching {
            val iterator = extraList.iterator()
            while (iterator.hasNext()) {
                val data = iterator.next()
                val id = data?.data
                data.isSelected = data?.data?.hashId == s
                if (id?.hashId == s) {
                    iterator.remove()
                }
            }
        }
        selectData(null)
    }

    // Marks the given tag as selected and moves it to the front of the list
    internal fun selectData(data: HashTagData?) {
        val list = ArrayList<HashTagData>()
        if (!extraList.isNullOrEmpty()) {
            // The different fallbacks -1 and -2 keep a null id on either side from matching. The
            // extra tag is shown only when it is the one being selected.
            if (data?.data?.hashId ?: -1 == extraList[0]?.data?.hashId ?: -2) {
                list.addAll(extraList)
            }
        }
        list.addAll(dataList)
        // Clearing goes straight to the adapter, so dataList, the order and the visibility stay as
        // they were.
        if (data == null) {
            list.forEach {
                it.isSelected = false
            }
            adapter?.updateData(list)
            return
        }
        val id = data.data?.hashId
        var temp: HashTagData? = null
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val oldData = iterator.next()
            val oldId = oldData?.data
            // Every entry is re-marked, so only tags with the chosen id stay selected. If no entry
            // matches, all are cleared and the order is kept.
            oldData.isSelected = oldData.data?.hashId == id
            if (oldId?.hashId == id) {
                temp = oldData
                iterator.remove()
            }
        }
        if (temp != null) {
            // For example, dataList [A, B, C] with C selected gives [C, A, B]. updateData stores
            // that order for later calls.
            list.add(0, temp)
        }
        updateData(list)
        // updateData copied the extra tag into dataList along with the others. Removing it here
        // leaves dataList holding only the regular tags, while the adapter still shows the extra
        // tag.
        dataList.removeAll(extraList)
        recyclerView?.scrollToPosition(0)
    }

    /**
     * The wrapper built by setListener implements this interface, and so does the caller's
     * listener. The adapter calls onClick and delete, and the more button calls more.
     */
    interface IOnClickListener {
        fun onClick(data: HashTagData)
        fun delete(data: HashTagData)
        fun more()
    }


}
