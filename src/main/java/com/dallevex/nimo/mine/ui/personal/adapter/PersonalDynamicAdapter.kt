/*
 * Appends InformationFeedVo items to the inherited list as BusinessInformationFeedVo wrappers, and
 * PersonalDynamicHelper binds each row with its item and the stored click listener. The list is
 * created in init, and setData creates it again if it is null.
 */
package com.dallevex.nimo.mine.ui.personal.adapter

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.personal.bean.BusinessInformationFeedVo
import com.dallevex.nimo.personal.view.base.BasePersonalDynamicAdapter
import com.dallevex.nimo.personal.view.base.IPersonalDynamicClick
import com.dallevex.nimo.personal.view.base.PersonalDynamicHelper
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wup.nimo_buss.InformationFeedVo

class PersonalDynamicAdapter : BasePersonalDynamicAdapter() {
    private var iOnClickListener: IPersonalDynamicClick? = null
    private var helper: PersonalDynamicHelper? = PersonalDynamicHelper()

    init {
        list = ArrayList<BusinessInformationFeedVo>()
    }

    /** 绑定 ViewHolder */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        list?.apply {
            // Positions outside the list are skipped instead of being passed to the helper.
            if(position < 0 || position >= this.size){
                return
            }
            runCatching {
                helper?.bindData(holder, position, this[position], iOnClickListener)
            }
        }
    }

    override fun getItemCount(): Int {
        LogUtil.d("PersonalDynamicAdapter", "PersonalDynamicAdapter : getItemCount size : ${list?.size ?: 0}")
        return list?.size ?: 0
    }


    // 设置数据
    fun setData(dataList: List<InformationFeedVo>?, iOnClickListener : IPersonalDynamicClick?){
        // Each call replaces the stored listener, even with null.
        this.iOnClickListener = iOnClickListener
        dataList?.apply {
            runCatching {
                if(list == null){
                    list = ArrayList<BusinessInformationFeedVo>()
                }
                var startPosition = list?.size ?: 0
                // Only non-null entries are wrapped and added, so counting them keeps the inserted
                // range exact: with 5 rows and input [a, null, b] this gives
                // notifyItemRangeInserted(5, 2).
                var totalCount = dataList.count { it != null }

                for(data in dataList){
                    if(data != null){
                        list?.add(BusinessInformationFeedVo(data))
                    }
                }

                if (startPosition > 0 && totalCount > 0) { // 当前已有数据
                    notifyItemRangeInserted(startPosition, totalCount)
                } else {
                    notifyDataSetChanged()
                }
            }
        }

    }

}
