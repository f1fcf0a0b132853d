/*
 * Adapter that fills one horizontal row of the tool menu from a fixed item list, inflating the
 * given layoutId and wrapping each view with RedPointViewWrapper. On bind, ViewHolder.setData sets
 * the icon, title and red point badge. A tap first records the item's red point state in
 * RedPointManager, then passes the whole item to OnToolClickListener.
 */
package com.dallevex.nimogameassist.openlive.settingboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.redpoint.RedPointManager
import com.dallevex.nimogameassist.redpoint.RedPointViewWrapper
import com.dallevex.nimogameassist.utils.PicassoUtils
import com.dallevex.nimogameassist.utils.setOnDebounceClickListener

class ShowTalnoRenPlayItemAdapter(
    val layoutId: Int,
    val data: List<ShowTalnoRenItem>,
    val onToolClickListener: OnToolClickListener
) :
    RecyclerView.Adapter<ShowTalnoRenPlayItemAdapter.ViewHolder>() {


    interface OnToolClickListener {
        fun onToolClick(showTalnoRenItem: ShowTalnoRenItem)
    }

    class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {


        fun setData(
            showTalnoRenItem: ShowTalnoRenItem
        ) {
            // A remote iconUrl takes precedence over the bundled iconRes; when the url is empty,
            // the resource id is used.
            if (showTalnoRenItem.iconUrl.isNotEmpty()) {
                PicassoUtils.loadNormalImage(
                    showTalnoRenItem.iconUrl,
                    itemView.findViewById<AppCompatImageView>(R.id.iv_item_icon)
                )
            } else {
                itemView.findViewById<AppCompatImageView>(R.id.iv_item_icon)
                    .setImageResource(showTalnoRenItem.iconRes)
            }

            itemView.findViewById<AppCompatTextView>(R.id.tv_item_title)
                .apply { text = showTalnoRenItem.name }

            // Badge order: a local red point strategy for the id shows a type 0 badge with empty
            // text; failing that, RedPointManager decides using the item's policy; otherwise the
            // badge is hidden.
            if (itemView is RedPointViewWrapper) {
                if (RedPointManager.hasLocalRedPointStrategy(showTalnoRenItem.id)) {
                    (itemView as RedPointViewWrapper).showRedPoint(0, "")
                } else if (RedPointManager.canShowRedPoint(
                        showTalnoRenItem.id,
                        showTalnoRenItem.redPointPolicy
                    )
                ) {
                    // Empty badge text defaults to "NEW" and is written back into the item, so
                    // later binds reuse it.
                    if (showTalnoRenItem.redPointText.isEmpty()) {
                        showTalnoRenItem.redPointText = "NEW"
                    }
                    (itemView as RedPointViewWrapper).showRedPoint(
                        showTalnoRenItem.redPointType,
                        showTalnoRenItem.redPointText
                    )
                } else {
                    (itemView as RedPointViewWrapper).hideRedPoint()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            layoutId,
            parent,
            false
        )
        // Every inflated view is wrapped together with the layout_red_point id; setData only draws
        // badges when itemView is a RedPointViewWrapper.
        return ViewHolder(
            RedPointViewWrapper.wrap(
                view,
                com.dallevex.nimogameassist.R.id.layout_red_point
            )
        )
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = data[position]
        holder.setData(currentItem)
        with(holder.itemView) {
            // The listener is set again on each bind, so a recycled view taps through to the item
            // now at its position; the red point state is recorded before the callback, which in
            // the dialog dismisses the menu.
            setOnDebounceClickListener {
                RedPointManager.modifyRedPointState(
                    currentItem.id,
                    currentItem.redPointPolicy
                )
                onToolClickListener.onToolClick(currentItem)
            }
        }
    }

    override fun getItemCount(): Int {
        // The size is fixed by the list passed in, since the adapter has no method to change its
        // data.
        return data.size
    }


}
