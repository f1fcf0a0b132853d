/*
 * Shows a list of OptionBean items in a RecyclerView and highlights the one chosen through
 * updateSelectPos. Each bind compares the row's bean with the stored selection and passes the
 * result to OptionViewHolder, which styles the row and reports clicks to onItemClickListener.
 */
package com.dallevex.nimo.businesscard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.personal_impl.databinding.BusinessCardItemOptionBinding

class OptionViewAdapter(val context: Context
):RecyclerView.Adapter<OptionViewHolder>() {

    private var dataList  = mutableListOf<OptionBean>()

    /**
     * Null until updateSelectPos is called, so no row is highlighted at first.
     */
    private var selectOption :OptionBean? = null

    /**
     * Each holder receives this at creation, so it must be set before rows are created to reach
     * them.
     */
    var onItemClickListener :OnItemClickListener? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        // Data class equality compares all three fields, so any beans with identical fields are
        // highlighted together.
        val isSelect = dataList[position] == selectOption
        holder.update(context, dataList[position], isSelect)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val dataBinding = DataBindingUtil.inflate<BusinessCardItemOptionBinding>(LayoutInflater.from(context),
            R.layout.business_card_item_option,parent,false)
        return OptionViewHolder(dataBinding ,onItemClickListener)
    }


    /**
     * Copies the list's contents, so later changes to the caller's list do not reach the adapter.
     */
    fun setNewData(list:List<OptionBean>){
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Row clicks do not call this; the listener's owner must call it to move the highlight, and
     * every row is rebound.
     */
    fun updateSelectPos(option: OptionBean){
        this.selectOption = option
        notifyDataSetChanged()
    }


    interface OnItemClickListener{
        fun onItemClick(option: OptionBean)
    }

}
