/*
 * Turns a flat list of FlexibleBean rows into RecyclerView items: each row's viewType picks the
 * holder type, and its bean goes to that holder on bind. Subclasses fill mViewList through draw
 * and supply onCreateViewHolder, usually with createView. On each bind the adapter sets itself as
 * the holder's click target, so a holder click reaches the registered listener through
 * doItemClickFromViewHolder.
 */
package com.dallevex.nimo.commons.list.flexible

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.commons.list.IOnRecycleViewItemClickListener

abstract class BaseFlexibleAdapter : RecyclerView.Adapter<FlexViewHolder>(), FlexViewHolder.ItemClickListenerFromViewHolder {

    /**
     * Row store read by count, type, bind, getBean and getList, kept in the order rows were added.
     */
    protected var mViewList: MutableList<FlexibleBean>?

    private var onItemClickListener: IOnRecycleViewItemClickListener? = null

    init {
        mViewList = ArrayList()
    }


    fun appendList() {

    }

    fun refreshList() {

    }

    /**
     * Passing parent gives the inflated layout its layout params, while attachToRoot is false
     * because RecyclerView attaches item views itself.
     */
    fun createView(parent: ViewGroup, @LayoutRes layoutId: Int): View {
        return LayoutInflater.from(parent!!.context).inflate(layoutId, parent, false)
    }

    override fun doItemClickFromViewHolder(view: View?, position: Int) {
        onItemClickListener?.onItemClick(view, position)
    }


    /**
     * A row with a null bean yields a fresh Any instead of null; a position outside the list still
     * throws.
     */
    fun getBean(position: Int): Any {
        return mViewList?.get(position)?.bean ?: Any()
    }

    override fun getItemCount(): Int {
        return mViewList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return mViewList?.get(position)?.viewType ?: 0
    }

    fun getList(): List<FlexibleBean> {
        return mViewList ?: ArrayList()
    }

    fun setOnItemClickListener(onItemClickListener: IOnRecycleViewItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: FlexViewHolder, position: Int) {
        holder.setOnItemClickListener(this)
        holder.onBindViewHolder(mViewList?.get(position)?.bean, position)
    }

    abstract fun <T> draw(list: List<T>)

    companion object {
        const val TYPE_HEADER_1 = 0

        const val TYPE_HEADER_2 = 1

        const val TYPE_HEADER_3 = 2

        const val TYPE_LIST_1 = 11

        const val TYPE_LIST_2 = 12

        const val TYPE_LIST_3 = 13
    }
}
