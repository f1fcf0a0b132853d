/*
 * Draws overlays on a link preview: frame images for the local user and the linked presenter, the
 * presenter's nickname, a follow button and a volume toggle. updateLinkPresenter builds
 * presenterInfo from a MultiLinkManager seat. When that succeeds it sizes the overlay from
 * previewRect, loads nickname and follow status, queries the frame images and shows the link
 * views; otherwise it hides them. previewRect comes from EventBus ChangeRenderViewSize events, and
 * Dispatcher packet 2208 triggers a new frame query. onViewCreated registers both sources after
 * the views are bound, and onDestroyView clears the overlay before unregistering.
 */
package com.dallevex.nimogameassist.ui.openlive

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.dallevex.live.utils.collections.ListEx
import com.dallevex.nimo.im.R as ImR
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.audience.link.base.api.LinkApi
import com.dallevex.nimogameassist.base.BaseFragment
import com.dallevex.nimogameassist.base.api.log.NLog
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.http.exception.FansSubscribeException
import dimens.DensityUtil2
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.core.util.ToastUtil2
import com.dallevex.nimogameassist.dialog.DialogBuilder
import com.dallevex.nimogameassist.dialog.LinkUserInfoDialog
import com.dallevex.nimogameassist.multi_sytato.bean.SeatInfo
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelMgr
import com.dallevex.nimogameassist.openlive.newPk.model.inter.IPKModel
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager
import com.dallevex.nimogameassist.relation.FollowRelationApi
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.manager.RoomModeManager
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomInfoManager
import com.dallevex.nimogameassist.websocket.handler.IDistribute
import com.dallevex.nimogameassist.websocket.handler.Result
import com.calnorel.wup.linkmicserverbase.SytaToVirtualPropChangeNotify
import com.calnorel.wup.nimo_buss.FollowStatusAndCount
import com.calnorel.wup.nimo_buss.FollowStatusRsp
import com.calnorel.wup.nimobase.PresenterInfo
import app.analytics.EventTracker
import app.dispatch.Dispatcher
import app.log2.Logger2
import app.push2.OpenLiveApi
import huya.com.image.manager.ImageLoadManager
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import java.util.ArrayList

/**
 * Implements IDistribute to receive Dispatcher packets and OnClickListener to serve the nickname,
 * follow and volume views.
 */
class OpenRoomLinkDecorationFragment : BaseFragment(), IDistribute, View.OnClickListener {
    private var selfBoxImage: ImageView? = null
    private var presenterBoxImage: ImageView? = null
    private var linkContainer: View? = null
    private var nickNameView: TextView? = null
    private var followButton: ImageView? = null
    private var volumeButton: ImageView? = null
    /**
     * Last preview bounds from a render size event; while null, updatePreviewLayout keeps the
     * whole overlay invisible.
     */
    private var previewRect: Rect? = null
    /**
     * Partner shown in the overlay; null means no seat partner, and the query, follow, volume and
     * dialog paths then do nothing.
     */
    private var presenterInfo: PresenterInfo? = null
    private var userInfoDialog: LinkUserInfoDialog? = null
    /**
     * Kept in a field so each newly opened user dialog gets the same listener that syncs the
     * follow button.
     */
    private var followChangeListener: LinkUserInfoDialog.IOnFollowChangeListener? = null
    /**
     * May stay null if the room has no PK model; setLinkVolume checks it before every use.
     */
    private var pkModel: IPKModel? = null
    private val logTag = "OpenRoomLinkDecorationFragment"


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.open_room_link_decoration_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before register so views are bound before any packet or event tries to
        // update them.
        pkModel = LiveRoomModelMgr.getInstance().getModel(IPKModel::class.java)
        initView()
        register()
    }

    private fun initView() {
        selfBoxImage = view?.findViewById(R.id.image_personal_box)
        presenterBoxImage = view?.findViewById(R.id.image_box)
        linkContainer = view?.findViewById(R.id.l_layout_push_link)
        nickNameView = view?.findViewById(ImR.id.tv_nick)
        followButton = view?.findViewById(R.id.image_link_follow)
        volumeButton = view?.findViewById(R.id.image_link_volume)
        nickNameView?.setOnClickListener(this)
        followButton?.setOnClickListener(this)
        volumeButton?.setOnClickListener(this)
        // The dialog reports follow changes here; followed hides the button and unfollowed shows
        // it again.
        followChangeListener = LinkUserInfoDialog.IOnFollowChangeListener { isFollowed ->
            followButton?.visibility = if (isFollowed) View.GONE else View.VISIBLE
        }
    }

    private fun unregister2() {
        Dispatcher.unregister(this)
        EventBusUtil.unregisterIfPresent(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing comes first, while views still exist; unregistering afterwards stops later
        // packets or events from reaching a destroyed view.
        clearDecoration()
        unregister2()
    }

    override fun priority(s: String?): Int {
        // Same priority for every key.
        return 0
    }

    override fun handlerPacket(i: Long, o: Any?, result: Result?) {
        when {
            // Packets are dropped unless the room is portrait and the fragment is attached with a
            // context; this empty branch swallows them.
            !RoomModeManager.getInstance().isPortrait || isRemoving || isDetached || context == null -> {
            }
            // Only id 2208 acts here, re-querying the frames; all other ids fall through
            // unhandled.
            i == 2208L -> queryLinkDecoration()
        }
    }

    fun updateLinkPresenter(){
        val isPresenterLink = TeamLinkManager.isLinking
        // While TeamLinkManager reports linking, no seat partner is used and the link views are
        // hidden.
        if (!isPresenterLink) {
            // A non-owner shows its own current seat; the session owner reads seat 1.
            val currentSeat: SeatInfo? = if (!MultiLinkManager.getInstance().isOwnerOfSession) {
                MultiLinkManager.getInstance().currentSeat
            } else MultiLinkManager.getInstance().getSeatInfo(1)

            if (currentSeat != null) {
                val userInfo = currentSeat.mLinkUserInfo.userInfo
                // A fresh PresenterInfo is filled from the seat's user info, with stream key 0 and
                // an empty alias.
                presenterInfo = PresenterInfo()
                presenterInfo?.apply {
                    lPresenterId = userInfo.uid
                    lRoomId = userInfo.roomID
                    sName = userInfo.nickName
                    iSex = userInfo.gender.toInt()
                    sImageUrl = userInfo.avatar
                    sCountry = userInfo.countryCode
                    sStreamKey = 0
                    sAlise = ""
                }
            } else {
                presenterInfo = null
            }
        } else {
            presenterInfo = null
        }
        if (presenterInfo == null) {
            hideLinkViews()
        } else {
            // Layout runs first so the overlay has its size before content arrives; the query
            // needs presenterInfo set above.
            updatePreviewLayout()
            loadAnchorInfo()
            queryLinkDecoration()
            showLinkViews()
        }
    }

    fun clearDecoration() {
        // Resetting previewRect keeps the overlay hidden on later layout updates until a new size
        // event arrives.
        previewRect = null
        selfBoxImage?.setImageBitmap(null)
        presenterBoxImage?.setImageBitmap(null)
        hideLinkViews()
        // INVISIBLE rather than GONE, so the fragment's view keeps its layout space.
        view?.visibility = View.INVISIBLE
    }


    private fun showLinkViews() {
        linkContainer?.visibility = View.VISIBLE
        volumeButton?.visibility = View.VISIBLE
        // Not selected means not muted, because setLinkVolume toggles on the inverse of
        // isSelected; each show resets to unmuted.
        volumeButton?.isSelected = false
    }

    private fun hideLinkViews() {
        linkContainer?.visibility = View.GONE
        volumeButton?.visibility = View.GONE
    }


    private fun queryLinkDecoration() {
        // Needs both a logged-in user and a partner; otherwise no request is made.
        if (!(NLoginApi.getUserInfo2() == null || presenterInfo == null)) {
            val list = ArrayList<Long>()
            // Asks for own id and partner id together; results are matched by uid below, not by
            // list position.
            list.add(NLoginApi.getUserUdbId())
            list.add(presenterInfo!!.lPresenterId)
            val sytaToUserInfoByUID = LinkApi.getSytaToUserInfoByUID(list)
            addDisposable(sytaToUserInfoByUID.subscribe({ rsp ->
                if (rsp?.vInfo != null) {
                    for (info in rsp.vInfo) {
                        // A missing box or empty sBoxUrl_2_3 clears the image instead of keeping
                        // the previous frame.
                        if (info.lUID.toLong() == NLoginApi.getUserUdbId()) {
                            if (info.tBoxInfo == null || TextUtils.isEmpty(info.tBoxInfo.sBoxUrl_2_3)) {
                                selfBoxImage?.setImageBitmap(null)
                            } else {
                                ImageLoadManager.getInstance().with(context).url(info.tBoxInfo.sBoxUrl_2_3).into(selfBoxImage)
                            }
                        } else if (presenterInfo != null && info.lUID == presenterInfo!!.lPresenterId) {
                            if (info.tBoxInfo == null || TextUtils.isEmpty(info.tBoxInfo.sBoxUrl_2_3)) {
                                presenterBoxImage?.setImageBitmap(null)
                            } else {
                                ImageLoadManager.getInstance().with(context).url(info.tBoxInfo.sBoxUrl_2_3).into(presenterBoxImage)
                            }
                        }
                    }
                }
            }) { e ->
                e.printStackTrace()
            })
        }
    }



    /**
     * Loads the nickname and follow status related to the anchor.
     */
    private fun loadAnchorInfo() {
        if (presenterInfo == null) {
            return
        }
        // The nickname is set at once; follow status arrives asynchronously.
        nickNameView?.text = presenterInfo!!.sName
        val currentUid = NLoginApi.getUserUdbId()
        val followStatus = OpenLiveApi.getFollowStatus(currentUid, presenterInfo!!.lPresenterId)

        addDisposable(followStatus.subscribe({ rsp ->
            applyFollowStatus(rsp)
        }, { e ->
            applyFollowStatus(null)
            e.printStackTrace()
        }))
    }

    /**
     * Applies the follow status of the anchor.
     *
     * @param followStatus the anchor's follow status
     */
    private fun applyFollowStatus(followStatus: FollowStatusRsp?) {
        // Only the first entry is used; a null or empty list yields null.
        val followInfo: FollowStatusAndCount? =
            if (followStatus?.followStatusAndConts == null || followStatus.followStatusAndConts.isEmpty()) {
                null
            } else {
                ListEx.get(followStatus.followStatusAndConts, 0, null)
            }

        // When the status is unknown the follow button stays visible so the user can still follow.
        if (followStatus == null || followInfo == null) {
            followButton?.visibility = View.VISIBLE
            return
        }

        // Only a value of 1 counts as followed; any other value shows the button.
        if (followInfo.followed == 1) {
            followButton?.visibility = View.GONE
        } else {
            followButton?.visibility = View.VISIBLE
        }
    }


    override fun onClick(v: View?) {
        if (v == nickNameView) {
            presenterInfo?.apply {
                // A new dialog is built on each tap with this presenterInfo as its argument, and
                // the listener is attached after show.
                userInfoDialog = DialogBuilder.create<Any>(context).setDialogClass(LinkUserInfoDialog::class.java, this).show() as LinkUserInfoDialog
                userInfoDialog!!.setOnFollowChangeListener(followChangeListener)
            }
        } else if (v == followButton) {
            followPresenter()
        } else if (v == volumeButton) {
            // Selected means muted, so passing the inverse toggles: unselected sends mute true.
            setLinkVolume(!volumeButton!!.isSelected)
        }
    }

    /**
     * Sets whether to close the volume of the connected user.
     *
     * @param mute whether to close the volume
     */
    private fun setLinkVolume(mute: Boolean) {
        val presenter = presenterInfo ?: return
        val presenterId = presenter.lPresenterId
        // Volume 0 mutes and 100 restores; with no PK model the result is false. Example:
        // unselected tap sends setUserVolume(id, 0); only a true result marks the button selected.
        val result = if (pkModel != null) pkModel!!.setUserVolume(presenterId, if (mute) 0 else 100) else false
        if (result) {
            volumeButton?.isSelected = mute
        }
        NLog.info(logTag, "linkVolumeRet result: " + result)
        // In a team link the mute state is also sent through updatePKClientData, whatever the
        // volume result; its success toast appears only when muting.
        if (TeamLinkManager.isLinking) {
            if (pkModel != null) {
                pkModel!!.updatePKClientData(mute, presenterId, {
                    if (mute) {
                        ToastUtil2.showCustomAt(
                            R.layout.layout_pk_notify,
                            R.id.tv_content,
                            context!!.resources.getString(R.string.pk_microphone_closed),
                            0, Gravity.CENTER, 0, 0
                        )
                    }
                }, {
                    Logger2.log(logTag, "updatePKClientData mute error")
                })
            }
        }
    }


    private fun followPresenter() {
        // Follow only runs with a logged-in user and a partner.
        if (NLoginApi.getUserInfo2() != null && presenterInfo != null) {
            val roomId = presenterInfo!!.lRoomId
            val followObservable = FollowRelationApi.followAnchorInRoom(roomId, presenterInfo!!.lPresenterId)
            addDisposable(followObservable.subscribe(
                { followView ->
                    if (followView != null) {
                        val params = HashMap<String, String>()
                        params["scene"] = "connect"
                        params["from"] = "streamerlive"
                        EventTracker.reportLegacyEvent(
                            NLoginApi.getUserUdbId(),
                            "starshow_live_streamerlive_follow_success",
                            params
                        )
                        ToastUtil2.showText(App.get().getString(R.string.user_info_follow_success), Toast.LENGTH_SHORT)
                        followButton?.visibility = View.GONE
                        EventTracker.reportEventWithKey(
                            NLoginApi.getUserUdbId(),
                            "pk_streamerfollow_success",
                            "",
                            "way",
                            "outside"
                        )
                    } else {
                        ToastUtil2.showText(App.get().getString(R.string.user_info_follow_failed), Toast.LENGTH_SHORT)
                    }
                }) { throwable -> onThrowable(throwable) })
        }
    }

    private fun onThrowable(throwable: Throwable) {
        // A FansSubscribeException with code 16020 gets its own toast, other codes of that
        // exception show none, and any other error shows the generic failure toast.
        if (throwable is FansSubscribeException) {
            if (throwable.code == 16020) {
                ToastUtil2.showText(App.get().getString(R.string.user_info_follow_logout_failed), Toast.LENGTH_SHORT)
            }
        } else {
            ToastUtil2.showText(App.get().getString(R.string.user_info_follow_failed), Toast.LENGTH_SHORT)
        }
        throwable.printStackTrace()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EBMessage.ChangeRenderViewSize) {
        // A null preview from the event makes updatePreviewLayout hide the overlay.
        previewRect = event.preview
        updatePreviewLayout()
    }

    private fun updatePreviewLayout() {
        if (previewRect == null) {
            view?.visibility = View.INVISIBLE
            return
        }
        // Shown only outside open-gaming PK and when the preview is wider than tall: 1080x608
        // shows, 608x1080 hides.
        if (!LiveRoomInfoManager.getInstance().getPkState().isOpenGaming && previewRect!!.width() > previewRect!!.height()) {
            view?.visibility = View.VISIBLE
            val layoutParams = view?.layoutParams
            if (layoutParams is MarginLayoutParams) {
                layoutParams.width = previewRect!!.width()
                layoutParams.height = previewRect!!.height()
                // The size copies the preview and the top margin is br_dp164 converted to pixels.
                layoutParams.topMargin = DensityUtil2.dimenToPx(App.get(), R.dimen.br_dp164).toInt()
                // Reassigning layoutParams makes the view apply the new size and margin.
                view?.layoutParams = layoutParams
            }
        } else {
            view?.visibility = View.INVISIBLE
        }
    }

    private fun register() {
        // Dispatcher delivers packets for this notify type to handlerPacket; registerIfAbsent
        // avoids a duplicate EventBus registration.
        Dispatcher.register(
            SytaToVirtualPropChangeNotify::class.java,
            this
        )
        EventBusUtil.registerIfAbsent(this)
    }
}
