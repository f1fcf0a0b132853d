/*
 * Shows a profile's info rows, each with a title and either a text value or an icon, from a list
 * of InfoItem supplied by setData. Rows at positions 0 and 1 also act as entry points once
 * updateInfo has stored the viewed user's id, room id and nickname. Tapping them opens
 * PersonalFollowListActivity, passing the position as the list kind along with the
 * follower/following visibility flags from setData, and sends a matching click report. updateInfo
 * does not refresh the list; the stored values are read only when a row is tapped.
 */
package com.dallevex.nimo.mine.ui.personal.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.entity.common.PersonalFollowDataBean
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.ui.personal.activity.PersonalFollowListActivity
import com.dallevex.nimo.personal.util.PersonalDataReport
import com.dallevex.nimo.personal_impl.R

class PersonalInfoAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays 0 until updateInfo is called; clicks are ignored while this or roomId is not positive.
     */
    private var udbUserId: Long = 0

    private var roomId: Long = 0

    private var nickName = ""

    private var isFollowerOpen = false

    private var isFollowingOpen = false

    class InfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvValue: TextView = itemView.findViewById(R.id.tv_value)
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    }

    /**
     * The text constructor leaves iconRes at -1, which onBindViewHolder treats as a text row; the
     * icon constructor replaces it, even with null.
     */
    class InfoItem{
        constructor(mTitle: String?, mValue: String?) {
            this.title = mTitle
            this.value = mValue
        }

        constructor(mTitle: String?, mIconRes: Int?) {
            this.title = mTitle
            this.iconRes = mIconRes
        }

        var title: String? =  null

        var value:String? =  null

        var iconRes: Int? = -1
    }

    var mData: MutableList<InfoItem > = ArrayList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as InfoViewHolder
        val item = mData[position]
        // A null iconRes takes the icon branch but sets no image, so the icon view keeps whatever
        // a recycled holder showed before.
        if (item.iconRes == -1) {
            holder.tvValue.text = item.value
            holder.ivIcon.visibility = View.GONE
            holder.tvValue.visibility = View.VISIBLE
        } else {
            item.iconRes?.let { int ->
                holder.ivIcon.setImageResource(int)
            }
            holder.ivIcon.visibility = View.VISIBLE
            holder.tvValue.visibility = View.GONE
        }
        holder.tvTitle.text = item.title

        // The listener captures the position at bind time, so it relies on rows not moving without
        // a rebind; setData's full refresh rebinds them all.
        holder.itemView?.setOnClickListener {
            if (position == 0 || position == 1) {
                if (udbUserId > 0 && roomId > 0) {
                    // The position is passed on as the list kind, so row 0 opens followers and row
                    // 1 opens following, matching the report ids below.
                    PersonalFollowListActivity.launch(holder.itemView.context,
                        PersonalFollowDataBean(position, udbUserId , roomId,nickName , isFollowerOpen, isFollowingOpen))

                    val reportId = when (position) {
                        0 -> {
                            "usr/click/porfile/followers-to-list"
                        }
                        1 -> {
                            "usr/click/porfile/following-to-list"
                        }
                       else ->  {
                            ""
                        }
                    }
                    // Always true for positions 0 and 1; the empty id only covers the else branch.
                    if (TextUtils.isEmpty(reportId).not()) {
                        PersonalDataReport.normalReport(reportId, udbUserId, UserMgr.getInstance().userUdbId)
                    }
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_personal_info_list, parent, false)
        return InfoViewHolder(itemView)
    }

    /**
     * Replaces all rows and both flags, then redraws everything.
     */
    fun setData(isFollowerOpen: Boolean, isFollowingOpen: Boolean, list: List<InfoItem>) {
        mData.clear()
        mData.addAll(list)
        this.isFollowerOpen = isFollowerOpen
        this.isFollowingOpen = isFollowingOpen
        notifyDataSetChanged()
    }

    /**
     * Null ids become 0, which blocks the follow-list clicks until real values arrive.
     */
    fun updateInfo(udbUserId: Long? = 0,roomId: Long? = 0, nickName: String?) {
        this.udbUserId = udbUserId ?: 0
        this.roomId = roomId ?: 0
        this.nickName = nickName ?: ""
    }

    override fun getItemCount(): Int = mData.size
}
