/*
 * Fills a RecyclerView with one row per AirRaidUserInfo, showing the avatar, nickname and game,
 * plus either an audience count or a status label. The adapter holds the list and an optional
 * click listener. onBindViewHolder passes each entry to AirRaidViewHolder.bind, then attaches a
 * click handler that reports the row position. bind sets the row from the entry's iLiveStatus and
 * iAirRaidStatus, and it resets alpha on every call because holders are recycled.
 */
package com.dallevex.nimogameassist.adapter.live

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.utils.GlideImageUtils
import com.calnorel.wup.airraidbase.AirRaidUserInfo

class AirRaidChoiceAdapter(airRaidInfoList: List<AirRaidUserInfo>) : RecyclerView.Adapter<AirRaidChoiceAdapter.AirRaidViewHolder>() {

    /**
     * Row count and row contents both come from this list, and the adapter never modifies it.
     */
    private val userInfos: List<AirRaidUserInfo> = airRaidInfoList

    private var onItemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return userInfos.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AirRaidViewHolder =
            AirRaidViewHolder(LayoutInflater.from(parent.context).inflate(2131493524, parent, false))

    override fun onBindViewHolder(holder: AirRaidViewHolder, position: Int) {
        holder.bind(userInfos[position])
        // The lambda reads onItemClickListener only when the row is clicked, so a listener set
        // after binding still receives clicks. It reports the position the row had when it was
        // bound.
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(position) }
    }

    /**
     * Passing null stops click callbacks without rebinding any row.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Looks up its child views with findViewById on every bind instead of keeping them in fields.
     */
    class AirRaidViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(airRaidUserInfo: AirRaidUserInfo) {
            GlideImageUtils.loadIfNotEmpty(airRaidUserInfo.sAvatar, itemView.findViewById<ImageView>(R.id.iv_avatar))
            itemView.findViewById<TextView>(R.id.tv_user_name).text = airRaidUserInfo.sNickName
            itemView.findViewById<TextView>(R.id.tv_live_channel).text = airRaidUserInfo.sGame

            // Reset first, so that a recycled row dimmed to 0.6 for an offline entry is not left
            // dimmed when it is reused for a live one.
            itemView.alpha = 1f

            // Checked before iAirRaidStatus, so an iLiveStatus of 0 disables and dims the row
            // whatever its air raid status is. For example, iLiveStatus 0 with iAirRaidStatus 0
            // still hides the audience count.
            if (airRaidUserInfo.iLiveStatus == 0) {
                itemView.isEnabled = false
                itemView.findViewById<TextView>(R.id.tv_audience_count).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_air_raid_status).apply {
                    setBackgroundResource(2131231544)
                    setTextColor(ResourceUtil.getColor(App.get(), 2131099894))
                    visibility = View.VISIBLE
                    text = ResourceUtil.getString(App.get(), 2131823447)
                }
                itemView.alpha = 0.6f
            } else {
                // Only status 0 keeps the item clickable and shows the audience count
                when (airRaidUserInfo.iAirRaidStatus) {
                    0 -> {
                        itemView.isEnabled = true
                        itemView.findViewById<TextView>(R.id.tv_air_raid_status).visibility = View.GONE
                        itemView.findViewById<TextView>(R.id.tv_audience_count).apply {
                            visibility = View.VISIBLE
                            // The attendee count is shown as a plain number, so 1200 becomes
                            // "1200".
                            text = airRaidUserInfo.iAttendee.toString()
                        }
                    }
                    // Statuses 1, 3 and 2 use the same background and text colour and differ only
                    // in the label string. Each one disables the row and hides the audience count.
                    1 -> {
                        itemView.isEnabled = false
                        itemView.findViewById<TextView>(R.id.tv_air_raid_status).apply {
                            setBackgroundResource(2131231543)
                            setTextColor(ResourceUtil.getColor(App.get(), 2131099807))
                            visibility = View.VISIBLE
                            text = ResourceUtil.getString(App.get(), 2131823450)
                        }
                        itemView.findViewById<TextView>(R.id.tv_audience_count).visibility = View.GONE
                    }
                    3 -> {
                        itemView.isEnabled = false
                        itemView.findViewById<TextView>(R.id.tv_air_raid_status).apply {
                            setBackgroundResource(2131231543)
                            setTextColor(ResourceUtil.getColor(App.get(), 2131099807))
                            visibility = View.VISIBLE
                            text = ResourceUtil.getString(App.get(), 2131823448)
                        }
                        itemView.findViewById<TextView>(R.id.tv_audience_count).visibility = View.GONE
                    }
                    2 -> {
                        itemView.isEnabled = false
                        itemView.findViewById<TextView>(R.id.tv_air_raid_status).apply {
                            setBackgroundResource(2131231543)
                            setTextColor(ResourceUtil.getColor(App.get(), 2131099807))
                            visibility = View.VISIBLE
                            text = ResourceUtil.getString(App.get(), 2131823453)
                        }
                        itemView.findViewById<TextView>(R.id.tv_audience_count).visibility = View.GONE
                    }
                }

            }
        }

    }

    /**
     * Receives the adapter position that was captured when the row was bound.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
