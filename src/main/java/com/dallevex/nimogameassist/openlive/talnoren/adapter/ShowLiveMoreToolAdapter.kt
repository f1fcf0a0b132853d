/*
 * A RecyclerView adapter for the list of more tools, which mixes title rows and tool rows. An item
 * with itemId -10000 becomes a title row whose text is its name. Every other item becomes a tool
 * row that is wrapped for red points and drawn by TalnoRenViewHolder. Each bound view is tagged
 * with one of the ITEM_VIEW_TYPE constants, and the compact flag chooses between the BOTTOM and
 * MORE tags. A tap on a tool row clears its red point unless the policy is 1000, redraws the row,
 * and then calls clickListener.
 */
package com.dallevex.nimogameassist.openlive.talnoren.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimogameassist.openlive.R
import com.dallevex.nimogameassist.openlive.talnoren.OnToolClickListener
import com.dallevex.nimogameassist.openlive.talnoren.adapter.viewholder.TalnoRenViewHolder
import com.dallevex.nimogameassist.redpoint.RedPointViewWrapper
import talnoren.TalnoRenItem
import talnoren.SchemeIdMap
import redpoint.RedPointManager
import app.widget.setThrottledClickListener

class ShowLiveMoreToolAdapter(private val compact: Boolean = false)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * These values are used only as itemView tags and are separate from the 0 and 1 returned by
     * getItemViewType.
     */
    companion object {
        const val ITEM_VIEW_TYPE_TITLE = 1
        const val ITEM_VIEW_TYPE_BOTTOM = 2
        const val ITEM_VIEW_TYPE_MORE = 3
    }

    private val items = mutableListOf<TalnoRenItem>()

    var clickListener: OnToolClickListener? = null

    override fun getItemCount() = items.size

    /**
     * For example, itemId -10000 gives 0 and any other id gives 1. onCreateViewHolder checks only
     * for 0, and every other type becomes a tool row.
     */
    override fun getItemViewType(position: Int): Int {
        if (items[position].itemId == -10000) {
            return 0
        }
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is TextViewHolder) {
            // 兼容view的复用 单独设置一次
            holder.itemView.tag = ITEM_VIEW_TYPE_TITLE
            holder.bind(items[position])
        } else if (holder is TalnoRenViewHolder) {
            // Recycled views get their tag set again here, and its value depends on the
            // constructor's compact flag.
            holder.itemView.tag = if (compact) ITEM_VIEW_TYPE_BOTTOM else ITEM_VIEW_TYPE_MORE
            holder.bind(item)
            // The click handler keeps the item and position of this bind, and taps within 1000 ms
            // of each other are throttled.
            holder.itemView.setThrottledClickListener(1000L) {
                if (item.redPointPolicy != 1000) {
                    RedPointManager.clearRedPoint(SchemeIdMap.idForScheme(item.redirectUrl), item.redPointPolicy)
                    notifyItemChanged(position)
                }
                // If clickListener is null, the red point is still cleared but no one is notified.
                clickListener?.onToolClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == 0) {
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.live_item_show_tool_title, parent, false)
            TextViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.live_item_show_tool_more, parent, false)
            val pointWrapper = RedPointViewWrapper.wrap(itemView, R.id.img)
            TalnoRenViewHolder(pointWrapper)
        }
    }

    /**
     * Passing null empties the list. Either way, the whole list is redrawn.
     */
    fun setData(collection: Collection<TalnoRenItem>?) {
        items.clear()
        collection?.run {
            items.addAll(this)
        }
        notifyDataSetChanged()
    }

    /**
     * bind sets text only when the root view is itself a TextView; otherwise the row is left
     * unchanged.
     */
    private class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(toolItem: TalnoRenItem) {
            val view = itemView
            if (view is TextView) {
                view.text = toolItem.name
            }
        }
    }
}
