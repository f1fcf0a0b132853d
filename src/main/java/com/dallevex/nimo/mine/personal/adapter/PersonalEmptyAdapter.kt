/*
 * Supplies a SectionDelegateAdapter section that builds content rows from the
 * personal_empty_adapter layout and nothing else. Its header and footer factories return null, and
 * every bind method leaves the inflated views unchanged.
 */
package com.dallevex.nimo.mine.personal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.commons.base.adapter.SectionDelegateAdapter
import com.dallevex.nimo.mine.personal.R

class PersonalEmptyAdapter : SectionDelegateAdapter<String>() {

    override fun onCreateHeaderViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder? {
        return null
    }

    /**
     * Content holders wrap the inflated layout without looking up any child views, since nothing
     * is bound into them.
     */
    override fun onCreateContentViewHolder(viewGroup: ViewGroup): PersonalEmptyViewHolder {
        return PersonalEmptyAdapter.PersonalEmptyViewHolder(
                LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.personal_empty_adapter, viewGroup, false)
        )
    }

    override fun onCreateFooterViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder? {
        return null
    }

    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, headerObject: Any?) {

    }

    /**
     * The String item and its position are ignored, so every content row looks exactly as the
     * layout defines it.
     */
    override fun onBindContentViewHolder(viewHolder: RecyclerView.ViewHolder, contentPostion: Int, contentObject: String) {

    }

    override fun onBindFooterViewHolder(viewHolder: RecyclerView.ViewHolder, footerObject: Any?) {

    }

    class PersonalEmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
