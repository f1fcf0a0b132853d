/*
 * Fills one icon-and-title cell from a TalnoRenItem. Glide loads the icon when the item has a URL,
 * otherwise a bundled resource is shown. RedPointManager decides the red point from the item's
 * redirect scheme id and its policy.
 */
package com.dallevex.nimogameassist.openlive.talnoren.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.redpoint.RedPointViewWrapper
import talnoren.TalnoRenItem
import talnoren.SchemeIdMap
import redpoint.RedPointManager

/**
 * Binds a TalnoRenItem to the icon/title cell and, when the cell is a RedPointViewWrapper, shows
 * or hides its red point.
 */
class TalnoRenViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val icon = itemView.findViewById<ImageView>(R.id.icon)
    private val title = itemView.findViewById<TextView>(R.id.title)

    fun bind(showTalnoRenItem: TalnoRenItem) {
        // An empty iconUrl falls back to iconRes, so the cell never keeps waiting on a network
        // load for items without a URL.
        if (showTalnoRenItem.iconUrl.isNotEmpty()) {
            // Glide is bound to the application context from App.get() rather than the cell's
            // view, so the load follows the application lifecycle, not the hosting screen's.
            Glide.with(App.get())
                .load(showTalnoRenItem.iconUrl)
                .centerInside()
                .into(icon)
        } else {
            icon.setImageResource(showTalnoRenItem.iconRes)
        }
        title.text = showTalnoRenItem.name
        if (itemView is RedPointViewWrapper) {
            // redirectUrl is first mapped to an id by SchemeIdMap, and that id together with
            // redPointPolicy decides whether the point shows.
            if (RedPointManager.shouldShowRedPoint(
                    SchemeIdMap.idForScheme(
                        showTalnoRenItem.redirectUrl
                    ), showTalnoRenItem.redPointPolicy
                )
            ) {
                // The "NEW" default is written back into the item itself, so later binds of the
                // same item already see a non-empty extra.
                if (showTalnoRenItem.extra.isEmpty()) {
                    showTalnoRenItem.extra = "NEW"
                }
                (itemView as RedPointViewWrapper).showRedPoint(
                    showTalnoRenItem.redPointType,
                    showTalnoRenItem.extra
                )
            } else {
                (itemView as RedPointViewWrapper).hideRedPoint()
            }
        }
    }
}
