/*
 * Fills the seats of a multi-link container with LinkSeatView instances, showing user info,
 * follow, hand and mic state taken from the PkRankViewModel and TeamLinkManager. The container
 * builds views through createSeatView/createUserView, fills them with attachLinkView, and
 * refreshes them through updateLinkView. updateLinkView does partial updates keyed by payload and
 * does a full attach when no known key is present. Recycled views are reset. When the uid list
 * changes, the adapter asks the view model to load user info, which attachLinkView later reads
 * from teamSytaToUserInfo.
 */
package openlive.linkseat

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.log2.Logger2
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.core.util.ToastUtil2
import com.dallevex.nimogameassist.dialog.BaseDialog
import com.dallevex.nimogameassist.dialog.DialogBuilder
import com.dallevex.nimogameassist.live.liveroom.LiveRoomEventBusEvent
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelMgr
import com.dallevex.nimogameassist.openlive.newPk.model.inter.IPKModel
import com.dallevex.nimogameassist.openlive.pk.PkRankViewModel
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager
import com.dallevex.nimogameassist.openlive.brabeza.view.MultiLinkContainerLayout
import com.dallevex.nimogameassist.openlive.brabeza.view.mic.LinkSeatView
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomInfoManager
import com.calnorel.wup.pkbase.PKRidiculeItem
import com.calnorel.wup.pkbase.UpdatePKClientDataRsp
import pk.brabeza.BrabeZaHelper
import io.reactivex.functions.Consumer

/**
 * The viewModel may be null; every read from it then falls back to a default, such as false for
 * follow state or -1 for the hand side and PK state.
 */
class LinkLayoutAdapter(val viewModel: PkRankViewModel?) : MultiLinkContainerLayout.SeatAdapter() {

    private val tag = "LinkLayoutAdapter"
    /**
     * Looked up once when the adapter is built; if it is null, mic clicks still change local
     * volume but send no update to the server.
     */
    private val pkModel: IPKModel? = LiveRoomModelMgr.getInstance().getModel(IPKModel::class.java)

    /**
     * Views that are not LinkSeatView are ignored here and in bindRidicule, so a foreign view type
     * passes through silently.
     */
    private fun updateFollowState(linkItem: View, uid: Long) {
        if (linkItem is LinkSeatView) {
            linkItem.updateFollowIcon(viewModel?.isAnchorFollowed(uid) ?: false)
        }
    }

    private fun bindRidicule(item: View, ridiculeItem: PKRidiculeItem, add: Boolean) {
        if (item is LinkSeatView) {
            item.showRidicule(ridiculeItem, add)
        }
    }

    override fun bindLinkView(emptyItem: View, uid: Long, position: Int) {
    }

    override fun attachLinkView(linkItem: View, uid: Long, position: Int) {
        (linkItem as? LinkSeatView)?.apply {
            // followState gates the hand icon for every seat, while the follow icon below uses the
            // per-uid isAnchorFollowed.
            val isMyAnchorFollowed = viewModel?.followState?.value ?: false
            val sytaToUserInfo = viewModel?.teamSytaToUserInfo?.value
            // Team-link user info is tried first; only if the uid is not found there is the seat
            // filled from the PK position info.
            val findUserInfo = BrabeZaHelper.findSytaToUserInfo(sytaToUserInfo, uid)
            if (findUserInfo != null) {
                setLinkUserInfo(findUserInfo)
            } else {
                val pkPosInfo = viewModel?.brabeZaPosInfo?.value
                setPkUserInfo(BrabeZaHelper.findUserByUid(pkPosInfo, uid))
            }
            updateFollowIcon(viewModel?.isAnchorFollowed(uid) ?: false)
            // The side comes from checkUserSide only when followState is true; otherwise -1 is
            // passed, and with a null viewModel pkState also defaults to -1.
            updateHandIcon(
                if (isMyAnchorFollowed) BrabeZaHelper.checkUserSide(viewModel?.brabeZaPosInfo?.value, viewModel?.pkState ?: -1, uid)
                else -1
            )
            // The initial mic icon reflects whether TeamLinkManager allows inviting this uid, not
            // the current remote volume.
            setMicState(TeamLinkManager.canInvite(uid))
            // A new listener replaces the old one on each attach, so a rebound view never keeps
            // callbacks for its previous uid.
            setOnItemClickListener(object : LinkSeatView.ItemClickListener {
                override fun onAvatarClick(uid: Long) {
                    // Taps on the local user's own seat do nothing; onNickClick and
                    // onUserLongClick use the same guard.
                    if (uid == NLoginApi.getUserUdbId()) {
                        return
                    }
                    viewModel?.followAnchor(uid)
                }

                override fun onNickClick(uid: Long, anchorUid: Long, nickName: String) {
                    if (uid == NLoginApi.getUserUdbId()) {
                        return
                    }
                    // A followed user opens the name-click event; an unfollowed one gets a follow
                    // request instead.
                    if (isFollowed) {
                        EventBusUtil.post(LiveRoomEventBusEvent.UserNameClickEvent(uid, anchorUid, nickName, false))
                    } else {
                        viewModel?.followAnchor(uid)
                    }
                }

                // Remote volume and the mic icon are changed locally before any server call, so a
                // failed update leaves the local state changed and only logs the error.
                override fun onMicClick(targetUid: Long, isOpen: Boolean) {
                    TeamLinkManager.setRemoteVolume(targetUid, isOpen)
                    setMicState(isOpen)
                    if (LiveRoomInfoManager.getInstance().isTeamLinked()) {
                        pkModel?.updatePKClientData(isOpen, uid, Consumer<UpdatePKClientDataRsp> {
                            // The unmute toast appears only after a successful open; a successful
                            // mute shows nothing.
                            if (isOpen) {
                                ToastUtil2.showCustomAt(
                                    R.layout.toast_custom_view_basic,
                                    R.id.tv_content,
                                    context.resources.getString(R.string.brabeza_link_all_unmute),
                                    Toast.LENGTH_SHORT,
                                    Gravity.CENTER,
                                    0,
                                    0
                                )
                            }
                        }, { _: Throwable ->
                            Logger2.D(tag, "updatePKClientData mute error")
                        })
                    }
                }

                override fun onMySeatClick() {
                    Logger2.D(tag, "onQuitLink")
                    // followState only picks which warning text is shown; both dialogs exit the
                    // team link when confirmed.
                    val isFollowed = viewModel?.followState?.value == true
                    if (isFollowed) {
                        DialogBuilder.create(context)
                            .setBackCancelable(false)
                            .setMessage(ResourceUtil.getString(context, R.string.brabeza_already_quit_link_to_pk))
                            .setType(1)
                            .disableAutoShow()
                            .setTitle(ResourceUtil.getString(context, R.string.cancel))
                            .setPositiveText(ResourceUtil.getString(context, R.string.brabeza_still_quit))
                            .setOnNegativeClick { dialog: BaseDialog, v: View ->
                                dialog.dismiss()
                            }.setOnPositiveClick { dialog: BaseDialog, v: View ->
                                dialog.dismiss()
                                TeamLinkManager.exitTeamLink()
                            }.show()
                    } else {
                        DialogBuilder.create(context)
                            .setBackCancelable(false)
                            .setMessage(ResourceUtil.getString(context, R.string.already_cancel_brabeza_quit_tip))
                            .setType(1)
                            .disableAutoShow()
                            .setTitle(ResourceUtil.getString(context, R.string.cancel))
                            .setPositiveText(ResourceUtil.getString(context, R.string.cancel_brabeza_quit_link))
                            .setOnNegativeClick { dialog: BaseDialog, v: View ->
                                dialog.dismiss()
                            }.setOnPositiveClick { dialog: BaseDialog, v: View ->
                                dialog.dismiss()
                                TeamLinkManager.exitTeamLink()
                            }.show()
                    }
                }

                // Unlike a nick click, a long click posts the name-click event whatever the follow
                // state.
                override fun onUserLongClick(uid: Long, anchorUid: Long, nickName: String) {
                    if (uid == NLoginApi.getUserUdbId()) {
                        return
                    }
                    EventBusUtil.post(
                        LiveRoomEventBusEvent.UserNameClickEvent(
                            uid,
                            anchorUid,
                            nickName,
                            false
                        )
                    )
                }
            })
        }
    }

    override fun updateLinkView(linkItem: View, uid: Long, position: Int, payloads: List<Any>?) {
        // Records whether any known payload key was handled, so the full rebind can be skipped.
        var result = false
        if (payloads != null) {
            if (payloads.contains("followStatus")) {
                updateFollowState(linkItem, uid)
                result = true
            }
            // "showRidicule" payload layout: [key, PKRidiculeItem, Boolean]
            if (payloads.contains("showRidicule")) {
                // The item and flag are read only when the list has exactly three entries of the
                // expected types. For example, ["showRidicule", item, true] calls bindRidicule
                // with add = true. A malformed list is skipped but still counts as handled, so no
                // full rebind follows.
                if (payloads.size == 3 && payloads[1] is PKRidiculeItem && payloads[2] is Boolean) {
                    val ridiculeItem = payloads[1] as PKRidiculeItem
                    val add = payloads[2] as Boolean
                    bindRidicule(linkItem, ridiculeItem, add)
                }
                result = true
            }
            if (result) {
                return
            }
        }
        // Reached when payloads is null or contains neither known key, e.g. ["other"]; the seat is
        // then rebuilt completely.
        attachLinkView(linkItem, uid, position)
    }

    /**
     * viewType is ignored; every seat and user slot uses the same LinkSeatView.
     */
    override fun createSeatView(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): View {
        return LinkSeatView(parent.context)
    }

    override fun createUserView(parent: ViewGroup, inflater: LayoutInflater, uid: Long): View {
        return LinkSeatView(parent.context)
    }

    /**
     * Resetting before reuse keeps state from the previous occupant out of the next bind.
     */
    override fun recycleSeatView(itemView: View, position: Int) {
        if (itemView is LinkSeatView) {
            itemView.reset()
        }
    }

    override fun recycleUserView(itemView: View, uid: Long) {
        if (itemView is LinkSeatView) {
            itemView.reset()
        }
    }

    override fun onUidsChanged(uidList: MutableList<Long>) {
        // A copy of the list is passed, so later changes to the container's list do not reach the
        // loading request.
        viewModel?.loadSytaToUserInfo(ArrayList(uidList))
    }
}
