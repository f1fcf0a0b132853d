/*
 * Shows a room's audience in a RecyclerView, inflating one of two row layouts for each
 * RoomListUserInfo depending on whether iMysteror equals 1. setData and append snapshot the old
 * rows, change mDataList and dispatch a DiffUtil result in which rows match by lUserId and are
 * rebound when equals reports a difference. onBindViewHolder sets the row margins from
 * isHorizontal and then hands the row to its holder. The holder decorates an ordinary row with a
 * background and icon chosen by SVIP level, then guardian level, then royal level, and puts a
 * subscription badge in whichever icon slot is still free. Each holder copies isHorizontal when it
 * is created, so the flag should be set before the first rows are inflated.
 */
package com.dallevex.nimo.component.rank.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.common.widget.AvatarView
import com.dallevex.nimo.common.widget.FansBadgeView
import com.dallevex.nimo.commons.utils.rotateX
import com.dallevex.nimo.commons.views.base.BaseRcvAdapter
import com.dallevex.nimo.commons.views.widget.NiMoUserLevelView
import com.dallevex.nimo.component.rank.R
import com.dallevex.nimo.component.rank.databinding.AudienceListItemViewVerLayoutBinding
import com.dallevex.nimo.component.rank.databinding.AudienceListItemViewVerMysteryLayoutBinding
import com.dallevex.nimo.livingroom.utils.NobleVipStyleUtil
import com.dallevex.nimo.utils.BitmapPoolUtil
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.nimobase.RoomListUserInfo
import huya.com.image.manager.ImageLoadManager
import nightshift.NightShiftViewInflater

/**
 * Row data lives in mDataList from BaseRcvAdapter; every read here indexes it by adapter position.
 */
class LivingRoomAudienceListAdapter  constructor(val isFromLand: Boolean) : BaseRcvAdapter<RoomListUserInfo, RecyclerView.ViewHolder>() {
    /**
     * Read twice with different timing: it is copied into each holder at creation, which fixes
     * that holder's colours and backgrounds, and it is read again at every bind for the margins.
     */
    var isHorizontal: Boolean = false

    companion object {
        /**
         * A row with iMysteror == 1 uses the mystery layout; any other value uses the audience
         * layout.
         */
        private const val ITEM_TYPE_AUDIENCE = 1
        private const val ITEM_TYPE_MYSTERY = 2
    }

    /**
     * Top margin is always 0 and bottom is always 8dp; only the side margins change, to 13dp when
     * horizontal and 8dp otherwise. The cast assumes the item view carries
     * RecyclerView.LayoutParams.
     */
    private fun setMargins(holder: RecyclerView.ViewHolder) {
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        if (isHorizontal) {
            layoutParams.setMargins(ResourceUtils.getDimenInt(R.dimen.dp13), 0, ResourceUtils.getDimenInt(R.dimen.dp13), ResourceUtils.getDimenInt(R.dimen.dp8))
        } else {
            layoutParams.setMargins(ResourceUtils.getDimenInt(R.dimen.dp8), 0, ResourceUtils.getDimenInt(R.dimen.dp8), ResourceUtils.getDimenInt(R.dimen.dp8))
        }
    }

    /**
     * A null list changes nothing. The copy is needed because mDataList is then grown in place;
     * without it the old and new lists would be the same object and the diff would report nothing.
     * For example, 3 rows plus 2 appended rows with new user ids gives insertions at positions 3
     * and 4.
     */
    override fun append(list: MutableList<RoomListUserInfo>?) {
        if (list != null) {
            val oldList = ArrayList(mDataList)
            mDataList.addAll(list)
            val diffResult = DiffUtil.calculateDiff(AudienceListDiffCallback(oldList, mDataList))
            diffResult.dispatchUpdatesTo(this)
        }
    }

    /**
     * Both branches yield the list size, so an empty list gives 0.
     */
    override fun getItemCount(): Int = if (mDataList.isEmpty()) 0 else mDataList.size

    override fun getItemViewType(position: Int): Int {
        // Reads through dataList rather than mDataList; the cast expects a RoomListUserInfo at
        // every position.
        val info = dataList[position] as RoomListUserInfo
        return if (info.iMysteror == 1) ITEM_TYPE_MYSTERY else ITEM_TYPE_AUDIENCE
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The non-null assertion throws if the list holds a null entry at this position.
        val info = mDataList[position]!!
        // Margins are reapplied on every bind, so a change to isHorizontal reaches rebound rows
        // even though their holders keep the old flag.
        setMargins(viewHolder)
        if (viewHolder is MysteryItemViewHolder) {
            viewHolder.bind(info)
        } else if (viewHolder is AudienceItemViewHolder) {
            viewHolder.bindingNormal(info)
        }
        // A listener is attached only when one is registered. Item and position are read from the
        // holder's current adapter position at click time.
        if (mItemClickListener != null) {
            viewHolder.itemView.setOnClickListener { view ->
                val current = viewHolder.adapterPosition
                // NO_POSITION is returned while the row is being removed or its position is not
                // yet known; such a click is ignored rather than indexing the list with -1.
                if (current != RecyclerView.NO_POSITION) {
                    mItemClickListener.onItemClick(view, mDataList[current], current)
                }
            }
        }
    }

    /**
     * Inflated with attachToRoot false, because RecyclerView adds the row view itself; the current
     * isHorizontal is fixed into the new holder here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ITEM_TYPE_MYSTERY) {
            val binding = DataBindingUtil.inflate<AudienceListItemViewVerMysteryLayoutBinding>(inflater, R.layout.audience_list_item_view_ver_mystery_layout, parent, false)
            MysteryItemViewHolder(binding, isHorizontal)
        } else {
            val binding = DataBindingUtil.inflate<AudienceListItemViewVerLayoutBinding>(inflater, R.layout.audience_list_item_view_ver_layout, parent, false)
            AudienceItemViewHolder(binding, isHorizontal)
        }
    }

    /**
     * Replaces the data and dispatches the diff against the previous list.
     * @param list The new data.
     */
    override fun setData(list: MutableList<RoomListUserInfo>?) {
        if(list == null){
            return
        }
        // The diff must be computed before mDataList is cleared, since the callback reads it as
        // the old list; the new list is a copy taken from the caller. An empty list results in
        // every row being reported as removed.
        val diffResult = DiffUtil.calculateDiff(AudienceListDiffCallback(mDataList, list.toList()))
        mDataList.clear()
        mDataList.addAll(list)
        // Updates are dispatched only after the contents are replaced, so RecyclerView reads the
        // new rows when it rebinds.
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Same lUserId means the same row, which may move; for a row with the same id, a false equals
     * result makes RecyclerView rebind it, for example when a user's level changes between two
     * refreshes.
     */
    private inner class AudienceListDiffCallback(private val oldList: List<RoomListUserInfo>, private val newList: List<RoomListUserInfo>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldList[oldItemPosition].lUserId == newList[newItemPosition].lUserId

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldList[oldItemPosition] == newList[newItemPosition]
    }


    /**
     * Every mystery row gets the same fixed background and icon. Only the name colour depends on
     * this holder's horizontal flag, which is why that flag is kept per holder.
     */
    class MysteryItemViewHolder(val binding: AudienceListItemViewVerMysteryLayoutBinding, private val isHorizontal: Boolean) : RecyclerView.ViewHolder(binding.root) {

        fun bind(info: RoomListUserInfo) {
            binding.avatar.setMysteryAvatar(info.sAvatarUrl)
            binding.tvName.text = info.sNickName
            binding.ivBg.rotateX()
            binding.ivBg.setBackgroundResource(R.drawable.bg_vip_mystery)
            binding.ivRoyalBg.setImageResource(R.drawable.ic_vip_item_mystery)
            if (isHorizontal) {
                binding.tvName.setTextColor(ResourceUtils.getColor(R.color.white))
            }
        }
    }

    /**
     * The views are looked up by id from itemView rather than through the binding object;
     * isHorizontal is copied so that later changes to the adapter flag do not affect this holder.
     */
    class AudienceItemViewHolder(binding: AudienceListItemViewVerLayoutBinding, isHorizontal: Boolean) : RecyclerView.ViewHolder(binding.root) {
        var avatar: AvatarView = itemView.findViewById(R.id.iv_audience_avatar)
        var name: TextView = itemView.findViewById(R.id.tv_audience_name)
        var gender: ImageView = itemView.findViewById(R.id.iv_gender)
        var royal: ImageView = itemView.findViewById(R.id.iv_royal)
        var royalBg: ImageView = itemView.findViewById(R.id.iv_royal_bg)
        var ivBgFull: ImageView = itemView.findViewById(R.id.iv_bg)
        var fansBadge: FansBadgeView = itemView.findViewById(R.id.llt_fbv)
        var imgSub: ImageView = itemView.findViewById(R.id.iv_subscibe)
        var layRoot: View = itemView.findViewById(R.id.lay_root)
        var userLevelView: NiMoUserLevelView = itemView.findViewById(R.id.user_level_view)
        var ivNobleLevel: ImageView = itemView.findViewById(R.id.iv_noble_level)
        var tvGuardianLevel:TextView = itemView.findViewById(R.id.tv_guardian_level)
        private val isHorizontal = isHorizontal

        /**
         * Does nothing for level 0 or below. In the shown calls holder is always this holder. It
         * enlarges royal to 28dp, shows the guardian icon, clears royalBg and uses the night
         * background when the row is horizontal or night mode is on.
         */
        private fun setGuardianBg(holder: AudienceItemViewHolder?, level: Int) {
            if (level > 0) {
                holder?.apply {
                    if (royal.context != null) {
                        val context = royal.context
                        val layoutParam = royal.layoutParams
                        layoutParam.width = ResourceUtils.getDimenInt(context, R.dimen.dp28)
                        layoutParam.height = ResourceUtils.getDimenInt(context, R.dimen.dp28)
                        royal.layoutParams = layoutParam
                        royal.setImageResource(R.drawable.ic_icon_guardian_big)
                        royal.visibility = View.VISIBLE
                    }
                    royalBg.setImageResource(R.color.color_transparent)
                    ivBgFull.rotateX()
                    if (isHorizontal || NightShiftViewInflater.getInstance().isNightModeOn()) {
                        ivBgFull.setBackgroundResource(R.drawable.bg_guardian_living_room_night)
                    } else {
                        ivBgFull.setBackgroundResource(R.drawable.bg_guardian_living_room)
                    }
                }
            }
        }

        /**
         * The 28dp size is written into the existing layout params object without reassigning it.
         * For a royal level above 0, a pooled bitmap under "NobleVIP_<level>" (for example
         * "NobleVIP_3") is used when it exists and is not recycled; otherwise the decoration URL
         * for that level is loaded as a circle into royal.
         */
        private fun setRoyalIcon(holder: AudienceItemViewHolder, info: RoomListUserInfo) {
            holder.apply {
                if (royal.context != null) {
                    val context = royal.context
                    val layoutParam = royal.layoutParams
                    layoutParam.width = ResourceUtils.getDimenInt(context, R.dimen.dp28)
                    layoutParam.height = ResourceUtils.getDimenInt(context, R.dimen.dp28)
                }

                val royalLevel = info.iRoyalLevel

                if (royalLevel > 0) {
                    val royalBitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("NobleVIP_$royalLevel")

                    if (royalBitmap != null && !royalBitmap.isRecycled()) {
                        royal.setImageBitmap(royalBitmap)
                    } else {
                        val url = NobleVipStyleUtil.getNobleVipDecorationUrl()[royalLevel]
                        ImageLoadManager
                                .getInstance()
                                .with(NiMoAppApi.application)
                                .url(url)
                                .asCircle().into(royal)
                    }
                    // Royal is made visible only for a positive level; for level 0 it stays
                    // hidden, as bindingNormal left it.
                    royal.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Inside apply, this is the royal level as an Int, not the holder. It uses the same cache
         * key and URL lookup as setRoyalIcon, but targets ivNobleLevel, which holds the small icon
         * shown beside SVIP and guardian rows.
         */
        private fun setRoyalSmallIcon(holder: AudienceItemViewHolder, info: RoomListUserInfo) {
            val royalLevel = info.iRoyalLevel
            royalLevel.apply {
                if (this > 0) {
                    val royalBitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("NobleVIP_$this")
                    if (royalBitmap != null && !royalBitmap.isRecycled()) {
                        holder.ivNobleLevel.setImageBitmap(royalBitmap)
                    } else {
                        val url = NobleVipStyleUtil.getNobleVipDecorationUrl()[this]
                        ImageLoadManager
                                .getInstance()
                                .with(NiMoAppApi.application)
                                .url(url)
                                .asCircle()
                                .into(holder.ivNobleLevel)
                    }
                    holder.ivNobleLevel.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Unlike the guardian path, the dark background here depends only on night mode, not on
         * isHorizontal.
         */
        private fun setSVipRoyalBg(holder: AudienceItemViewHolder, iSVipLevel: Int) {
            if (iSVipLevel <= 0) {
                return
            }
            holder.apply {
                royalBg.setImageResource(R.color.color_transparent)
                ivBgFull.rotateX()
                if (NightShiftViewInflater.getInstance().isNightModeOn()) {
                    ivBgFull.setBackgroundResource(R.drawable.bg_svip_living_room_dark)
                } else {
                    ivBgFull.setBackgroundResource(R.drawable.bg_svip_living_room)
                }

                // Royal is shown only when a decoration exists for this SVIP level; otherwise it
                // keeps the hidden state set by bindingNormal.
                val decorationInfo = NobleVipStyleUtil.getSVipDecoration()[iSVipLevel]
                decorationInfo?.let {
                    ImageLoadManager
                            .getInstance()
                            .with(royal.context)
                            .url(decorationInfo.sIconUrl)
                            .into(royal)
                    royal.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Holders are recycled, so every optional icon is hidden first and then re-shown only if
         * this user qualifies.
         */
        fun bindingNormal(info: RoomListUserInfo) {
            imgSub.visibility = View.GONE
            royal.visibility = View.GONE
            ivNobleLevel.visibility = View.GONE
            tvGuardianLevel.visibility = View.GONE
            this.avatar.setAvatar(info.sAvatarUrl, info.sDynamicAvatarBoxUrl)
            // The guardian number is shown on every row with a guardian level above 0, whichever
            // decoration branch is chosen below.
            if(info.iGuardianLv > 0){
                tvGuardianLevel.visibility = View.VISIBLE
                tvGuardianLevel.text = info.iGuardianLv.toString()
            }
            // SVIP takes priority over guardian, and guardian over royal. For example, iSVipLevel
            // 2 with iGuardianLv 5 gives the SVIP background, the guardian number and the small
            // royal icon, but no guardian background.
            if (info.iSVipLevel > 0) {
                this.setSVipRoyalBg(this, info.iSVipLevel)
                this.setRoyalSmallIcon(this, info)
            } else if (info.iGuardianLv > 0) {
                this.setGuardianBg(this, info.iGuardianLv)
                this.setRoyalSmallIcon(this, info)
            } else {
                this.setRoyalBg(this, info.iRoyalLevel)
                this.setRoyalIcon(this, info)
            }
            // The subscription badge takes the royal slot when that one is unused
            val noble = if (royal.visibility == View.VISIBLE) imgSub else royal
            // For example, with no SVIP, no guardian and royal level 0, royal stays hidden, so a
            // level-2 subscription is drawn into royal from "NobleSubVIP_2" or from its URL.
            if (info.iSubscribeLv > 0) {
                val subBitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("NobleSubVIP_" + info.iSubscribeLv)
                if (subBitmap != null && !subBitmap.isRecycled()) {
                    noble.setImageBitmap(subBitmap)
                } else {
                    val url = NobleVipStyleUtil.getSubscribeVipDecorationUrl()[info.iSubscribeLv]
                    ImageLoadManager
                            .getInstance()
                            .with(NiMoAppApi.application)
                            .url(url)
                            .asCircle().into(noble)
                }
                noble.visibility = View.VISIBLE
            }
            userLevelView.showLevel(info.iUserLevel)
            // The fan badge needs a fan level above 0 and at least one of a badge name or badge
            // icon; otherwise it is hidden, which also clears any badge left from a recycled row.
            if (info.iFanLv > 0 && (!CommonUtil.isEmpty(info.sBadgeName) || !CommonUtil.isEmpty(info.sBadgeIcon))) {
                fansBadge.setLeftIcon(info.sLeftBadgeIconV2)
                fansBadge.initData(info.iFanLv, info.sBadgeName, info.sBadgeIcon, 1)
                fansBadge.visibility = View.VISIBLE
            } else {
                fansBadge.visibility = View.GONE
            }
            // Visibility is restored first because the else branch below may have hidden gender
            // for the previous user of this holder.
            gender.visibility = View.VISIBLE
            // The values 1, 2 and 3 pick the male, female and other icons; any other value hides
            // the icon.
            when (info.iSex) {
                1 -> gender.setImageResource(R.drawable.ic_male)
                2 -> gender.setImageResource(R.drawable.ic_female)
                3 -> gender.setImageResource(R.drawable.ic_user_info_other)
                else -> gender.visibility = View.GONE
            }
            name.text = info.sNickName
            if (isHorizontal) {
                name.setTextColor(ResourceUtils.getColor(R.color.white))
            }
        }

        /**
         * Runs for rows with no SVIP and no guardian level. The light backgrounds apply only when
         * the row is neither horizontal nor in night mode. Levels 1 to 5 use the same royalBg icon
         * in both modes, and only the background changes.
         */
        private fun setRoyalBg(holder: AudienceItemViewHolder, level: Int) {
            holder.ivBgFull.rotateX()
            if (!isHorizontal && !NightShiftViewInflater.getInstance().isNightModeOn()) {
                when (level) {
                    1 -> {
                        holder.ivBgFull.setBackgroundResource(R.drawable.bg_vip_item_royal1)
                        holder.royalBg.setImageResource(R.drawable.ic_vip_item_royal1)
                    }
                    2 -> {
                        holder.ivBgFull.setBackgroundResource(R.drawable.bg_vip_item_royal2)
                        holder.royalBg.setImageResource(R.drawable.ic_vip_item_royal2)
                    }
                    3 -> {
                        holder.ivBgFull.setBackgroundResource(R.drawable.bg_vip_item_royal3)
                        holder.royalBg.setImageResource(R.drawable.ic_vip_item_royal3)
                    }
                    4 -> {
                        holder.ivBgFull.setBackgroundResource(R.drawable.bg_vip_item_royal4)
                        holder.royalBg.setImageResource(R.drawable.ic_vip_item_royal4)
                    }
                    5 -> {
                        holder.ivBgFull.setBackgroundResource(R.drawable.bg_vip_item_royal5)
                        holder.royalBg.setImageResource(R.drawable.ic_vip_item_royal5)
                    }

                    else -> {
                        holder.ivBgFull.setBackgroundResource(R.color.common_bg)
                        holder.royalBg.setImageResource(R.color.color_transparent)
                    }
                }
            } else {
                when (level) {
                    1 -> {
                        // For example, level 1 in night mode gives bg_vip_item_royal1_night
                        // together with the same ic_vip_item_royal1 icon used by day.
                        holder.ivBgFull.setBackgroundResource(R.drawable.bg_vip_item_royal1_night)
                        holder.royalBg.setImageResource(R.drawable.ic_vip_item_royal1)
                    }
                    2 -> {
                        holder.ivBgFull.setBackgroundResource(R.drawable.bg_vip_item_royal2_night)
                        holder.royalBg.setImageResource(R.drawable.ic_vip_item_royal2)
                    }
                    3 -> {
                        holder.ivBgFull.setBackgroundResource(R.drawable.bg_vip_item_royal3_night)
                        holder.royalBg.setImageResource(R.drawable.ic_vip_item_royal3)
                    }
                    4 -> {
                        holder.ivBgFull.setBackgroundResource(R.drawable.bg_vip_item_royal4_night)
                        holder.royalBg.setImageResource(R.drawable.ic_vip_item_royal4)
                    }
                    5 -> {
                        holder.ivBgFull.setBackgroundResource(R.drawable.bg_vip_item_royal5_night)
                        holder.royalBg.setImageResource(R.drawable.ic_vip_item_royal5)
                    }

                    else -> {
                        // For levels outside 1 to 5, the common background is set first; on
                        // horizontal rows it is then replaced with transparent, so only vertical
                        // night rows keep it.
                        holder.ivBgFull.setBackgroundResource(R.color.common_bg)
                        if (isHorizontal) {
                            holder.ivBgFull.setBackgroundResource(R.color.color_transparent)
                        }
                        holder.royalBg.setImageResource(R.color.color_transparent)
                    }
                }
            }
        }
    }
}
