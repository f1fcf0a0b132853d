/*
 * Shows a user's feed entries by wrapping each incoming InformationFeedVo in a
 * BusinessInformationFeedVo. Binding for each row is handed to a PersonalDynamicHelper together
 * with the click listener last given to setData. Pages are appended to the base class's list, with
 * null entries skipped.
 */
package com.dallevex.nimo.mine.personal.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.mine.personal.bean.BusinessInformationFeedVo
import com.dallevex.nimo.mine.personal.iInterface.IPersonalDynamicClick
import com.dallevex.nimo.mine.personal.view.BasePersonalDynamicAdapter
import com.dallevex.nimo.mine.personal.view.PersonalDynamicHelper
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wupbean.nimo_buss.InformationFeedVo

class PersonalDynamicAdapter
    : BasePersonalDynamicAdapter() {
    init {
        list = ArrayList()
    }

    private var iOnClickListener: IPersonalDynamicClick? = null

    private  var helper = PersonalDynamicHelper()


    // Each call replaces the stored listener, even when newData is null.
    public fun setData(newData: MutableList<InformationFeedVo?>?, iOnClickListener: IPersonalDynamicClick?) {
        this.iOnClickListener = iOnClickListener

        if (newData != null) {
            runCatching {
                if (list == null) {
                    list = ArrayList()
                }
                val originalSize: Int = if (list != null) list!!.size else 0
                // Counts only non-null entries so the inserted range matches what is added: 3
                // existing rows plus [a, null, b] gives notifyItemRangeInserted(3, 2).
                val finalSize: Int = newData.count { it != null }

                newData.forEach {
                    if (it != null) {
                        list?.add(BusinessInformationFeedVo(it))
                    }
                }

                if (originalSize > 0 && finalSize > 0) {
                    notifyItemRangeInserted(originalSize, finalSize)
                } else {
                    notifyDataSetChanged()
                }
            }
        }
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (list != null) {
            runCatching {
                // Out-of-range positions are skipped, and any failure inside the helper is
                // swallowed by runCatching.
                if (position >= 0 && position < list!!.size) {
                    helper.bindData(holder,position, list!![position], iOnClickListener)
                }

            }
        }
    }

    override fun getItemCount(): Int {
        LogUtil.d(
            "PersonalDynamicAdapter",
            "PersonalDynamicAdapter : getItemCount size : " + if (list != null) list!!.size else 0
        )
        return if (list != null) list!!.size else 0
    }


}
