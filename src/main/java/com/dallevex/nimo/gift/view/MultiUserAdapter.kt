/*
 * Lists the users who can receive a gift as avatar rows and keeps their selection in the shared
 * GiftSelected singleton rather than in the adapter. setData replaces the list, keeps the
 * selections of users still present and picks a default recipient: the anchor if listed, otherwise
 * the first user with a positive id. selectAll adds every listed user; turning it off restores the
 * selection saved before, falling back to the default. Binding reads the selection to style rings
 * and tags, and selection changes post a RecipientChangeEvent.
 */
package com.dallevex.nimo.gift.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.common.widget.shape.NiMoShapeView
import com.dallevex.nimo.gift.R
import com.dallevex.nimo.gift.event.RecipientChangeEvent
import com.dallevex.nimo.gift.manager.GiftManager
import com.dallevex.nimo.gift.manager.GiftSelected
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.linkmicserverbase.SytaToUserInfo
import huya.com.image.manager.ImageLoadManager

class MultiUserAdapter(val context: Context) : RecyclerView.Adapter<MultiUserAdapter.UserViewHolder>() {

    /**
     * This is the recipient used when nothing is selected. setData sets it to the anchor, the
     * first positive uid or -1, and it is only ever added when above 0.
     */
    private var defaultSelectedUid: Long = 0

    private val userList = ArrayList<SytaToUserInfo>()
    /**
     * Selection saved when select-all is turned on, so turning it off can restore it; emptied once
     * restored.
     */
    private val beforeSelectAll = HashSet<Long>()

    fun selectAll(selected: Boolean) {
        if (selected) {
            beforeSelectAll.clear()
            beforeSelectAll.addAll(GiftSelected.getInstance().userSelectedIds)
            val iterator = userList.iterator()
            while (iterator.hasNext()) {
                val userInfo = iterator.next()
                GiftSelected.getInstance().addUserSelectedId(userInfo.lUID)
            }
        } else {
            // Only saved users still in the list come back. For example, saved {5, 9} with a list
            // of 5 and 7 leaves only 5 selected; if none remain, the default recipient is added.
            GiftSelected.getInstance().clearUserSelected(0)

            val iterator = userList.iterator()
            while (iterator.hasNext()) {
                val userInfo = iterator.next()
                if (beforeSelectAll.contains(userInfo.lUID)) {
                    GiftSelected.getInstance().addUserSelectedId(userInfo.lUID)
                }
            }
            if (GiftSelected.getInstance().userSelectedIds.size == 0 && defaultSelectedUid > 0) {
                GiftSelected.getInstance().addUserSelectedId(defaultSelectedUid)
            }
            beforeSelectAll.clear()
        }

        EventBusManager.post(RecipientChangeEvent())
        notifyItemRangeChanged(0, userList.size)
    }

    fun setData(userList: Collection<SytaToUserInfo>?) {
        // The snapshot is taken before clearing, so users who left the list drop out of the
        // selection and users still listed stay selected.
        val isSelectedSet = HashSet(GiftSelected.getInstance().userSelectedIds)
        GiftSelected.getInstance().clearUserSelected(0)

        this.userList.clear()
        if (userList != null) {
            this.userList.addAll(userList)
        }
        var hasAnchor = false

        var firstUid = -1L

        val anchorId = GiftManager.instance.anchorId
        for (userInfo in this.userList) {
            if (isSelectedSet.contains(userInfo.lUID)) {
                GiftSelected.getInstance().addUserSelectedId(userInfo.lUID)
            }

            // If anchorId is 0 and an empty seat with uid 0 is listed, hasAnchor becomes true and
            // the default becomes 0, which the > 0 check below then refuses.
            if (anchorId == userInfo.lUID){
                hasAnchor = true
            }

            // Ids of 0 or less are skipped, so an empty seat is never the fallback default.
            if (firstUid == -1L && userInfo.lUID > 0L){
                firstUid = userInfo.lUID
            }
        }
        // Default recipient: the anchor if present, otherwise the first valid user
        defaultSelectedUid = -1L
        if (hasAnchor){
            defaultSelectedUid = anchorId
        }else if (firstUid > 0){
            defaultSelectedUid = firstUid
        }
        if (GiftSelected.getInstance().userSelectedIds.size == 0 && defaultSelectedUid > 0) {
            GiftSelected.getInstance().addUserSelectedId(defaultSelectedUid)
        }
        notifyDataSetChanged()
    }

    inner class UserViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tag: TextView = view.findViewById(R.id.tv_tag)
        var ring: NiMoShapeView = view.findViewById(R.id.iv_avatar_ring)
        var avatar: ImageView = view.findViewById(R.id.iv_avatar)
    }

    override fun getItemCount(): Int {
        return userList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.audience_link_gift_panel_item, parent, false)
        return UserViewHolder(view)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        // A position past the end of the list leaves the row as it was last bound.
        if (userList.size < position + 1) {
            return
        }

        val userInfo = userList[position]
        val tagParam = holder.tag.layoutParams as RelativeLayout.LayoutParams
        // Both branches yield the row's uid, used below for styling and the click handler; the
        // anchor row is always visible, labeled Host and centered.
        val selectId = if (userInfo.lUID == GiftManager.instance.anchorId) {
            holder.itemView.visibility = View.VISIBLE
            // Each branch removes the other branch's rule before adding its own, since a recycled
            // row may carry either alignment.
            tagParam.removeRule(RelativeLayout.ALIGN_PARENT_END)
            tagParam.addRule(RelativeLayout.CENTER_HORIZONTAL)
            tagParam.width = DensityUtil.dip2px(context, 33F)
            holder.tag.text = "Host"
            holder.tag.visibility = View.VISIBLE
            holder.tag.setBackgroundResource(R.drawable.audio_list_tag_bg)
            ImageLoadManager.getInstance().with(context).placeHolder(R.drawable.place_holder_avatar_circle).url(userInfo.sAvatar).into(holder.avatar)
            userInfo.lUID
        } else {
            // A uid of 0 hides the row. Visibility is set in both cases so a recycled hidden row
            // shows again.
            if (userInfo.lUID == 0L) {
                holder.itemView.visibility = View.GONE
            } else {
                holder.itemView.visibility = View.VISIBLE
            }
            // iPos is shown one-based, e.g. iPos 2 is labeled 3.
            holder.tag.text = (userInfo.iPos + 1).toString()
            holder.tag.visibility = View.VISIBLE
            tagParam.removeRule(RelativeLayout.CENTER_HORIZONTAL)
            tagParam.addRule(RelativeLayout.ALIGN_PARENT_END)
            tagParam.width = DensityUtil.dip2px(context, 14F)
            // The avatar is loaded only when a URL is present; otherwise the placeholder shows.
            if (!TextUtils.isEmpty(userInfo.sAvatar)) {
                ImageLoadManager.getInstance().with(context).placeHolder(R.drawable.place_holder_avatar_circle).url(userInfo.sAvatar).into(holder.avatar)
            } else {
                holder.avatar.setImageResource(R.drawable.place_holder_avatar_circle)
            }
            userInfo.lUID
        }
        // This background replaces the one set in the anchor branch, so every tag's look follows
        // its selection state.
        if (GiftSelected.getInstance().isUserSelectedToSend(selectId)) {
            holder.ring.setBorderColor(ResourceUtils.getColor(R.color.common_text_purple))
            holder.ring.setSecondBorderColor(ResourceUtils.getColor(R.color.white))
            holder.tag.setTextColor(ResourceUtils.getColor(R.color.white))
            holder.tag.setBackgroundResource(R.drawable.audio_list_tag_bg)
        } else {
            holder.ring.setBorderColor(ResourceUtils.getColor(R.color.color_transparent))
            holder.ring.setSecondBorderColor(ResourceUtils.getColor(R.color.color_transparent))
            holder.tag.setTextColor(ResourceUtils.getColor(R.color.common_text_level1))
            holder.tag.setBackgroundResource(R.drawable.audio_list_tag_bg_gray)
        }
        // The change event is posted before the selection is updated, and only this row is
        // redrawn, using the position captured at bind time.
        holder.itemView.setOnClickListener {
            EventBusManager.post(RecipientChangeEvent())
            GiftSelected.getInstance().clickToAddUserSelectedId(selectId)
            notifyItemChanged(position)
        }
    }
}
