/*
 * Displays a read-only list of video tabs. Each PersonalVideoTabData is shown as its name, with a
 * hashtag icon on the left when the tab is marked as a hashtag tab. The adapter keeps its own copy
 * of the data, which updateData replaces all at once. Each holder exposes its TextView through a
 * getter that the adapter uses while binding.
 */
package com.dallevex.nimo.features.edit_video.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.features.edit_video.R
import com.dallevex.nimo.features.edit_video.bean.PersonalVideoTabData

class PersonalVideoTagAdapter : RecyclerView.Adapter<PersonalVideoTagAdapter.PersonalVideoTabViewHolder>() {
        private val list = mutableListOf<PersonalVideoTabData>()

        override fun getItemCount(): Int = list.size

        /**
         * A null list keeps the current items; otherwise the items are copied in, so later changes
         * to the caller's list do not show until updateData runs again. Any exception is silently
         * swallowed.
         */
        fun updateData(list: List<PersonalVideoTabData>?){
            try {
                list?.let {
                    this.list.clear()
                    this.list.addAll(list)
                    notifyDataSetChanged()
                }

            }catch (e: Throwable){

            }
        }

        override fun onBindViewHolder(holder: PersonalVideoTabViewHolder, position: Int) {
            // Out-of-range positions bind nothing.
            if(position < 0 || position >= list.size)
                return
            val data = list[position] ?: return
            // Both branches set the drawable because holders are recycled; without the else, a
            // plain tab could keep a hashtag icon from an earlier row.
            if(data.isHashTabData){
                holder.getTabNameText()?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hashtag_unselected, 0, 0, 0)
            } else {
                holder.getTabNameText()?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            holder.getTabNameText()?.text = data.tabName ?: ""
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonalVideoTabViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.personal_video_tag_item, parent, false)
            return PersonalVideoTabViewHolder(itemView)
        }

        class PersonalVideoTabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private var tabNameText: TextView? = itemView.findViewById(R.id.tag_name)

            fun getTabNameText(): TextView? {
                return tabNameText
            }

            /**
             * Replaces the view that the adapter's bind writes to; null turns binding into a no-op
             * for this holder.
             */
            fun setTabNameText(tabNameText: TextView?) {
                this.tabNameText = tabNameText
            }

        }
    }
