/*
 * Lists top-level beauty tabs as text rows, with one selected tab tracked by BeautyTabType. A
 * click on another tab stores its type, redraws all rows and notifies the click listener. Binding
 * marks the matching row's TextView as selected.
 */
package com.dallevex.nimogameassist.beauty.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import beautydata.BeautyTabInfo
import com.dallevex.nimo.commons.views.base.BaseRcvAdapter
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.beauty.face.data.BeautyTabType

/**
 * 美颜
 * 一级标签列表Adapter
 */
class BeautyFaceTabAdapter : BaseRcvAdapter<BeautyTabInfo, BeautyFaceTabAdapter.FaceTagViewHolder?>() {
    /**
     * Null until selectTab runs, so no tab appears selected before then.
     */
    private var selectedTab: BeautyTabType? = null

    /**
     * Returns the position of the first tab with the given type, or -1 when no tab has it.
     */
    fun indexOfTab(tabType: BeautyTabType): Int {
        return dataList.indexOfFirst { tabType == it.tabType }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(
        baseViewHolder: FaceTagViewHolder,
        i: Int
    ) {
        val itemInfo = dataList[i]
        baseViewHolder.textView.text = itemInfo.title
        baseViewHolder.textView.isSelected = (selectedTab == itemInfo.tabType)
        // Clicks on the current tab are ignored. The listener receives the position captured when
        // the row was bound.
        baseViewHolder.itemView.setOnClickListener { v ->
            if (selectedTab != itemInfo.tabType) {
                selectTab(itemInfo.tabType)
                mItemClickListener?.onItemClick(v, itemInfo, i)
            }
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        i: Int
    ): FaceTagViewHolder {
        val inflate =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_model_beauty_face_tab, viewGroup, false)
        return FaceTagViewHolder(inflate)
    }

    fun selectTab(tabType: BeautyTabType) {
        selectedTab = tabType
        notifyDataSetChanged()
    }

    inner class FaceTagViewHolder 
    internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The inflated layout's root must itself be a TextView, or this cast throws when the
        // holder is created.
        val textView: TextView = itemView as TextView

    }
}
