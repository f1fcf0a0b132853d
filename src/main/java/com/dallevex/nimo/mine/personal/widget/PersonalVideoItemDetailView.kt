/*
 * Shows a labeled form row with three parts: a title with an optional red asterisk, a text for the
 * current choice, and a flex-wrapped tag list that stays hidden until tags are supplied. Callers
 * push the chosen id and name through the update methods. They later read them back from selectId,
 * selectName or getSelectIdList.
 */
package com.dallevex.nimo.mine.personal.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.adapter.PersonalVideoTagAdapter
import com.dallevex.nimo.mine.personal.bean.PersonalVideoTabData
import com.dallevex.nimo.utils.ResourceUtils

class PersonalVideoItemDetailView : ConstraintLayout {

    private var itemText: TextView? = null
    private var selectText: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var view: View? = null
    private var adapter: PersonalVideoTagAdapter? = null
    /**
     * Set only by updateSelectName and updateSelectHashTabNameList. updateSelectNameList leaves it
     * unchanged.
     */
    var selectName: String? = null
        private set

    var selectId: String? = null
        private set

    /**
     * Copy of the last list given to updateSelectNameList, returned by getSelectIdList.
     */
    private val selectList = mutableListOf<PersonalVideoTabData>()

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    private fun initView() {
        // Inflating with this as the root attaches the layout's children directly, so the lookups
        // below search that layout.
        view = ConstraintLayout.inflate(context, R.layout.personal_video_item_detail, this)
        itemText = view?.findViewById(R.id.item_text)
        selectText = view?.findViewById(R.id.select_text)
        recyclerView = view?.findViewById(R.id.recyclerview)
        adapter = PersonalVideoTagAdapter()
        // FlexboxLayoutManager wraps tags onto new lines as they fill the width.
        recyclerView?.layoutManager = FlexboxLayoutManager(context)
        recyclerView?.adapter = adapter
        recyclerView?.visibility = View.GONE

    }


    fun updateItemName(name: String?, hasStar: Boolean, defaultTips: String?) {
        val spb = SpannableStringBuilder()
        if (hasStar) {
            spb.append("*")
            // The span covers index 0 to 1, which is only the asterisk, so the name appended after
            // it keeps the default color.
            spb.setSpan(ForegroundColorSpan(ResourceUtils.getColor(context, R.color.color_ff0000)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spb.append(name ?: "")
        itemText?.text = spb
        selectText?.text = defaultTips ?: ""
    }

    fun updateSelectName(selectId: String?, name: String?) {
        this.selectId = selectId
        selectName = name
        selectText?.text = name ?: ""
    }

    fun updateSelectHashTabNameList(selectId: String?, name: String?) {
        recyclerView?.visibility = View.VISIBLE
        this.selectId = selectId
        selectName = name
        val tempData = arrayListOf<PersonalVideoTabData>()
        // Shows exactly one tag, marked selected, built from the given id and name. It replaces
        // the earlier tags and does not touch selectList.
        tempData.add(PersonalVideoTabData(isSelected = true, selectId, name))
        adapter?.updateData(tempData)

    }

    fun updateSelectNameList(list: List<PersonalVideoTabData>?) {
        if (list == null) return
        recyclerView?.visibility = View.VISIBLE
        adapter?.updateData(list)
        selectList?.clear()
        selectList?.addAll(list!!)

    }

    fun getSelectIdList() : List<PersonalVideoTabData> {
        return selectList!!
    }


}
