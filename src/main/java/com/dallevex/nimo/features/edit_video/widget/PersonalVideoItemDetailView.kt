/*
 * Shows one editable form row: a title with an optional red required-star, a text line for a
 * single chosen value, and a flex-wrapped tag list for chosen tags. Callers push selections in
 * through the update methods and read them back through the getters. The single-choice and
 * custom-tab paths record selectId and selectName. Only the multi-choice path fills selectList.
 * The tag list stays hidden until the custom-tab or multi-choice path reveals it.
 */
package com.dallevex.nimo.features.edit_video.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.dallevex.nimo.features.edit_video.R
import com.dallevex.nimo.features.edit_video.adapter.PersonalVideoTagAdapter
import com.dallevex.nimo.features.edit_video.bean.PersonalVideoTabData
import com.dallevex.nimo.utils.ResourceUtils

class PersonalVideoItemDetailView : ConstraintLayout {

    /**
     * The two shorter constructors delegate down to the three-argument one, so initView runs
     * exactly once whichever constructor is used.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private var view: View? = null
    private var itemText: TextView? = null
    private var selectText: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: PersonalVideoTagAdapter? = null
    private var selectList: MutableList<PersonalVideoTabData> = mutableListOf()
    private var selectId: String? = null
    private var selectName: String? = null

    private fun initView() {
        // Because this view is passed as the root, the layout is attached to it, and the lookups
        // below search this view's children.
        view = inflate(context, R.layout.personal_video_item_detail, this)
        itemText = view?.findViewById(R.id.item_text)
        selectText = view?.findViewById(R.id.select_text)
        recyclerView = view?.findViewById(R.id.recyclerview)
        adapter = PersonalVideoTagAdapter()
        // FlexboxLayoutManager wraps tags onto new lines instead of laying them out in a single
        // scrolling row.
        recyclerView?.layoutManager = FlexboxLayoutManager(context)
        recyclerView?.adapter = adapter
        recyclerView?.visibility = View.GONE
    }

    fun getSelectName(): String? {
        return selectName
    }

    fun getSelectIdList(): List<PersonalVideoTabData> {
        return selectList
    }

    fun getSelectId(): String? {
        return selectId
    }

    /**
     * 显示条目名称（必填时前面加红色星号）及已选名称
     */
    fun updateItemName(itemName: String?, showStar: Boolean, selectedName: String?) {
        val builder = SpannableStringBuilder()
        if (showStar) {
            builder.append("*")
            // The span covers only index 0 to 1 and is exclusive at both ends, so the star is red
            // but text appended after it keeps the default colour.
            builder.setSpan(
                ForegroundColorSpan(
                    ResourceUtils.getColor(
                        R.color.color_ff0000
                    )
                ), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        builder.append(itemName ?: "")
        itemText?.text = builder
        selectText?.text = selectedName ?: ""
    }

    /**
     * 创建自定义tab
     */
    fun updateSelectHashTabNameList(id: String?, selectedName: String?) {
        recyclerView?.visibility = View.VISIBLE
        selectId = id
        selectName = selectedName
        // Replaces the tag list with exactly one entry flagged true. selectList is left unchanged,
        // so getSelectIdList does not report this tab.
        val selectTabDataList = mutableListOf<PersonalVideoTabData>().apply {
            add(PersonalVideoTabData(true, id, selectedName))
        }
        adapter?.updateData(selectTabDataList)
    }

    /**
     * 单选
     */
    fun updateSelectName(id: String?, selectedName: String?) {
        selectId = id
        selectName = selectedName
        // The tag list's visibility is not touched here, so a list shown by an earlier call stays
        // visible.
        selectText?.text = selectedName ?: ""
    }

    /**
     * 多选  使用recyclerview展示
     */
    fun updateSelectNameList(selectedNameList: List<PersonalVideoTabData>?) {
        selectedNameList ?: return
        recyclerView?.visibility = View.VISIBLE
        adapter?.updateData(selectedNameList)
        // Copies the elements into the view's own list, so clearing or changing the caller's list
        // afterwards does not change what getSelectIdList returns.
        selectList.apply {
            clear()
            addAll(selectedNameList)
        }
    }

}
