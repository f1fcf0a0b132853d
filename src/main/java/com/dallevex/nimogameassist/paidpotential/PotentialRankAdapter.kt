/*
 * Shows a recyclable list of potential paying users, binding each PotentialItem to a row with
 * avatar, nickname, sex icon, level, fan badge, labels and a follow or unfollow button. Callers
 * fill the list with setData or addItems and later patch a user's follow state with
 * updateRelationShip, which rebinds the affected rows. Button taps go to the OnItemClickListener,
 * and each bind also reports a card-exposure event.
 */
package com.dallevex.nimogameassist.paidpotential

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.base.R.id as ViewIds
import com.dallevex.nimo.common.widget.FansBadgeView
import com.dallevex.nimo.commons.views.widget.NiMoUserLevelView
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.core.util.CommonUtil2
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.utils.ImageLoader
import com.calnorel.wup.nimobase.PotentialItem

import app.analytics.EventTracker

class PotentialRankAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list in display order; adapter positions index straight into it.
     */
    private val items = mutableListOf<PotentialItem>()

    /**
     * When null, button taps are ignored because the click handlers call it through a safe call.
     */
    private var listener: OnItemClickListener? = null

    class PotentialViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarView: ImageView = itemView.findViewById(ViewIds.iv_avatar)
        val nicknameView: TextView = itemView.findViewById(R.id.tv_nickname)
        val sexView: ImageView = itemView.findViewById(R.id.iv_user_sex)
        val userLevelView: NiMoUserLevelView = itemView.findViewById(R.id.view_user_level)
        val fansBadgeView: FansBadgeView = itemView.findViewById(R.id.view_fan_badge)
        val fansLabelView: TextView = itemView.findViewById(R.id.tv_fans_label)
        val balanceLabelView: TextView = itemView.findViewById(R.id.tv_balance_label)
        val actionButton: TextView = itemView.findViewById(R.id.tv_btn)
    }

    /**
     * The button style chosen at bind time decides which callback a tap reaches.
     */
    interface OnItemClickListener {
        /**
         * 关注按钮点击事件
         * @param userId 用户id
         */
        fun onFollowClick(userId: Long)

        /**
         * 取消关注按钮点击事件
         * @param userId 用户id
         */
        fun onUnfollowClick(userId: Long)
    }

    override fun getItemCount() = items.size

    /**
     * Appends after the existing rows and notifies only the new range: with 10 rows and 5 new
     * items this calls notifyItemRangeInserted(10, 5). A null list does nothing.
     */
    fun addItems(list: List<PotentialItem>?) {
        list?.let {
            val oldSize = items.size
            items.addAll(it)
            notifyItemRangeInserted(oldSize, it.size)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    /**
     * 更新关注关系
     * @param userId 用户id
     * @param iRelationShip 关注关系，0:未关注
     */
    fun updateRelationShip(userId: Long, iRelationShip: Int) {
        // The loop does not stop at the first match, so every row for that user is updated and
        // rebound. Rows without tUserInfo are skipped.
        for ((index, item) in items.withIndex()) {
            item.tUserInfo?.let {
                if (it.lUserId == userId) {
                    it.iRelationShip = iRelationShip
                    notifyItemChanged(index)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because onCreateViewHolder only ever builds PotentialViewHolder.
        val vh = holder as PotentialViewHolder

        val userInfo = item.tUserInfo
        ImageLoader.loadIfNotEmpty(userInfo?.sAvatarUrl, vh.avatarView)
        vh.nicknameView.text = userInfo?.sNickName

        //性别显示
        vh.sexView.visibility = View.VISIBLE
        // The icon is made visible first because recycled rows may have hidden it; a null user or
        // any value other than 1, 2 or 3 hides it again.
        when (userInfo?.iSex) {
            1 -> vh.sexView.setImageResource(R.drawable.profile_icon_male)
            2 -> vh.sexView.setImageResource(R.drawable.profile_icon_female)
            3 -> vh.sexView.setImageResource(R.drawable.profile_icon_unlimited)
            else -> vh.sexView.visibility = View.GONE
        }

        vh.userLevelView.showLevel(item.iUserLv)

        // The badge needs a positive fan level and at least one of badge name or icon; otherwise
        // it is hidden.
        if (item.iFanLv > 0 && (!CommonUtil2.isNullOrEmpty(item.sBadgeName) || !CommonUtil2.isNullOrEmpty(item.sBadgeIcon))) {
            vh.fansBadgeView.visibility = View.VISIBLE
            vh.fansBadgeView.setLeftIcon(item.sLeftBadgeIconV2)
            vh.fansBadgeView.initData(item.iFanLv, item.sBadgeName, item.sBadgeIcon, 1)
        } else {
            vh.fansBadgeView.visibility = View.GONE
        }

        // These layout params are changed in place, so the margin set below applies on the next
        // layout.
        val lpBalance = vh.balanceLabelView.layoutParams as ConstraintLayout.LayoutParams

        // 粉丝标签
        if (item.iFollowStatus == 1) {
            vh.fansLabelView.visibility = View.VISIBLE
            // The start margin separates the balance label from a visible fans label; it is reset
            // to 0 when that label is gone.
            lpBalance.marginStart = ResourceUtil.getDimensionPx(vh.balanceLabelView.context, R.dimen.br_dp4)
        } else {
            vh.fansLabelView.visibility = View.GONE
            lpBalance.marginStart = 0
        }

        // 是否有余额
        if (item.iHaveBalance != 0) {
            vh.balanceLabelView.visibility = View.VISIBLE
        } else {
            vh.balanceLabelView.visibility = View.GONE
        }

        // Only iRelationShip 0 counts as not followed; any other value, including a missing
        // tUserInfo, gets the followed style and the unfollow action.
        if (userInfo?.iRelationShip == 0) {
            vh.actionButton.setBackgroundResource(R.drawable.br_btn_new_red_corner)
            vh.actionButton.text =
                    ResourceUtil.getString(vh.actionButton.context, R.string.br_following)
            vh.actionButton.setTextColor(
                ResourceUtil.getColor(vh.actionButton.context, R.color.white)
            )
            // The lambda captures this bind's item, so a recycled row always reports its current
            // user.
            vh.actionButton.setOnClickListener { onFollowButtonClicked(item, it) }
        } else {
            vh.actionButton.setBackgroundResource(R.drawable.br_btn_new_gray_corner)
            vh.actionButton.text =
                    ResourceUtil.getString(vh.actionButton.context, R.string.br_followed)
            vh.actionButton.setTextColor(
                ResourceUtil.getColor(vh.actionButton.context, R.color.br_622DF7)
            )
            vh.actionButton.setOnClickListener { onUnfollowButtonClicked(item, it) }
        }

        // This event is sent on every bind, so scrolling a row back into view or a
        // notifyItemChanged sends it again. Without tUserInfo, uid becomes the text "null".
        val map = mutableMapOf<String, String>()
        map["uid"] = userInfo?.lUserId.toString()
        // With no logged-in user, udbid is 0.
        map["udbid"] = "${if (NLoginApi.getUserInfo() != null) NLoginApi.getUserInfo().udbUserId else 0L}"
        map["position"] = position.toString()
        // state is "true" when the user is followed, meaning iRelationShip is non-zero or unknown.
        map["state"] = (userInfo?.iRelationShip == 0).not().toString()
        val udbUserId: Number = if (NLoginApi.getUserInfo() != null) NLoginApi.getUserInfo().udbUserId else 0
        EventTracker.reportMapEvent(udbUserId.toLong(), "show/pay_potential_list_card", map)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.potential_list_item, parent, false)

        return PotentialViewHolder(itemView)
    }

    /**
     * Replaces all rows and does a full refresh; a null list leaves the adapter empty.
     */
    fun setData(list: List<PotentialItem>?) {
        items.clear()
        list?.let {
            items.addAll(it)
        }
        notifyDataSetChanged()
    }

    private fun onFollowButtonClicked(potentialItem: PotentialItem, view: View) {
        // -1 is passed when the item has no tUserInfo.
        listener?.onFollowClick(potentialItem.tUserInfo?.lUserId ?: -1)
    }

    private fun onUnfollowButtonClicked(potentialItem: PotentialItem, view: View) {
        listener?.onUnfollowClick(potentialItem.tUserInfo?.lUserId ?: -1)
    }
}
