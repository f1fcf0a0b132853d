/*
 * Fills a multi-link container's seat and user slots with BrabeZaSeatView items, using data from a
 * PkRankViewModel. bindLinkView fills a seat that holds a PK participant. attachLinkView fills a
 * linked team member, and updateLinkView uses the payload to choose between a full reattach and a
 * follow-only refresh. Each bind reads the view model's `.value` holders at call time, so a view
 * shows what those held when it was last bound. Click listeners are rebuilt on every bind and
 * capture that bind's data, while quit and mic actions go to TeamLinkManager.
 */
package openlive.linkseat

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.dialog.DialogManager
import com.dallevex.nimogameassist.live.liveroom.LiveRoomEventBusEvent
import com.dallevex.nimogameassist.openlive.pk.PkRankViewModel
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager
import com.dallevex.nimogameassist.openlive.brabeza.view.MultiLinkContainerLayout
import com.dallevex.nimogameassist.openlive.brabeza.view.mic.BrabeZaSeatView
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import app.log2.Logger2
import pk.brabeza.BrabeZaHelper

/**
 * Seat and user views are both BrabeZaSeatView, so every bind and recycle method below acts only on
 * that type and ignores any other view. A null viewModel is tolerated: each read falls back to
 * false, -1 or null.
 */
class TeamLinkAdapter(val viewModel: PkRankViewModel?) : MultiLinkContainerLayout.SeatAdapter() {

    /**
     * Log tag, used only by the quit-link click in attachLinkView.
     */
    private val tag = "TeamLinkLayoutAdapter"

    /**
     * Inflater and seatIndex are unused; each call builds a fresh view from the parent's context.
     */
    override fun createSeatView(parent: ViewGroup, inflater: LayoutInflater, seatIndex: Int): View {
        return BrabeZaSeatView(parent.context)
    }

    override fun createUserView(parent: ViewGroup, inflater: LayoutInflater, uid: Long): View {
        return BrabeZaSeatView(parent.context)
    }

    /**
     * Stops any running score animation so a reused view does not carry the previous user's
     * animation into its next bind.
     */
    override fun recycleSeatView(itemView: View, position: Int) {
        if (itemView is BrabeZaSeatView) {
            itemView.resetScoreAnim()
        }
    }

    override fun recycleUserView(itemView: View, uid: Long) {
        if (itemView is BrabeZaSeatView) {
            itemView.resetScoreAnim()
        }
    }

    /**
     * Passes a new ArrayList copy, so later changes to the container's list are not seen through
     * this argument.
     */
    override fun onUidsChanged(uidList: List<Long>) {
        viewModel?.loadSytaToUserInfo(ArrayList(uidList))
    }

    override fun bindLinkView(emptyItem: View, uid: Long, seatIndex: Int) {
        if (emptyItem is BrabeZaSeatView) {
            // Read once per bind and also used to decide whether a PK side is computed below, so a
            // later followState change reaches this view only on its next bind.
            val isFollowed = viewModel?.followState?.value ?: false
            val pkUserInfo = BrabeZaHelper.findUserByUid(viewModel?.brabeZaPosInfo?.value, uid)
            // The seat path passes true as the first flag and attachLinkView passes false, so this
            // flag separates the two bind paths on the same view type.
            emptyItem.updateLeaveState(true, isFollowed)
            // With no matching user in the position info, the else branch clears the listener so a
            // reused view cannot fire callbacks for a previous user.
            if (pkUserInfo != null) {
                emptyItem.setOnItemClickListener(object : BrabeZaSeatView.ItemClickListener {
                    override fun onSettingClick() {

                    }

                    override fun onFollowClick(targetUid: Long) {
                        // The self-check compares the captured pkUserInfo.lUid, not targetUid,
                        // with the logged-in id, so clicks on the user's own seat do nothing.
                        if (pkUserInfo.lUid == NLoginApi.getUserUdbId()) {
                            return
                        }
                        viewModel?.followAnchor(targetUid)
                    }

                    override fun onNickClick(targetUid: Long, targetRoomId: Long, nick: String) {
                        if (pkUserInfo.lUid == NLoginApi.getUserUdbId()) {
                            return
                        }
                        // Reads the view's own follow flag at click time: while not followed a
                        // click follows, and once followed it posts a UserNameClickEvent built
                        // from the captured pkUserInfo, ignoring the callback's room id and nick.
                        if (emptyItem.isFollowed) {
                            EventBusUtil.post(LiveRoomEventBusEvent.UserNameClickEvent(pkUserInfo.lUid, pkUserInfo.lRoomId, pkUserInfo.user?.sNickName, false))
                        } else {
                            viewModel?.followAnchor(targetUid)
                        }
                    }

                    override fun onViewClick(targetUid: Long, targetRoomId: Long, nick: String) {
                        if (pkUserInfo.lUid == NLoginApi.getUserUdbId()) {
                            return
                        }
                        EventBusUtil.post(LiveRoomEventBusEvent.UserNameClickEvent(pkUserInfo.lUid, pkUserInfo.lRoomId, pkUserInfo.user?.sNickName, false))
                    }

                    override fun onMicClick(targetUid: Long, isOpen: Boolean) {

                    }
                })
                emptyItem.bindPkUser(pkUserInfo)
                // 更新关注状态
                emptyItem.updateFollowState(viewModel?.isAnchorFollowed(pkUserInfo.lUid) ?: false)
                // 更新礼物分数
                val pkGifts = viewModel?.brabeZaGifts?.value
                // Top-gifter flag and gift count come from the same brabeZaGifts snapshot, so both
                // agree for this bind.
                val isTopGifter = BrabeZaHelper.isTopGifter(pkGifts, pkUserInfo.lUid)
                emptyItem.updateScore(isTopGifter, BrabeZaHelper.getGiftCountByUid(pkGifts, pkUserInfo.lUid), true)
                // 队伍方
                var side = -1
                // Side stays -1 unless followState is true; e.g. with followState false,
                // updatePkResult(-1) is called whatever the PK state. When it is computed, a null
                // pkState is passed as -1.
                if (isFollowed) {
                    // PK结果
                    val pkPosInfo = viewModel?.brabeZaPosInfo?.value
                    side = BrabeZaHelper.checkUserSide(pkPosInfo, viewModel?.pkState
                            ?: -1, pkUserInfo.lUid)
                }
                emptyItem.updatePkResult(side)
            } else {
                emptyItem.setOnItemClickListener(null)
            }
        }
    }

    override fun attachLinkView(linkItem: View, uid: Long, seatIndex: Int) {
        if (linkItem is BrabeZaSeatView) {
            val isFollowed = viewModel?.followState?.value ?: false
            // 更新队员资料信息
            val teamLinkInfo = BrabeZaHelper.findSytaToUserInfo(viewModel?.teamSytaToUserInfo?.value, uid)
            // Team info from teamSytaToUserInfo wins; only if the uid is absent there does the
            // view fall back to the PK position entry, which may be null and is passed to
            // bindPkUser as is.
            if (teamLinkInfo != null) {
                linkItem.bindMicUser(teamLinkInfo)
            } else {
                val pkUserInfo = BrabeZaHelper.findUserByUid(viewModel?.brabeZaPosInfo?.value, uid)
                linkItem.bindPkUser(pkUserInfo)
            }
            // 更新关注状态
            linkItem.updateFollowState(viewModel?.isAnchorFollowed(uid) ?: false)
            // 更新礼物分数
            val pkGifts = viewModel?.brabeZaGifts?.value
            val isTopGifter = BrabeZaHelper.isTopGifter(pkGifts, uid)
            linkItem.updateScore(isTopGifter, BrabeZaHelper.getGiftCountByUid(pkGifts, uid), true)
            // 队伍方
            var side = -1
            if (isFollowed) {
                // PK结果
                val pkPosInfo = viewModel?.brabeZaPosInfo?.value
                side = BrabeZaHelper.checkUserSide(pkPosInfo, viewModel?.pkState ?: -1, uid)
            }
            linkItem.updatePkResult(side)
            // 更新麦克风状态
            val canInvite = TeamLinkManager.canInvite(uid)
            // The canInvite result is shown as the mic state until onMicClick overwrites it with
            // the toggled value.
            linkItem.updateMicState(canInvite)
            //更新离开状态
            linkItem.updateLeaveState(false, isFollowed)
            // Replaced on every attach, including full rebuilds from updateLinkView, so callbacks
            // always refer to this bind's linkItem.
            linkItem.setOnItemClickListener(object : BrabeZaSeatView.ItemClickListener {
                override fun onSettingClick() {
                    Logger2.d(tag, "onQuitLink")
                    // Re-read at click time and shadows the outer value, so the dialog choice
                    // follows the current followState, not the one from attach.
                    val isFollowed = viewModel?.followState?.value ?: false
                    // The three dialogs differ only in message and positive text. With followState
                    // true the message is team_link_pker_quit; otherwise a non-empty
                    // getLinkContent gives link_seat_quit_tips, and an empty one gives
                    // link_seat_sure_quit. Each confirms through exitTeamLink, and back-cancel is
                    // disabled so only the buttons close them.
                    if (isFollowed) {
                        DialogManager.create(linkItem.context)
                                .setBackCancelable(false)
                                .setMessage(ResourceUtil.getString(linkItem.context, R.string.team_link_pker_quit))
                                .setType(1)
                                .disableAutoShow()
                                .setTitle(ResourceUtil.getString(linkItem.context, R.string.cancel))
                                .setPositiveText(ResourceUtil.getString(linkItem.context, R.string.text_continue_to_quit))
                                .setOnNegativeClick { dialog, view -> dialog.dismiss() }
                                .setOnPositiveClick { dialog, view ->
                                    dialog.dismiss()
                                    TeamLinkManager.exitTeamLink()
                                }
                                .show()
                    } else if (!TextUtils.isEmpty(TeamLinkManager.getLinkContent())) {
                        DialogManager.create(linkItem.context)
                                .setBackCancelable(false)
                                .setMessage(ResourceUtil.getString(linkItem.context, R.string.link_seat_quit_tips))
                                .setType(1)
                                .disableAutoShow()
                                .setTitle(ResourceUtil.getString(linkItem.context, R.string.cancel))
                                .setPositiveText(ResourceUtil.getString(linkItem.context, R.string.link_seat_continue_quit))
                                .setOnNegativeClick { dialog, view -> dialog.dismiss() }
                                .setOnPositiveClick { dialog, view ->
                                    dialog.dismiss()
                                    TeamLinkManager.exitTeamLink()
                                }
                                .show()
                    } else {
                        DialogManager.create(linkItem.context)
                                .setBackCancelable(false)
                                .setMessage(ResourceUtil.getString(linkItem.context, R.string.link_seat_sure_quit))
                                .setType(1)
                                .disableAutoShow()
                                .setTitle(ResourceUtil.getString(linkItem.context, R.string.cancel))
                                .setPositiveText(ResourceUtil.getString(linkItem.context, R.string.link_seat_continue_quit))
                                .setOnNegativeClick { dialog, view -> dialog.dismiss() }
                                .setOnPositiveClick { dialog, view ->
                                    dialog.dismiss()
                                    TeamLinkManager.exitTeamLink()
                                }
                                .show()
                    }
                }

                override fun onFollowClick(targetUid: Long) {
                    // Here the self-check uses the targetUid reported by the view, unlike
                    // bindLinkView, which checks its captured user.
                    if (targetUid == NLoginApi.getUserUdbId()) {
                        return
                    }
                    viewModel?.followAnchor(targetUid)
                }

                override fun onNickClick(targetUid: Long, targetRoomId: Long, nick: String) {
                    if (targetUid == NLoginApi.getUserUdbId()) {
                        return
                    }
                    if (linkItem.isFollowed) {
                        // Uses the callback's own uid, room id and nick, so the event carries what
                        // the view reported.
                        EventBusUtil.post(LiveRoomEventBusEvent.UserNameClickEvent(targetUid, targetRoomId, nick, false))
                    } else {
                        viewModel?.followAnchor(targetUid)
                    }
                }

                override fun onViewClick(targetUid: Long, targetRoomId: Long, nick: String) {
                    if (targetUid == NLoginApi.getUserUdbId()) {
                        return
                    }
                    EventBusUtil.post(LiveRoomEventBusEvent.UserNameClickEvent(targetUid, targetRoomId, nick, false))
                }

                override fun onMicClick(targetUid: Long, isOpen: Boolean) {
                    // The icon is set to isOpen unconditionally after the volume call, not from
                    // any result of it.
                    TeamLinkManager.setRemoteVolume(targetUid, isOpen)
                    linkItem.updateMicState(isOpen)
                }
            })
        }
    }

    override fun updateLinkView(linkItem: View, uid: Long, position: Int, payloads: List<Any>?) {
        // Null payloads mean a full rebind through attachLinkView.
        if (payloads == null) {
            attachLinkView(linkItem, uid, position)
            return
        }
        // Tracks whether any known payload was handled; if none was, including an empty list, the
        // view is fully reattached. Example: ["followStatus"] refreshes only the follow state,
        // while [] or ["other"] runs attachLinkView.
        var payLoadUpdate = false
        if (payloads.contains("followStatus")) {
            updateFollowState(linkItem, uid)
            payLoadUpdate = true
        }
        // "showRidicule" counts as handled without changing the view, so on its own it only
        // prevents a full reattach.
        if (payloads.contains("showRidicule")) {
            payLoadUpdate = true
        }
        if (!payLoadUpdate) {
            attachLinkView(linkItem, uid, position)
        }
    }

    /**
     * Follow-only refresh used for the "followStatus" payload; a view of any other type is left
     * unchanged.
     */
    private fun updateFollowState(itemView: View, uid: Long) {
        if (itemView is BrabeZaSeatView) {
            itemView.updateFollowState(viewModel?.isAnchorFollowed(uid) ?: false)
        }
    }

}
