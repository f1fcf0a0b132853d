/*
 * Base for list adapters that keep their items in a public mutable list, with an optional item
 * click listener. setData replaces the whole list and does a full refresh, updateData appends and
 * announces only the inserted range, and cleanData empties the list. Subclasses supply view
 * holders built on BaseViewHolder and do the binding.
 */
package com.dallevex.nimo.mine.ui.personal.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.mine.ui.personal.fragment.PersonalBaseRecyclerViewFragment

abstract class PersonalBaseRecyclerAdapter<T>(val mContext:Context,val mFrom:Int):RecyclerView.Adapter<PersonalBaseRecyclerAdapter.BaseViewHolder>(){
    val list = mutableListOf<T>()
    var iOnClickListener:PersonalBaseRecyclerViewFragment.IOnItemClickListener? = null

    /**
     * 设置点击事件监听器
     */
    fun setListener(iOnClickListener: PersonalBaseRecyclerViewFragment.IOnItemClickListener?){
        this.iOnClickListener = iOnClickListener
    }

    /**
     * 清空数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun cleanData(){
        list.clear()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataList:ArrayList<T>?){
        if(dataList != null){
            runCatching {
                this.list.clear()
                this.list.addAll(dataList)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * 更新部分数据
     */
    fun updateData(newDataList: ArrayList<T>?) {
        if(newDataList != null){
            runCatching {
                // Appending 3 items to 7 gives notifyItemRangeInserted(7, 3), and an empty batch
                // sends no notification.
                val startPosition = this.list.size
                val totalCount = newDataList.size
                for(data in newDataList){
                    this.list.add(data)
                }
                if (totalCount > 0) {
                    notifyItemRangeInserted(startPosition, totalCount)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun deleteItem(position: Int, id: String?){
        runCatching{
            val iterator = list.iterator()
            if(!TextUtils.isEmpty(id)){

            }
        }
    }

    /**
     * The function's own reified T hides the class's T. It returns the holder cast to the
     * requested type, or null when the holder is of another type.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun<reified T> getViewHolder(viewHolder: BaseViewHolder): T? {
        if(viewHolder is T){
            return viewHolder as T
        }
        return null
    }


    abstract class BaseViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val view = itemView

        /**
         * findViewById runs inside this constructor, before the subclass's own property
         * initializers. A field it assigns must not also have an initializer in the subclass, or
         * the initializer will overwrite it.
         */
        init {
            findViewById(view)
        }

        abstract fun findViewById(itemView: View)
    }

    companion object {
        const val TAG = "PersonalBaseRecyclerAdapter"
    }
}
