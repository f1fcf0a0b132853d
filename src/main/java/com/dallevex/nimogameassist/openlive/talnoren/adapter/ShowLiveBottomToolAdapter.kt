/*
 * A RecyclerView adapter for the bottom tool bar of a live show. Each row is inflated and wrapped
 * in a RedPointViewWrapper around R.id.img so that bind can show or hide a badge. setData replaces
 * the whole list, while updateItem copies new field values into the existing entries with the same
 * itemId and redraws only those rows. A tap clears the item's red point unless its policy is 1000,
 * redraws the row, and then forwards the item to OnToolClickListener.
 */
package com.dallevex.nimogameassist.openlive.talnoren.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs
import com.dallevex.nimogameassist.openlive.R
import com.dallevex.nimogameassist.redpoint.RedPointViewWrapper
import talnoren.TalnoRenItem
import talnoren.SchemeIdMap
import redpoint.RedPointManager
import app.widget.setThrottledClickListener

class ShowLiveBottomToolAdapter(private val onToolClickListener: OnToolClickListener)
    : RecyclerView.Adapter<ShowLiveBottomToolAdapter.ViewHolder>()
{

    private val items = mutableListOf<TalnoRenItem>()

    /**
     * The click handler is set again on every bind and keeps the item and position of that bind.
     * Taps within 1000 ms of each other are throttled.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)

        holder.itemView.setThrottledClickListener(1000L) {
            // For any policy other than 1000, the red point is cleared first, and
            // notifyItemChanged then rebinds the row so that bind checks shouldShowRedPoint again.
            if (item.redPointPolicy != 1000) {
                RedPointManager.clearRedPoint(SchemeIdMap.idForScheme(item.redirectUrl), item.redPointPolicy)
                notifyItemChanged(position)
            }
            onToolClickListener.onToolClick(item)
        }

    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rootView = LayoutInflater.from(parent.context)
                .inflate(R.layout.live_item_show_tool_sub, parent, false)
        // Wrapping makes itemView a RedPointViewWrapper, which is the condition bind checks before
        // it touches the badge.
        val pointWrapper = RedPointViewWrapper.wrap(rootView, R.id.img)
        return ViewHolder(pointWrapper)
    }



    /**
     * Matching entries are changed in place, so the list keeps the same objects. Every entry whose
     * itemId matches is updated. If nothing matches, nothing happens, and the item is not added.
     */
    fun updateItem(item: TalnoRenItem) {
        items.forEachIndexed { index, talnoRenItem ->
            if (talnoRenItem.itemId == item.itemId) {
                with(talnoRenItem) {
                    name = item.name
                    iconRes = item.iconRes
                        iconUrl = item.iconUrl
                    redirectUrl = item.redirectUrl
                    jump = item.jump
                    redPointType = item.redPointType
                    redPointPolicy = item.redPointPolicy
                    extra = item.extra
                }
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Copies the elements into this adapter's own list, so later changes to the passed collection
     * do not show here until setData is called again.
     */
    fun setData(list: Collection<TalnoRenItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        private val icon: ImageView = itemView.findViewById(R.id.iv_item_icon)

        /**
         * A non-empty iconUrl is loaded by Glide with the application context. An empty one falls
         * back to the local iconRes.
         */
        fun bind(showTalnoRenItem: TalnoRenItem) {
            if(showTalnoRenItem.iconUrl.isNotEmpty()){
                Glide.with(App.get()).load(showTalnoRenItem.iconUrl).centerInside().into(icon)
            }else{
                icon.setImageResource(showTalnoRenItem.iconRes)
            }
            // 1.7777778f is the 16:9 ratio
            if(GalneNexPrefs.aspectRatio.get() != 1.7777778f){
                // Any ratio other than exactly 16:9 gets the control-bar background, and 16:9 gets
                // the portrait one.
                icon.setBackgroundResource(R.drawable.live_shape_controlbar_tool_bg)
            }else{
                icon.setBackgroundResource(R.drawable.live_shape_controlbar_tool_portrait_bg)
            }

            // Rows that were not wrapped never show a badge.
            if (itemView is RedPointViewWrapper) {
                if (RedPointManager.shouldShowRedPoint(SchemeIdMap.idForScheme(showTalnoRenItem.redirectUrl), showTalnoRenItem.redPointPolicy)) {
                    // An empty extra is replaced by "NEW" and written back into the item, so it
                    // stays set on later binds.
                    val extra = showTalnoRenItem.extra
                    if (extra.isEmpty()) {
                        showTalnoRenItem.extra = "NEW"
                    }
                    (itemView as RedPointViewWrapper).showRedPoint(showTalnoRenItem.redPointType, showTalnoRenItem.extra)
                } else {
                    (itemView as RedPointViewWrapper).hideRedPoint()
                }
            }
        }
    }

    /**
     * Called after any red point has been cleared, once per throttled tap.
     */
    interface OnToolClickListener {
        fun onToolClick(item: TalnoRenItem)
    }
}
