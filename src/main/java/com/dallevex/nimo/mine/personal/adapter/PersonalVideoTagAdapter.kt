/*
 * Shows one row per PersonalVideoTabData, with the tab name in a TextView and a hashtag icon to
 * the left of the name for hashtag tabs. updateData replaces the whole list, null entries
 * included, and redraws every row.
 */
package com.dallevex.nimo.mine.personal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.bean.PersonalVideoTabData

class PersonalVideoTagAdapter : RecyclerView.Adapter<PersonalVideoTagAdapter.PersonalVideoTabViewHolder>() {

    private val list: MutableList<PersonalVideoTabData?> = mutableListOf()

    /**
     * A null list keeps the current tags, and an empty list clears them. Errors during the swap
     * are caught by runCatching and dropped.
     */
    fun updateData(dataList: List<PersonalVideoTabData?>?) {
        dataList?.let {
            runCatching {
                list.apply {
                    clear()
                    addAll(it)
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonalVideoTabViewHolder {
        return PersonalVideoTabViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.personal_video_tag_item, parent, false));
    }

    /**
     * Positions outside the list leave the holder as it was, and a null tab name is shown as an
     * empty string.
     */
    override fun onBindViewHolder(holder: PersonalVideoTabViewHolder, position: Int) {
        // A null entry clears the icon and text left from the holder's earlier use.
        if (position in list.indices) {
            val data = list[position]
            if (data == null) {
                holder.tabNameText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                holder.tabNameText?.text = ""
            }
            data?.let {
                // The icon is cleared explicitly for non-hashtag tabs because holders are reused
                // and may still show the hashtag icon from a previous row.
                if (it.isHashTabData) {
                    holder.tabNameText?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hashtag_unselected, 0, 0, 0)
                } else {
                    holder.tabNameText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                holder.tabNameText?.apply {
                    text = it.tabName ?: ""
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class PersonalVideoTabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * findViewById gives null if the layout lacks tag_name, which is why every use of this
         * field is null-safe.
         */
        var tabNameText: TextView? = itemView.findViewById(R.id.tag_name)
    }
}
