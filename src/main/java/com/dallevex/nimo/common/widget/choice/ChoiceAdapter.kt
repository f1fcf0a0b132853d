/*
 * Renders a list of strings as selectable rows and keeps the selected positions, in single- or
 * multi-choice mode. onBindViewHolder draws each row from selectedList and attaches a click
 * handler. That handler either forwards the click to the intercept listener or toggles the row
 * through setSelected/setUnSelected and then notifies onItemClickListener. The public selection
 * methods change selectedList and then call the notify methods that make rows rebind.
 */
package com.dallevex.nimo.common.widget.choice

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.component.buss_views.R

/**
 * singleChoice is fixed at construction. It picks the icon shown on selected rows and decides
 * whether setSelected replaces the selection or adds to it.
 */
class ChoiceAdapter(val singleChoice: Boolean):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemList:List<String> = ArrayList()
    /**
     * Holds positions, not strings. setSelected and setUnSelected reject positions outside
     * itemList, but setSelectedList copies its values unchecked.
     */
    private val selectedList = ArrayList<Int>()
    var onItemClickListener:OnItemChoiceClickListener? = null
    var onItemClickInterceptListener:OnItemChoiceClickInterceptListener? = null //拦截器，设置后点击不再改变选中状态
    var isShowDivider= true


    override fun getItemCount()= itemList.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The click lambda reuses this captured value, so listeners get the row's state as of its
        // last bind.
        val contains = selectedList.contains(position)
        val holder = viewHolder as ChoiceViewHolder
        if (contains) {
            holder.tvText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            holder.ivIcon.setImageResource(if (singleChoice) R.drawable.ic_hashtag_check else R.drawable.ic_choose)
            holder.ivIcon.visibility = View.VISIBLE
        } else {
            holder.tvText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            holder.ivIcon.visibility = View.INVISIBLE
        }
        holder.tvText.text = itemList[position]
        holder.itemView.setOnClickListener {
            if (onItemClickInterceptListener != null) {
                onItemClickInterceptListener?.onClickIntercept(it,position,contains)
                return@setOnClickListener
            }
            // A selected row is deselected only while more than one row is selected. For example,
            // with selection [2], clicking row 2 changes nothing, yet the listener still fires
            // with isSelected true.
            if (contains) {
                // 至少保留一个选中项
                if (selectedList.size > 1) {
                    setUnSelected(position)
                }
            } else {
                setSelected(position)
            }
            onItemClickListener?.onClick(
                it,
                position,
                contains
            )
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dialog_choice_item,null)
        return ChoiceViewHolder(view)
    }

    class ChoiceViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val tvText = itemView.findViewById<TextView>(R.id.tv_choice_text)
        val ivIcon = itemView.findViewById<ImageView>(R.id.iv_choice_icon)
    }

    /**
     * In single mode a new pick clears the old one and redraws every row, since the previously
     * selected row is not tracked here. In multi mode only the tapped row is redrawn.
     */
    fun setSelected(position:Int){
        if (position<0||position>=itemList.size) return
        if (selectedList.contains(position)) return
        if (singleChoice){
            selectedList.clear()
            selectedList.add(position)
            notifyDataSetChanged()
        }else{
            selectedList.add(position)
            notifyItemChanged(position)
        }
    }

    fun setSelectedList(value:ArrayList<Int>){
        selectedList.clear()
        selectedList.addAll(value)
        notifyDataSetChanged()
    }

    fun setUnSelected(position:Int){
        if (position<0||position>=itemList.size) return
        if (!selectedList.contains(position)) return
        if (singleChoice){
            selectedList.clear()
        }else{
            selectedList.remove(position)
        }
        notifyItemChanged(position)
    }

    /**
     * Returns the internal list itself, so callers see later changes, and any edits they make
     * change the selection without a redraw.
     */
    fun getSelectedList()=selectedList

    fun clearSelected(){
        selectedList.clear()
        notifyDataSetChanged()
    }


    interface OnItemChoiceClickListener{
        fun onClick(view:View,position:Int,isSelected:Boolean)
    }


    interface OnItemChoiceClickInterceptListener{
        fun onClickIntercept(view:View,position:Int,isSelected:Boolean)
    }
}
