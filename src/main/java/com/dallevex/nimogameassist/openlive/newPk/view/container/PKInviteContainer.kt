/*
 * Drives the PK invite button and its waiting animation in the live room, for both the side that
 * sends an invite and the side that receives one. Tapping the button opens a link dialog. A later
 * EventBus PKInviteStart event stores pkId and replaces the button with a looping Lottie
 * animation. Tapping the animation asks for confirmation and then cancels through IPKModel. PK
 * notifications close the waiting animation, and a non-zero answer restores the button with a
 * toast and a tracker report. Link-state callbacks show or hide the button. initView must run
 * first, because it registers listeners that onDestroy removes.
 */
package com.dallevex.nimogameassist.openlive.newPk.view.container

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.dallevex.mtp.logwrapper.KLog
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.common.monitor.link_pk.PKReportState
import app.live.monitor2.PkLiveTracker
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.core.util.SystemUtil
import com.dallevex.nimogameassist.core.util.ToastHelper
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent
import com.dallevex.nimogameassist.dialog.BaseDialog
import com.dallevex.nimogameassist.dialog.DialogBuild
import com.dallevex.nimogameassist.dialog.LinkBeginContentDialog
import com.dallevex.nimogameassist.dialog.TwoBtnMsgDialog
import com.dallevex.nimogameassist.dialog.UserLinkAcceptInviteDialog
import com.dallevex.nimogameassist.dialog.UserLinkListDialog
import com.dallevex.nimogameassist.multi_sytato.jce.NotifyAskPK
import com.calnorel.wup.pkbase.PKStart
import com.dallevex.nimogameassist.multi_sytato.manager.LinkMethod
import com.dallevex.nimogameassist.multi_sytato.manager.LinkState
import com.dallevex.nimogameassist.multi_sytato.manager.LinkStateManager
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelMgr
import com.dallevex.nimogameassist.openlive.newPk.IPKStartPrepareCallback
import com.dallevex.nimogameassist.openlive.newPk.model.inter.IPKModel
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.calnorel.wup.pkbase.NotifyAnswerPK
import com.calnorel.wup.pkbase.NotifyCancelPK

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PKInviteContainer(rootView: View) : BasePKContainer(rootView),
    LinkStateManager.ILinkStateChangeListener {
    /**
     * Invite button. It is hidden while an invite is pending or a PK is starting, and it is shown
     * again on refusal, cancel, failure or PK end.
     */
    private var pkImg: ImageView? = null
    private  var mPKModel: IPKModel? = null
    /**
     * Visible only while this side's invite is pending; tapping it opens the cancel confirmation.
     */
    private var pkInviteWaittingLottie: LottieAnimationView? = null
    /**
     * Kept so onPKInviteCancel can dismiss the dialog if the inviter withdraws. It is only set for
     * invites that show a dialog, not for auto-accepted ones.
     */
    private  var userLinkAcceptInviteDialog: UserLinkAcceptInviteDialog? = null
    /**
     * Set from the PKInviteStart event and used when cancelling. It stays 0 until the first such
     * event arrives.
     */
    private  var pkId = 0L
    /**
     * The view may be null, so every field can stay null; every later use goes through a safe call
     * or a null check.
     */
    override fun initView() {
        mPKModel =
            LiveRoomModelMgr.getInstance().getModel(IPKModel::class.java)
        pkImg = view?.findViewById(R.id.pk_invite_img)
        pkInviteWaittingLottie = view?.findViewById(R.id.open_room_pk_invite_wait_anim)
        initListener()
    }

    private fun initListener() {
        pkImg?.setOnClickListener { invitePK() }
        pkInviteWaittingLottie?.setOnClickListener { cancelInvitePK() }
        // Both registrations must be balanced in onDestroy. Otherwise the destroyed container
        // keeps receiving events and touching its views.
        EventBusUtil.register(this)
        MultiLinkManager.getInstance().addLinkStateListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregister(this)
        MultiLinkManager.getInstance().removeLinkStateListener(this)
    }

    override fun onLinking() {
    }

    /**
     * NONE hides the button. A success state shows it only for a non-MULTI link with at least one
     * linked user, so a MULTI room with 2 linked users never shows it. Any other state leaves the
     * visibility as it was.
     */
    override fun onLinkStateChanged(mode: LinkState) {
        when (mode) {
            LinkState.NONE -> {
                showPKBeginImg(false)
            }
            LinkState.RANDOM_ONLY_LINK_SUCCESS, LinkState.DIRECTIONAL_ONLY_LINK_SUCCESS -> {
                if (MultiLinkManager.getInstance()
                        .getLinkMethod() !== LinkMethod.MULTI && MultiLinkManager.getInstance()
                        .getLinkedCount() > 0
                ) {
                    showPKBeginImg(true)
                }
            }
            else -> {
            }
        }
    }

    override fun onPKInviteReceive(notifyAskPK: NotifyAskPK) {
        KLog.info(TAG, "NotifyAskPK coming---> from=" + notifyAskPK.from)
        // Every client-data entry is logged as one "key:value" line before link_mode is checked.
        val data: Map<String, String> = notifyAskPK.mpClientData
        val sb = StringBuilder()
        for ((key, value) in data) {
            sb.append(key).append(":").append(value).append("\n")
        }
        KLog.info(TAG, "receive pk invite:$sb")
        val data_mode = data["link_mode"]
        // Both auto-accepted modes answer true with the notification's lPKID and skip the dialog
        // and the stored dialog field.
        if ("redirection_link_pk" == data_mode || "random_link_pk" == data_mode) { // 定向或随机连麦的PK直接接受，不弹邀请对话框
            val mPkModel = LiveRoomModelMgr.getInstance().getModel(
                    IPKModel::class.java
                )
            mPkModel?.answerPK(true, notifyAskPK.lPKID)
            return
        }
        val userLinkAcceptInviteDialog = DialogBuild.from<Any>(this.context).setDialogClazz(
            UserLinkAcceptInviteDialog::class.java, notifyAskPK
        ).buildAndShow()
        // The cast relies on DialogBuild returning an instance of the class given to
        // setDialogClazz.
        this.userLinkAcceptInviteDialog = userLinkAcceptInviteDialog as UserLinkAcceptInviteDialog


    }

    /**
     * Formats the inviter's nickname into the cancel string. Any exception while reading or
     * formatting falls back to the unformatted string, so the toast always appears.
     */
    override fun onPKInviteCancel(notifyCancelPK: NotifyCancelPK) {
        val def =  App.get().getString(R.string.br_starshow_pkinvite_pkcancel)
        var msg = try{
            SystemUtil.formatString(def,notifyCancelPK.from.user.sNickName)
        }catch (e : java.lang.Exception){
            def
        }
        ToastHelper.show(msg, 0)
        if (userLinkAcceptInviteDialog != null && userLinkAcceptInviteDialog!!.isShowing) {
            userLinkAcceptInviteDialog!!.dismiss()
        }
        // Reported with a fixed value instead of a result code from the notification.
        SeldaZo.getInstance().reportResultWithValue(
            PkLiveTracker::class.java,
            PKReportState.ERR_PK_INVITER_CANCEL,
            9739
        )
    }

    /**
     * Result 0 keeps the button hidden and waits for onPKStartPrepare. A non-zero result restores
     * the button and maps the code: 1 refusal, 2 timeout (with a friend/non_friend statistic), 3
     * send limit, 4 report only with no toast. Any other code, such as -1 from PKInviteError, only
     * restores the button.
     */
    override fun onPKInviteResult(notifyAnswerPK: NotifyAnswerPK) {
        KLog.info(TAG, "NotifyAnswerPK coming--->")
        // The waiting animation is closed before the result is checked, so it ends for success and
        // failure alike.
        closePKInviteWaiting()
        if (notifyAnswerPK.iResult == 0) { //成功就等待onPKStartPrepare 回来
            return
        }
        KLog.info(TAG, "NotifyAnswerPK iResult---> " + notifyAnswerPK.iResult)
        showPKBeginImg(true)
        when (notifyAnswerPK.iResult) {
            4 -> SeldaZo.getInstance().reportResultWithValue(
                PkLiveTracker::class.java,
                PKReportState.ERR_PK_INVITEE_NOT_IN_LIVE,
                notifyAnswerPK.iResult
            )
            3 -> {
                ToastHelper.show(
                    App.get().getString(R.string.br_starshow_pksend_limit), 0
                )
                SeldaZo.getInstance().reportResultWithValue(
                    PkLiveTracker::class.java,
                    PKReportState.ERR_PK_INVITER_INVITE_COUNT_LIMITE,
                    notifyAnswerPK.iResult
                )
            }
            2 -> {
                ToastHelper.show(
                    App.get().getString(R.string.br_starshow_pkcancel_overtime), 0
                )
                StatisticsEvent.reportPropertyEvent(
                    NLoginApi.getUdbId(),
                    "pk_invite_overtime", "", "people", if (UserLinkListDialog.friendInvite) "friend" else "non_friend"
                )
                SeldaZo.getInstance().reportResultWithValue(
                    PkLiveTracker::class.java,
                    PKReportState.ERR_PK_INVITEE_TIME_OUT,
                    notifyAnswerPK.iResult
                )
            }
            1 -> {
                ToastHelper.show(
                    App.get().getString(R.string.br_starshow_pkrefuced_sendtoast), 0
                )
                SeldaZo.getInstance()
                    .reportResultWithValue(
                        PkLiveTracker::class.java,
                        PKReportState.ERR_PK_INVITEE_REFUSE,
                        notifyAnswerPK.iResult
                    )
            }
        }
    }

    /**
     * Hides both controls. prepareCallback is not used here.
     */
    override fun onPKStartPrepare(pkStart: PKStart, prepareCallback: IPKStartPrepareCallback) {
        showPKBeginImg(false)
        closePKInviteWaiting()
    }

    /**
     * Restores the button whatever the current link state is.
     */
    override fun onPKEnd() {
        showPKBeginImg(true)
    }


    /**
     * Delivered on the main thread because it changes views. The event's time and content are
     * passed on, but pkInviteStart ignores them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EBMessage.PKInviteStart) {
        KLog.info(TAG, "onEventMainThread PKInviteStart")
        pkInviteStart(
            event.pkId,
            event.time,
            event.content
        )
    }


    /**
     * Builds a NotifyAnswerPK with iResult -1 so the failure takes the same path as a server
     * answer. The waiting animation closes and the button returns, with no toast or report.
     * onPKInviteResult never reads the lPKID set here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EBMessage.PKInviteError) {
        KLog.info(TAG, "PKInviteError")
        val notifyAnswerPK =
            NotifyAnswerPK()
        notifyAnswerPK.iResult = -1
        notifyAnswerPK.lPKID = event.inviteeUid
        onPKInviteResult(notifyAnswerPK)


    }

    private fun pkInviteStart(pkId: Long, time: Int, content: String) {
        this.pkId = pkId
        showPKInviteWaiting()
    }

    /**
     * Returns without feedback when no one-to-one link partner exists. Otherwise it opens
     * LinkBeginContentDialog with the partner's uid and 1; the invite request itself is not sent
     * here. The waiting animation appears only after a PKInviteStart event.
     */
    private fun invitePK() {
        if (MultiLinkManager.getInstance().doubleLinkerInfo == null) { // 没有连麦对象时不发起PK
            return
        }
        DialogBuild.from<Any>(context)
            .setDialogClazz(
                LinkBeginContentDialog::class.java,
                MultiLinkManager.getInstance().doubleLinkerInfo?.userInfo?.getUid(),
                1
            )
            .buildAndShow()
        val params = HashMap<String, String>()
        params["result"] = "on"
        StatisticsEvent.reportPropEvent(
            NLoginApi.getUdbId(),
            "starshow_live_streamerlive_pk_click",
            params
        )
        StatisticsEvent.reportPropertyEvent(
            NLoginApi.getUdbId(),
            "pk_button_click", "", "people", if (UserLinkListDialog.friendInvite) "friend" else "non_friend"
        )
    }

    /**
     * Confirming cancels the invite with the stored pkId, logs statistics, dismisses the dialog
     * and reports the cancel. Declining only dismisses the dialog and logs an event. The UI resets
     * only in the cancelAskPK success callback.
     */
    private fun cancelInvitePK() {
        if (context == null) {
            return
        }
        DialogBuild.from<Any>(context)
            .setDialogClazz(TwoBtnMsgDialog::class.java)
            .setMsg(App.get().getString(R.string.br_starshow_pkcancel_comfilm))
            .setConfirmClickListener { dialog: BaseDialog<*>?, view: View? ->
                cancelPKInvite(pkId)
                StatisticsEvent.reportPropertyEvent(
                    NLoginApi.getUdbId(),
                    "pk_send_cancel", "", "people", if (UserLinkListDialog.friendInvite) "friend" else "non_friend"
                )
                if (dialog != null) {
                    dialog.dismiss()
                }
                SeldaZo.getInstance().reportResult(
                    PkLiveTracker::class.java,
                    PKReportState.ERR_PK_INVITER_CANCEL
                )
            }
            .setCancleClickListener { dialog: BaseDialog<*>?, view: View? ->
                if (dialog != null) {
                    dialog.dismiss()
                }
                StatisticsEvent.reportNormalEvent(
                    NLoginApi.getUdbId(),
                    "pk_disconnect_cancel",
                    ""
                )
            }
            .setCanceledOnTouchOutside().buildAndShow()
    }

    /**
     * Does nothing if no model was found. On success it shows a toast with the user's own
     * nickname, or an empty string when no user info exists, closes the waiting animation and
     * restores the button. On failure the animation stays, so the user can try again.
     */
    private fun cancelPKInvite(pkId: Long) {
        if (mPKModel != null) {
            (mPKModel as IPKModel).cancelAskPK(
                pkId,
                { cancelPKRsp ->
                    val def =   App.get().getString(R.string.br_starshow_pkcancel_sendtoast)
                    val msg = try {
                        SystemUtil.formatString(def,
                            if (NLoginApi.getUserInfo() != null) NLoginApi.getUserInfo().nickName else ""
                        )
                    }catch (e : Exception){
                        e.printStackTrace()
                        def
                    }

                    ToastHelper.show(msg, 0)
                    closePKInviteWaiting()
                    showPKBeginImg(true)
                },
                {
                    // 取消失败时不做处理
                })
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden button takes no layout space.
     */
    private fun showPKBeginImg(isVisible : Boolean){
        if(isVisible)
            pkImg?.visibility = View.VISIBLE
        else
            pkImg?.visibility = View.GONE
    }

    /**
     * Loops until closePKInviteWaiting cancels it, and hides the button so only one of the two
     * controls is visible.
     */
    private fun showPKInviteWaiting() {
        KLog.info(TAG, "showPKInviteWaiting")
        pkInviteWaittingLottie?.visibility = View.VISIBLE
        pkInviteWaittingLottie?.repeatCount = ValueAnimator.INFINITE
        pkInviteWaittingLottie?.playAnimation()
        showPKBeginImg(false)
    }

    private fun closePKInviteWaiting() {
        KLog.info(TAG, "closePKInviteWaiting")
        // The visibility check makes repeated calls harmless, for example onPKInviteResult with 0
        // followed by onPKStartPrepare.
        if (pkInviteWaittingLottie?.visibility == View.VISIBLE) {
            pkInviteWaittingLottie?.cancelAnimation()
            pkInviteWaittingLottie?.visibility = View.GONE
        }
    }

    fun onRandomMatchReject() {

    }

}
