/*
 * Binds a list of interaction messages to RecyclerView rows and keeps that list in sync through
 * replace, append, prepend and follow-state updates. onBindViewHolder fills the parts every row
 * shares: avatar, name, date, unread dot, level badges and name width. It then passes the row to
 * bindFollow or bindOthers by message type code, and those set the label, quick button, preview
 * and click handlers. Clicks go out through OnMessageInteractionClickListener, MessageJumpHelper
 * and DataReportManager. The msgSession field must be set before binding for the unread dot and
 * the jump session ids to reflect the session.
 */
package com.dallevex.nimo.im.ui.adapter

import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.baseapi.manager.DataReportManager
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.common.widget.AvatarView
import com.dallevex.nimo.commons.views.widget.NiMoUserLevelView
import com.dallevex.nimo.im.R
import com.dallevex.nimo.im.bean.MsgDataItem
import com.dallevex.nimo.im.utils.MessageJumpHelper
import com.dallevex.nimo.im.utils.TimeUtils
import com.dallevex.nimo.livingroom.utils.NobleVipStyleUtil
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.utils.BitmapPoolUtil
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.msgcenterstruct.MsgCommType
import com.calnorel.wup.msgcenterstruct.MsgItem
import com.calnorel.wup.msgcenterstruct.MsgSession
import huya.com.image.manager.ImageLoadManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 消息列表
 */
class MessageInteractionListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows in display order; a RecyclerView position is an index straight into this list, and
     * every mutator below changes it before issuing the matching notify call.
     */
    private val msgList = arrayListOf<MsgDataItem>()

    /**
     * Session set from outside; its iNewMsgCount drives the unread dot, and its lId and
     * iSessionType go into the detail jump, falling back to -1 when it is null.
     */
    var msgSession: MsgSession? = null

    private val sdfDate = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault())
    /**
     * Captured once when the adapter is built, so every row's date is formatted against this same
     * instant rather than the time it is bound.
     */
    private val today = Date()

    var onMessageInteractionClickListener: OnMessageInteractionClickListener? = null

    /**
     * Callbacks for row actions; the adapter only passes ids and strings here and leaves the
     * follow, comment and chat work to the implementer.
     */
    interface OnMessageInteractionClickListener {
        fun toPersonCenter(userId: Long)
        fun onCommunicate(userId: Long)
        fun onComment(avatarUrl: String, nickName: String, commentId: String, commentType: Int)
        fun followUser(msgId: Long, userId: Long)
        fun unFollowUser(msgId: Long, userId: Long)
    }

    override fun getItemCount(): Int {
        return msgList.size
    }

    /**
     * The annotation is needed because the bind helpers call Context.getDrawable(int), which
     * exists only from API 21.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = msgList[position]
        val msgItem = item.msgItem ?: return
        // A row with no msgItem, or whose data is not a MsgCommType, returns here and its recycled
        // views are left as they were.
        val msgCommType = item.msgDataType as? MsgCommType ?: return
        val userInfo = msgCommType.tSrcUser
        val userAttribute = msgCommType.tSrcUserAttribute

        // The cast holds because onCreateViewHolder only ever creates
        // MessageInteractionViewHolder.
        val holder = holder as MessageInteractionViewHolder
        holder.apply {
            avatarView.setAvatar(userInfo?.sAvatarUrl ?: "", userInfo?.sAvatarBoxUrl ?: "")
            tvName.text = userInfo?.sNickName
            // The formatted text comes from TimeUtils using the shared today and sdfDate; an empty
            // result hides the date view instead of showing a blank.
            val time = TimeUtils.msgTimeFormat(today, msgItem.lTime, sdfDate)
            if (CommonUtil.isEmpty(time)) {
                tvDate.visibility = ViewGroup.GONE
            } else {
                tvDate.visibility = ViewGroup.VISIBLE
                tvDate.text = time
            }

            msgSession?.run {
                // The newest rows sit first, so the first iNewMsgCount positions count as unread;
                // with iNewMsgCount = 3, positions 0, 1 and 2 show the dot and position 3 hides
                // it.
                unReadHot.visibility = if (position < iNewMsgCount) View.VISIBLE else View.GONE
            }

            // Optional extra key/value data; when it is absent, both level badges are hidden in
            // the else branch below.
            val imClientExp = msgCommType.mBizData

            if (imClientExp != null) {
                try {
                    // A missing or empty royalLevel counts as 0; a value toInt cannot parse
                    // throws, and the catch below swallows it, so the rest of this block is
                    // skipped for the row.
                    var vipLevel = if (TextUtils.isEmpty(imClientExp["royalLevel"])) 0 else imClientExp["royalLevel"]?.toInt()
                            ?: 0
                    if (vipLevel > 0) {
                        // The level is capped at 5, so a royalLevel of 8 shows the same decoration
                        // as 5 and the index used below stays between 1 and 5.
                        if (vipLevel > 5) {
                            vipLevel = 5
                        }
                        // A cached bitmap is reused only if it exists and is not recycled;
                        // otherwise the decoration is loaded as a circle from the URL list at
                        // index vipLevel.
                        val vipBmp = BitmapPoolUtil.getInstance().getBitmapFromCache("NobleVIP_" + vipLevel)
                        if (vipBmp == null || vipBmp.isRecycled) {
                            val vipUrl = NobleVipStyleUtil.getNobleVipDecorationUrl()[vipLevel]
                            ImageLoadManager.getInstance().with(holder.itemView.context)
                                    .url(vipUrl)
                                    .asCircle()
                                    .into(holder.ivVipDecoration)
                        } else {
                            holder.ivVipDecoration.setImageBitmap(vipBmp)
                        }
                        holder.ivVipDecoration.visibility = View.VISIBLE
                    } else {
                        holder.ivVipDecoration.visibility = View.GONE
                    }

                    // Same parsing rule as royalLevel: empty or missing gives 0, which hides the
                    // level view.
                    val userLevel = if (TextUtils.isEmpty(imClientExp["userLevel"]))
                        0
                    else
                        imClientExp["userLevel"]?.toInt() ?: 0
                    if (userLevel > 0) {
                        holder.userLevelView.visibility = View.VISIBLE
                        holder.userLevelView.showLevel(userLevel)
                    } else {
                        holder.userLevelView.visibility = View.GONE
                    }
                } catch (ignored: Throwable) {
                }
            } else {
                holder.ivVipDecoration.visibility = View.GONE
                holder.userLevelView.visibility = View.GONE
            }

            when {
                // The author check comes first, so a user flagged as both author and following
                // gets the author label only.
                userAttribute?.iIsAuthor == 1 -> {
                    tvUserLabel.visibility = View.VISIBLE
                    tvUserLabel.text = itemView.context.resources.getString(R.string.im_interact_18)
                }
                userAttribute?.iIsFollowing == 1 -> {
                    tvUserLabel.visibility = View.VISIBLE
                    tvUserLabel.text = itemView.context.resources.getString(R.string.im_interact_17)
                }
                else -> tvUserLabel.visibility = View.GONE
            }


            // The name's max width is what is left after fixed space and each visible badge. For
            // example, if dp180 is 540 px on a 1080 px screen and only the label shows with dp50
            // at 150 px, the name gets 390 px. These checks must run after the visibility steps
            // above.
            var tvNameWidth = CommonUtil.getScreenWidth(holder.itemView.context) - ResourceUtils.getDimenInt(holder.itemView.context, R.dimen.dp180)

            if (ivVipDecoration.visibility == View.VISIBLE) {
                tvNameWidth -= ResourceUtils.getDimenInt(holder.itemView.context, R.dimen.dp20)
            }

            if (userLevelView.visibility == View.VISIBLE) {
                tvNameWidth -= ResourceUtils.getDimenInt(holder.itemView.context, R.dimen.dp27)
            }

            if (tvUserLabel.visibility == View.VISIBLE) {
                tvNameWidth -= ResourceUtils.getDimenInt(holder.itemView.context, R.dimen.dp50)
            }
            tvName.maxWidth = tvNameWidth

            // Types outside these lists are bound by neither helper, so their label, button and
            // preview views keep whatever an earlier bind set.
            when (msgCommType.iMsgType) {
                274, 275 -> {
                    bindFollow(msgSession, msgItem, msgCommType, onMessageInteractionClickListener)
                }
                177, 265, 272, 278,
                251, 252, 253, 254 -> {
                    bindOthers(msgSession, msgItem, msgCommType, onMessageInteractionClickListener)
                }
                276 -> {
                    bindOthers(msgSession, msgItem, msgCommType, onMessageInteractionClickListener)
                }
            }

            // The avatar and the name both open the sender's profile by user id.
            avatarView.setOnClickListener { onMessageInteractionClickListener?.toPersonCenter(msgCommType.tSrcUser.lUserId) }
            tvName.setOnClickListener { onMessageInteractionClickListener?.toPersonCenter(msgCommType.tSrcUser.lUserId) }
        }
    }

    /**
     * Looks up each child view once per inflated row. The same holder is reused for both follow
     * and other message types, so each bind helper resets the visibility, text and listeners it
     * relies on.
     */
    class MessageInteractionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarView: AvatarView = itemView.findViewById(R.id.iv_avatar)
        val unReadHot: TextView = itemView.findViewById(R.id.tv_unread_hot)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val ivVipDecoration: ImageView = itemView.findViewById(R.id.imv_vip_decoration)
        val userLevelView: NiMoUserLevelView = itemView.findViewById(R.id.user_level_view)
        val tvUserLabel: TextView = itemView.findViewById(R.id.tv_user_label)
        val tvDate: TextView = itemView.findViewById(R.id.tv_date)
        val tvLabel: TextView = itemView.findViewById(R.id.tv_message_label)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_message_title)
        val ivCoverPic: ImageView = itemView.findViewById(R.id.iv_cover_picture)
        val ivVideo: ImageView = itemView.findViewById(R.id.iv_video)
        val tvContent: TextView = itemView.findViewById(R.id.tv_message_content_text)
        val quickBtnLayout: RelativeLayout = itemView.findViewById(R.id.rlt_quick_btn_layout)
        val ivQuickBtn: ImageView = itemView.findViewById(R.id.iv_quick_btn)
        val tvQuickBtnLabel: TextView = itemView.findViewById(R.id.tv_quick_btn_label)

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        fun bindFollow(msgSession: MsgSession?, msgItem: MsgItem, msgCommType: MsgCommType, listener: OnMessageInteractionClickListener?) {
            tvLabel.text = if (msgCommType.iMsgType == 274)
                itemView.context.resources.getString(R.string.im_interact_5) else
                itemView.context.resources.getString(R.string.im_interact_6)
            ivQuickBtn.setImageResource(R.drawable.ic_imessage_follow)
            quickBtnLayout.visibility = View.VISIBLE
            // Clears any detail-jump listener left by an earlier bindOthers on this recycled row,
            // so tapping a follow row does nothing outside its controls.
            itemView.setOnClickListener(null)
            val userAttr = msgCommType.tSrcUserAttribute
            if (userAttr?.iIsFollowSrc == 1) {
                quickBtnLayout.background=itemView.context.getDrawable(R.drawable.bg_imessage_quick_btn_common_radius12)
                tvQuickBtnLabel.text = itemView.context.getString(R.string.app_usercard_followed)
            } else {
                quickBtnLayout.background=itemView.context.getDrawable(R.drawable.bg_imessage_quick_btn_follow_radius12)
                tvQuickBtnLabel.text = itemView.context.getString(R.string.app_usercard_follow)
            }
            // The check reads userAttr at click time. Because updateFollowState writes into this
            // same object, a changed follow state is seen even before the row is rebound. The
            // event result records which way the click went.
            quickBtnLayout.setOnClickListener {
                val mapParam = HashMap<String, String>()
                if (userAttr?.iIsFollowSrc == 1) {
                    listener?.unFollowUser(msgItem.lMsgId, msgCommType.tSrcUser.lUserId)
                    mapParam["result"] = "unfollow"
                } else {
                    listener?.followUser(msgItem.lMsgId, msgCommType.tSrcUser.lUserId)
                    mapParam["result"] = "follow"
                }
                DataReportManager.getInstance().reportEvent("usr/click/message_followers_followbutton", mapParam)
            }
            tvTitle.visibility = View.GONE
            ivVideo.visibility = View.GONE
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        fun bindOthers(msgSession: MsgSession?, msgItem: MsgItem, msgCommType: MsgCommType, listener: OnMessageInteractionClickListener?) {
            val msgType = msgCommType.iMsgType
            val userInfo = msgCommType.tSrcUser
            var commentType = -1
            when (msgCommType.iMsgType) {
                177 -> {
                    tvLabel.text = itemView.context.resources.getString(R.string.im_interact_8)
                    tvQuickBtnLabel.text = itemView.context.resources.getString(R.string.im_interact_10)
                    ivQuickBtn.setImageResource(R.drawable.ic_imessage_comment_reply)
                    commentType = 1
                    quickBtnLayout.visibility = View.VISIBLE
                }
                265 -> {
                    tvLabel.text = itemView.context.resources.getString(R.string.im_interact_9)
                    tvQuickBtnLabel.text = itemView.context.resources.getString(R.string.im_interact_10)
                    ivQuickBtn.setImageResource(R.drawable.ic_imessage_comment_reply)
                    commentType = 1
                    quickBtnLayout.visibility = View.VISIBLE
                }
                272 -> {
                    tvLabel.text = itemView.context.resources.getString(R.string.im_interact_15)
                    tvQuickBtnLabel.text = itemView.context.resources.getString(R.string.im_interact_10)
                    ivQuickBtn.setImageResource(R.drawable.ic_imessage_comment_reply)
                    commentType = 3
                    quickBtnLayout.visibility = View.VISIBLE
                }
                276 -> {
                    tvLabel.text = itemView.context.resources.getString(R.string.im_interact_11)
                    tvQuickBtnLabel.text = itemView.context.resources.getString(R.string.im_interact_14)
                    // For this and the other like style types, the quick button is hidden when the
                    // sender is the signed-in user, since chatting with oneself is not offered.
                    if (msgCommType.tSrcUser.lUserId != UserMgr.getInstance().userUdbId) {
                        ivQuickBtn.setImageResource(R.drawable.ic_imessage_like_msg)
                        quickBtnLayout.visibility = View.VISIBLE
                    } else {
                        quickBtnLayout.visibility = View.GONE
                    }
                }
                278 -> {
                    tvLabel.text = itemView.context.resources.getString(R.string.im_interact_9)
                    tvQuickBtnLabel.text = itemView.context.resources.getString(R.string.im_interact_10)
                    ivQuickBtn.setImageResource(R.drawable.ic_imessage_comment_reply)
                    commentType = 3
                    quickBtnLayout.visibility = View.VISIBLE
                }
                251 -> {
                    tvLabel.text = itemView.context.resources.getString(R.string.im_interact_7)
                    tvQuickBtnLabel.text = itemView.context.resources.getString(R.string.im_interact_10)
                    ivQuickBtn.setImageResource(R.drawable.ic_imessage_comment_reply)
                    commentType = 3
                    quickBtnLayout.visibility = View.VISIBLE
                }
                252 -> {
                    tvLabel.text = itemView.context.resources.getString(R.string.im_interact_12)
                    tvQuickBtnLabel.text = itemView.context.resources.getString(R.string.im_interact_14)
                    if (msgCommType.tSrcUser.lUserId != UserMgr.getInstance().userUdbId) {
                        ivQuickBtn.setImageResource(R.drawable.ic_imessage_like_msg)
                        quickBtnLayout.visibility = View.VISIBLE
                    } else {
                        quickBtnLayout.visibility = View.GONE
                    }
                }
                253 -> {
                    tvLabel.text = itemView.context.resources.getString(R.string.im_interact_13)
                    tvQuickBtnLabel.text = itemView.context.resources.getString(R.string.im_interact_14)
                    if (msgCommType.tSrcUser.lUserId != UserMgr.getInstance().userUdbId) {
                        ivQuickBtn.setImageResource(R.drawable.ic_imessage_like_msg)
                        quickBtnLayout.visibility = View.VISIBLE
                    } else {
                        quickBtnLayout.visibility = View.GONE
                    }
                }

                254 -> {
                    tvLabel.text = itemView.context.resources.getString(R.string.im_interact_11)
                    tvQuickBtnLabel.text = itemView.context.resources.getString(R.string.im_interact_14)
                    if (msgCommType.tSrcUser.lUserId != UserMgr.getInstance().userUdbId) {
                        ivQuickBtn.setImageResource(R.drawable.ic_imessage_like_msg)
                        quickBtnLayout.visibility = View.VISIBLE
                    } else {
                        quickBtnLayout.visibility = View.GONE
                    }
                }

            }
            // Set after the switch for every type, so a background left by bindFollow's follow
            // style is replaced on reuse.
            quickBtnLayout.background=itemView.context.getDrawable(R.drawable.bg_imessage_quick_btn_common_radius12)

            // A null mBizData becomes an empty map, so each lookup below just yields null.
            val exp = msgCommType.mBizData ?: emptyMap<String, String>()
            // With a picture, the cover image replaces the text preview; without one,
            // previewContent from the map is shown as text instead.
            if (msgCommType.sPic.isNotEmpty()) {

                // The elvis binds tighter than ==, so a missing isVideoPic key becomes "0" and the
                // video mark is hidden; only "1" shows it.
                ivVideo.visibility = if (exp["isVideoPic"] ?: "0" == "1") {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                ImageLoadManager.getInstance().with(itemView.context)
                        .imageRequestUrlReplace(ImageRequestUrlReplaceImpl.getInstance())
                        .placeHolder(R.drawable.place_holder_watch_list)
                        .rectRoundCorner(ResourceUtils.getDimenInt(itemView.context, R.dimen.dp4))
                        .url(msgCommType.sPic)
                        .into(ivCoverPic)
                tvContent.visibility = View.GONE
                ivCoverPic.visibility = View.VISIBLE
            } else {
                ivVideo.visibility = View.GONE
                tvContent.text = exp["previewContent"]
                tvContent.visibility = View.VISIBLE
                ivCoverPic.visibility = View.GONE
            }

            // Only a missing sourceContent key hides the title; an empty string still shows an
            // empty title.
            if (exp["sourceContent"] == null) {
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = exp["sourceContent"]
            }

            // Types with commentType 1 or 3 open a comment using the sender's avatar, name and
            // sAction as the comment id. The rest open a chat with the sender. Either way, a
            // quick-button event is reported afterward.
            quickBtnLayout.setOnClickListener {
                if (commentType != -1) {
                    LogUtil.e("MessageSessionViewModel", "action :${msgCommType.sAction} commentType:${commentType}")
                    listener?.onComment(userInfo?.sAvatarUrl ?: "", userInfo?.sNickName ?: "", msgCommType.sAction, commentType)
                } else {
                    listener?.onCommunicate(msgCommType.tSrcUser.lUserId)
                }
                reportClickQuickButton(msgType)
            }

            // Tapping anywhere else on the row jumps to the message detail for this session and
            // message, then reports a detail click.
            itemView.setOnClickListener { v ->
                MessageJumpHelper.Builder(v.context)
                        .setSessionId(msgSession?.lId ?: -1L)
                        .setSessionType(msgSession?.iSessionType ?: -1)
                        .setMsgId(msgItem.lMsgId)
                        .setMsgCommType(msgCommType)
                        .jump()

                reportClickDetail(msgType)
            }
        }

        /**
         * Maps the type code to an event name and an optional type parameter; a type not listed
         * reports an empty event name with no parameters.
         */
        fun reportClickDetail(msgType: Int) {
            val mapParam = HashMap<String, String>()
            var subType = ""
            when (msgType) {
                177 -> {
                    subType = "usr/click/message_comment_detail"
                    mapParam["type"] = "video"
                }
                265 -> {
                    subType = "usr/click/message_comment_detail"
                    mapParam["type"] = "comment"
                }
                272 -> {
                    subType = "usr/click/message_at_detail"
                }
                276 -> {
                    subType = "usr/click/message_like_detail"
                    mapParam["type"] = "comment"
                }
                278 -> {
                    subType = "usr/click/message_comment_detail"
                    mapParam["type"] = "post"
                }
                251 -> {
                    subType = "usr/click/message_comment_detail"
                    mapParam["type"] = "post"
                }
                252 -> {
                    subType = "usr/click/message_like_detail"
                    mapParam["type"] = "post"
                }
                253 -> {
                    subType = "usr/click/message_like_detail"
                    mapParam["type"] = "video"
                }
                254 -> {
                    subType = "usr/click/message_like_detail"
                    mapParam["type"] = "video"
                }
            }
            DataReportManager.getInstance().reportEvent(subType, mapParam)
        }

        /**
         * Same mapping scheme as reportClickDetail but with the quick-button event names; 272
         * sends no type parameter, and any unlisted type sends an empty event name.
         */
        fun reportClickQuickButton(msgType: Int) {
            val mapParam = HashMap<String, String>()
            var subType = ""
            when (msgType) {
                177 -> {
                    subType = "usr/click/message_comment_replybutton"
                    mapParam["type"] = "video"
                }
                265 -> {
                    subType = "usr/click/message_comment_replybutton"
                    mapParam["type"] = "comment"
                }
                272 -> {
                    subType = "usr/click/message_at_replybutton"
                }
                276 -> {
                    subType = "usr/click/message_like_chatbutton"
                    mapParam["type"] = "comment"
                }
                278 -> {
                    subType = "usr/click/message_comment_replybutton"
                    mapParam["type"] = "comment"
                }
                251 -> {
                    subType = "usr/click/message_comment_replybutton"
                    mapParam["type"] = "post"
                }
                252 -> {
                    subType = "usr/click/message_like_chatbutton"
                    mapParam["type"] = "post"
                }
                253 -> {
                    subType = "usr/click/message_like_chatbutton"
                    mapParam["type"] = "video"
                }
                254 -> {
                    subType = "usr/click/message_like_chatbutton"
                    mapParam["type"] = "comment"
                }
            }
            DataReportManager.getInstance().reportEvent(subType, mapParam)
        }

    }

    /**
     * Empties the list and redraws everything; the list keeps its own storage, so the caller's
     * data is not affected.
     */
    fun clearAllData() {
        msgList.clear()
        notifyDataSetChanged()
    }

    /**
     * 设置消息列表
     */
    fun setMsgList(list: ArrayList<MsgDataItem>) {
        // The caller's list is copied into msgList, so later changes to the passed list do not
        // reach the adapter.
        msgList.clear()
        msgList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * 尾部追加消息数据
     *
     * @param msgDataItems 新msgDataItem
     */
    fun append(msgDataItems: ArrayList<MsgDataItem>) {
        // The insert starts at the old size; with 10 rows and 3 new items, rows 10 to 12 are
        // reported as inserted.
        val startPos = msgList.size
        val count = msgDataItems.size
        msgList.addAll(msgDataItems)
        notifyItemRangeInserted(startPos, count)
    }

    /**
     * 头部追加消息数据
     */
    fun appendAhead(msgSession: MsgSession) {
        // Each MsgItem of the session is wrapped in a new MsgDataItem through write; a null
        // vMsgItem becomes an empty list.
        val items = msgSession.vMsgItem?.let {
            val msgDataItemList = arrayListOf<MsgDataItem>()
            for (msgItem in it) {
                val itemEx = MsgDataItem()
                itemEx.write(msgItem)
                msgDataItemList.add(itemEx)
            }
            msgDataItemList
        } ?: arrayListOf<MsgDataItem>()

        items.let { data ->
            val addCount = data.size
            msgList.addAll(0, data)
            // A non-empty batch is announced as inserted at 0. An empty batch falls back to a full
            // refresh. Either way, every existing row shifts down by addCount, and the unread dot
            // follows the new positions.
            if (addCount > 0) {
                notifyItemRangeInserted(0, addCount)
            } else {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * 头部追加消息数据
     *
     * @param msgDataItems 新msgDataItem
     */
    fun appendAhead(msgDataItems: ArrayList<MsgDataItem>) {
        // Unlike the session overload, an empty list still calls notifyItemRangeInserted, here
        // with a count of 0.
        val addCount = msgDataItems.size
        msgList.addAll(0, msgDataItems)
        notifyItemRangeInserted(0, addCount)

    }

    /**
     * Finds the first row whose lSrcMsgId matches, not lMsgId. A non-positive id or an empty list
     * returns -1 right away, and -1 also means no match.
     */
    fun getPosition(msgId: Long): Int {
        if (msgId <= 0 || msgList.size <= 0) {
            return -1
        }
        for (i in 0 until msgList.size) {
            if (msgList[i].msgItem.lSrcMsgId == msgId) {
                return i
            }
        }
        return -1
    }

    /**
     * 刷新关注状态
     */
    fun updateFollowState(userId: Long, isFollow: Int) {
        // Every row from this user is updated, since one user can have several messages. Each
        // changed row is rebound on its own so bindFollow redraws the button. Rows without a
        // msgItem or a MsgCommType are skipped.
        for (i in 0 until msgList.size) {
            val item = msgList[i]
            item.msgItem ?: continue
            item.msgDataType?.let { msgCommType ->
                if (msgCommType is MsgCommType) {
                    msgCommType.tSrcUser?.let { userInfo ->
                        if (userInfo.lUserId == userId) {
                            msgCommType.tSrcUserAttribute?.iIsFollowSrc = isFollow
                            notifyItemChanged(i)
                        }
                    }
                }
            }
        }
    }

    /**
     * There is a single view type, so every row is inflated from the same layout. The view is not
     * attached to the parent, because the RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.message_interaction_item, parent, false)
        return MessageInteractionViewHolder(view)
    }

}
