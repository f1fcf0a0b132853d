/*
 * Shows a horizontal strip of hash tags the user can select, plus a "more" button, and keeps the
 * selected tag at the front. dataList is a copy of the list last passed to updateData. extraList
 * holds at most one tag picked in a dialog that was not already in dataList. selectData builds a
 * list from both, marks the match as selected, moves it to position 0 and stores the result
 * through updateData. setListener should run before updateData, because the listener reaches the
 * adapter only through the setData call there.
 */
package com.dallevex.nimo.mine.ui.personal.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.ui.bean.HashTagData
import com.dallevex.nimo.mine.ui.personal.adapter.PostHashTagSelectAdapter
import com.dallevex.nimo.personal.util.PersonalDataReport
import com.dallevex.nimo.personal_impl.R
import com.calnorel.wup.nimo_buss.CommunityHashTagView

class PostHashTagSelectLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var view: View? = null
    private var view1: View? = null
    private var view2: View? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: PostHashTagSelectAdapter? = null
    private var moreImage: FrameLayout? = null
    private var iOnClickListener: IOnClickListener? = null
    /**
     * selectData writes its reordered result back here, so a selected dialog tag stays in this
     * list until deleteData removes it.
     */
    private var dataList = ArrayList<HashTagData>()
    /**
     * Cleared and refilled by selectDataFromDialog, so it holds zero or one entry.
     */
    private var extraList = ArrayList<HashTagData>()

    init {
        initView()
    }

    private fun initView() {
        view = ViewGroup.inflate(getContext(), R.layout.post_hash_tag_select_layout, this)
        moreImage = view?.findViewById(R.id.more_image)
        recyclerView = view?.findViewById(R.id.recycler_view)
        view1 = view?.findViewById(R.id.view1)
        view2 = view?.findViewById(R.id.view2)
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView?.layoutManager = layoutManager
        adapter = PostHashTagSelectAdapter(context)
        recyclerView?.adapter = adapter
        // iOnClickListener is read when the click happens, so a listener set later still receives
        // more().
        moreImage?.setOnClickListener(OnClickListener { iOnClickListener?.more() })
    }

    fun selectData(data: HashTagData?) {
        val list: ArrayList<HashTagData> = ArrayList()
        // The extra tag is added only when it is the one being selected; the fallbacks -1 and -2
        // differ, so a null data or a missing hashId never matches.
        if (!extraList.isEmpty()) {
            val curId: Any = data?.data?.hashId ?: -1
            val extraId: Any = extraList[0].data?.hashId ?: -2
            if (curId == extraId) {
                list.addAll(extraList)
            }

        }

        // Example: if dataList is [C, A, B] after C was selected once, selecting C again builds
        // [C, C, A, B]; the loop below removes both copies and adds one back, so the strip shows
        // [C, A, B].
        list.addAll(dataList)

        // Deselecting clears every flag and goes straight to the adapter, leaving dataList as it
        // is; the extra tag is left out here because it is only added on a match.
        if (data == null) {
            list.forEach {
                it.isSelected = false
            }
            adapter?.updateData(list)
            return

        }
        val hashId = data.data?.hashId
        var selectData: HashTagData? = null
        // Mark the matching tag as selected and move it to the front of the list
        run lit@ {
            var loopInt = 0
            while (loopInt < list.size) {
                val payMethod = list[loopInt]
                val isSel = payMethod.data
                payMethod.isSelected = payMethod.data?.hashId.equals(hashId)
                if (isSel?.hashId.equals(hashId)) {
                    selectData = payMethod
                    list.removeAt(loopInt)
                    // Steps back so the element shifted into this index is not skipped; every
                    // match is removed and only the last one is put back in front.
                    loopInt--
                }
                loopInt++
            }
        }

        selectData?.let {
            list.add(0, it)
        }
        updateData(list)
        recyclerView?.scrollToPosition(0)
    }

    /**
     * Only extraList is searched, and dataList entries are removed by identity, so a tag that came
     * from updateData stays in the strip.
     */
    fun deleteData(hashId: String?) {
        try {
            run lit@ {
                var loopInt = 0
                while (loopInt < extraList?.size ?: 0) {
                    val payMethod = extraList?.get(loopInt)
                    val isSel = payMethod?.data
                    payMethod?.isSelected = payMethod?.data?.hashId.equals(hashId)
                    if (isSel?.hashId.equals(hashId)) {
                        dataList.removeAll { it === payMethod }
                        extraList?.removeAt(loopInt)
                        loopInt--

                    }
                    loopInt++
                }
            }
        } catch (e: Throwable) {
            // failures while updating the extra list are ignored
        }

        // Runs even when nothing matched, so every call ends with all tags deselected.
        selectData(null)
    }

    fun selectDataFromDialog(hashId: String?, hashName: String?) {
        if (hashId.isNullOrEmpty() || hashName.isNullOrEmpty()) {
            return
        }
        // The return inside the inline forEach leaves selectDataFromDialog, so a tag already in
        // the strip is only selected.
        dataList.forEach {
            val curId = it.data?.hashId
            if (hashId == curId) {
                selectData(it)
                return
            }
        }
        // Example: with dataList [A, B] and a new tag C, extraList becomes [C]; selectData matches
        // C against extraList[0] and shows [C, A, B] with C selected.
        extraList.clear()
        val hashTagInfo = CommunityHashTagView()
        hashTagInfo.hashId = hashId
        hashTagInfo.hashName = hashName
        extraList.add(HashTagData(hashTagInfo, true))
        selectData(extraList[0])

    }

    fun setListener(listener: IOnClickListener?) {
        // Wraps the caller's listener so each tag click or delete also updates the selection here;
        // "more" and tag clicks are reported after the caller is notified.
        iOnClickListener = object : IOnClickListener {
            override fun delete(data: HashTagData) {
                listener?.delete(data)
                selectData(null)
            }

            override fun more() {
                listener?.more()
                PersonalDataReport.hashTagListPageReport("click/newpost_hottopic_more", -1,
                        UserMgr.getInstance().getUserUdbId(), UserMgr.getInstance().isAnchor)
            }

            override fun onClick(data: HashTagData) {
                listener?.onClick(data)
                selectData(data)
                PersonalDataReport.clickHashTagInSelectLayout("click/newpost_hottopic_option", UserMgr.getInstance().getUserUdbId(),
                        data.data?.hashId ?: "", data.data?.hashName ?: "", UserMgr.getInstance().isAnchor)
            }
        }
    }

    /**
     * Both branches keep this layout visible; an empty or null list hides only the strip and view1
     * and view2.
     */
    fun updateData(list: ArrayList<HashTagData>?) {
        dataList.clear()
        if (list != null && list.size > 0) {
            setVisibility(View.VISIBLE)
            recyclerView?.setVisibility(View.VISIBLE)
            view1?.setVisibility(View.VISIBLE)
            view2?.setVisibility(View.VISIBLE)
            dataList.addAll(list)
            // The adapter gets the caller's list, while dataList holds its own copy of the
            // entries.
            adapter?.setData(list, iOnClickListener)
        } else {
            setVisibility(View.VISIBLE)
            recyclerView?.setVisibility(View.GONE)
            view1?.setVisibility(View.GONE)
            view2?.setVisibility(View.GONE)
        }
    }

    interface IOnClickListener {
        fun onClick(data: HashTagData)
         fun delete(data: HashTagData)
        fun more()

    }
}
