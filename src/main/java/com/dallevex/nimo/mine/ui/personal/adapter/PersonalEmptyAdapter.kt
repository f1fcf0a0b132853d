/*
 * Supplies a SectionDelegateAdapter section that shows the fixed personal_empty_adapter layout.
 * The String content object is never read, so binding leaves the inflated view exactly as laid
 * out. The header and footer factories return null, and their binders do nothing.
 */
package com.dallevex.nimo.mine.ui.personal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.commons.base.adapter.SectionDelegateAdapter
import com.dallevex.nimo.personal_impl.R

class PersonalEmptyAdapter : SectionDelegateAdapter<String>() {

    override fun onCreateContentViewHolder(viewGroup: ViewGroup): PersonalEmptyViewHolder {
        return PersonalEmptyViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.personal_empty_adapter, viewGroup, false))
    }

    override fun onBindContentViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, contentObject: String) {
    }

    override fun onCreateFooterViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder? {
        return null
    }

    override fun onBindFooterViewHolder(viewHolder: RecyclerView.ViewHolder, data: Any?) {
    }

    override fun onCreateHeaderViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder? {
        return null
    }

    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, data: Any?) {
    }

    /**
     * Keeps only the inflated view; no child views are looked up because nothing is ever bound
     * into it.
     */
    class PersonalEmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
