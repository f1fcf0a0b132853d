/*
 * Base holder that binds its views with ButterKnife when constructed and gets each row's bean
 * through onBindViewHolder; the adapter sets itself as the click target before every bind, for
 * subclasses to call with their position.
 */
package com.dallevex.nimo.commons.list.flexible

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife

abstract class FlexViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

    init{
        ButterKnife.bind(this, itemView)
    }

    protected var itemClickListenerFromViewHolder: ItemClickListenerFromViewHolder? = null

    abstract fun onBindViewHolder(item: Any?, position: Int)

    fun setOnItemClickListener(listener: ItemClickListenerFromViewHolder?) {
        this.itemClickListenerFromViewHolder = listener
    }

    interface ItemClickListenerFromViewHolder {
        fun doItemClickFromViewHolder(view: View?, position: Int)
    }

}
