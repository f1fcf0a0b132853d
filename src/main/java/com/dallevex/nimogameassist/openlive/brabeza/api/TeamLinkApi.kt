/*
 * Builds and sends team link and random link requests for the logged-in user. Each public method
 * fills a fresh request object and sends it through ITeamLinkWupApi or IMultiLinkWupApi with
 * IoToMainTransformer applied, then registers the subscription with addSubscription from
 * BaseLinkApi. A response goes to doAccept together with the caller's success and error consumers
 * and the response's iCode and sMessage. A stream error is logged and passed to postError, except
 * in the two reject methods, which only log. The only shared mutable state is the heartbeat poll:
 * startKeepWaitHeartbeat runs until endKeepWaitHeartbeat clears it, and only then can a new poll
 * start. Requests that describe the sender get a fresh device and account snapshot from
 * getAnchorInfo.
 */
package com.dallevex.nimogameassist.openlive.brabeza.api

import android.annotation.SuppressLint
import android.os.Build

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi
import com.dallevex.nimogameassist.core.util.IoToMainTransformer
import com.dallevex.nimogameassist.live.galnenex.ShowTimeConfigProperty
import com.dallevex.nimogameassist.multi_sytato.api.IMultiLinkWupApi
import com.dallevex.nimogameassist.multi_sytato.api.MultiLinkCode
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.utils.AppInfoUtils
import com.calnorel.wup.linkmicserverbase.AnswerTeamSytaToReq
import com.calnorel.wup.linkmicserverbase.AnswerTeamSytaToRsp
import com.calnorel.wup.linkmicserverbase.AskTeamSytaToReq
import com.calnorel.wup.linkmicserverbase.AskTeamSytaToRsp
import com.calnorel.wup.linkmicserverbase.ChangeTeamSytaToReq
import com.calnorel.wup.linkmicserverbase.ChangeTeamSytaToRsp
import com.calnorel.wup.linkmicserverbase.ContinueTeamSytaToReq
import com.calnorel.wup.linkmicserverbase.ContinueTeamSytaToRsp
import com.calnorel.wup.linkmicserverbase.GetTeamSytaToPannelReq
import com.calnorel.wup.linkmicserverbase.GetTeamSytaToPannelRsp
import com.calnorel.wup.linkmicserverbase.InviteTeamSytaToReq
import com.calnorel.wup.linkmicserverbase.InviteTeamSytaToRsp
import com.calnorel.wup.linkmicserverbase.JoinTeamSytaToReq
import com.calnorel.wup.linkmicserverbase.JoinTeamSytaToRsp
import com.calnorel.wup.linkmicserverbase.QuitTeamSytaToReq
import com.calnorel.wup.linkmicserverbase.QuitTeamSytaToRsp
import com.calnorel.wup.linkmicserverbase.StartRandomSytaToReq
import com.calnorel.wup.linkmicserverbase.StartRandomSytaToRsp
import com.calnorel.wup.linkmicserverbase.StartTeamSytaToReq
import com.calnorel.wup.linkmicserverbase.StartTeamSytaToRsp
import com.calnorel.wup.linkmicserverbase.TeamSytaToWaitHeartbeatReq
import com.calnorel.wup.linkmicserverbase.TeamSytaToWaitHeartbeatRsp
import com.calnorel.wup.nimobase.AnchorInfo
import com.calnorel.wup.nimobase.EndRandomSytaToReq
import com.calnorel.wup.nimobase.EndRandomSytaToRsp

import app.log2.Logger2

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

/**
 * Apart from the two heartbeat fields, no method keeps state between calls. Every call builds its
 * own request and subscription, so methods can be called repeatedly and in any order.
 */
class TeamLinkApi : BaseLinkApi() {

    /**
     * Log tag used by every error line this class writes.
     */
    private val tag = "TeamLinkApi"

    /**
     * Created on the first startKeepWaitHeartbeat call and kept afterwards, because nothing sets
     * it back to null. Later polls reuse the same interval source, which restarts its count with
     * each new subscription.
     */
    private var heartBeatObservable: Observable<Long>? = null
    /**
     * Non-null from a started poll until endKeepWaitHeartbeat runs. startKeepWaitHeartbeat uses it
     * as the guard against a second poll.
     */
    private var heartBeatDisposable: Disposable? = null

    /**
     * Rebuilt on every call, so the ask, invite, join and answer requests carry the values current
     * at send time. For example, on a device with SDK_INT 33, sSystemCode becomes the string "33".
     */
    private fun getAnchorInfo(): AnchorInfo {
        val anchorInfo = AnchorInfo()
        anchorInfo.sSystemCode = Build.VERSION.SDK_INT.toString()
        anchorInfo.sDeviceModel = Build.MODEL
        anchorInfo.lUid = NLoginApi.getUserUdbId()
        // Any exception from the config chain is caught and printed, and lRoomType keeps
        // AnchorInfo's default. The try covers only this assignment, so sCountry and sLang below
        // are still filled.
        try {
            anchorInfo.lRoomType =
                ShowTimeConfigProperty.getInstance().configModel.liveConfig.gameId
        } catch (e: Exception) {
            e.printStackTrace()
        }
        anchorInfo.sCountry = NLoginApi.getCountryCode()
        anchorInfo.sLang = AppInfoUtils.getLanguage()
        return anchorInfo
    }
    /**
     * 发起组队连麦
     */
    fun startTeamSytaTo(
        successAction: Consumer<StartTeamSytaToRsp>,
        errorAction: Consumer<MultiLinkCode>
    ) {
        // The request carries only the user identity, read from TAFUserInfoApi at call time, and
        // no team ID. Success and failure both reach the caller only through the two consumers,
        // because the method returns nothing.
        val req = StartTeamSytaToReq()
        req.tUser = TAFUserInfoApi.getUserId()
        val observable = NS.get(ITeamLinkWupApi::class.java)
            .startTeamSytaTo(req)
            .compose(IoToMainTransformer.create())
        addSubscription(observable.subscribe({
            doAccept(successAction, errorAction, it, it.iCode, it.sMessage)
        }, {
            Logger2.error(tag, "startTeamSytaTo error: ${it.message}")
            postError(it, errorAction)
        }))
    }

    /**
     * 发送一次组队连麦等待心跳
     */
    fun doTeamSytaToWaitHeartbeat(teamID: String,
        successAction: Consumer<TeamSytaToWaitHeartbeatRsp>,
        errorAction: Consumer<MultiLinkCode>) {
        // One-shot heartbeat for teamID, also used by startKeepWaitHeartbeat on each tick. Every
        // call adds its own subscription, so a request already in flight is not cancelled by
        // endKeepWaitHeartbeat.
        val req = TeamSytaToWaitHeartbeatReq()
        req.tUser = TAFUserInfoApi.getUserId()
        req.sTeamID = teamID

        val observable = NS.get(ITeamLinkWupApi::class.java)
            .doTeamSytaToWaitHeartbeat(req)
            .compose(IoToMainTransformer.create())
        addSubscription(observable.subscribe({
            doAccept(successAction, errorAction, it, it.iCode, it.sMessage)
        }, {
            Logger2.error(tag, "doTeamSytaToWaitHeartbeat error: ${it.message}")

            postError(it, errorAction)
        }))
    }

    /**
     * 结束心跳轮询
     */
    fun endKeepWaitHeartbeat(){
        // Disposing stops only future ticks. Setting the field to null is what lets
        // startKeepWaitHeartbeat begin a new poll. If no poll is running, the call has no effect.
        heartBeatDisposable?.dispose()
        heartBeatDisposable = null
    }

    /**
     * 继续组队连麦
     */
    fun continueTeamSytaTo(
        autoStart: Boolean? = false,
        successAction: Consumer<ContinueTeamSytaToRsp>,
        errorAction: Consumer<MultiLinkCode>
    ) {
        val req = ContinueTeamSytaToReq()
        req.tUser = TAFUserInfoApi.getUserId()
        // autoStart is nullable and only true sends 1. Both false and null send 0.
        req.iAutoStart = if(autoStart == true) 1 else 0
        val observable = NS.get(ITeamLinkWupApi::class.java)
            .continueTeamSytaTo(req)
            .compose(IoToMainTransformer.create())
        addSubscription(observable.subscribe({
            doAccept(successAction, errorAction, it, it.iCode, it.sMessage)
        }, {
            Logger2.error(tag, "startTeamSytaTo error: ${it.message}")
            postError(it, errorAction)
        }))
    }

    /**
     * 启动心跳轮询，每10秒发送一次
     */
    @SuppressLint("CheckResult")
    fun startKeepWaitHeartbeat(teamID: String,
                               successAction: Consumer<TeamSytaToWaitHeartbeatRsp>,
                               errorAction: Consumer<MultiLinkCode>){

        // The interval emits its first tick at once and then every 10 seconds. A heartbeat is
        // therefore sent at 0 s, 10 s, 20 s and so on until endKeepWaitHeartbeat.
        if (heartBeatObservable == null){
            heartBeatObservable = Observable.interval(0, 10, TimeUnit.SECONDS)
        }

        // While a poll is running, a new call returns without any change, even if teamID or the
        // consumers differ. To switch teams, call endKeepWaitHeartbeat first.
        if (heartBeatDisposable != null){
            return
        }

        // Each tick sends a separate heartbeat request through doTeamSytaToWaitHeartbeat, which
        // registers its own subscription. Observable.interval emits on RxJava's computation
        // scheduler by default, so this lambda runs off the main thread. Only the request's result
        // is moved to the main thread.
        heartBeatDisposable = heartBeatObservable?.subscribe {

            // teamID and both consumers are captured when the poll starts, so every tick reuses
            // them unchanged.
            doTeamSytaToWaitHeartbeat(teamID, successAction ,errorAction)

        }

        // The same disposable is also passed to addSubscription, besides being kept in
        // heartBeatDisposable for endKeepWaitHeartbeat.
        addSubscription(heartBeatDisposable)
    }

    /**
     * 修改连麦模式
     */
    fun changeTeamSytaTo(
        iMode: Int,
        content: String? = "",
        unify: Boolean? = false,
        successAction: Consumer<ChangeTeamSytaToRsp>,
        errorAction: Consumer<MultiLinkCode>
    ) {
        val req = ChangeTeamSytaToReq()
        // iMode is passed through as given, and no range check is made here.
        req.iMode = iMode
        req.tUser = TAFUserInfoApi.getUserId()
        // The side that requests a mode change always sends iApprove 1. The approve or reject
        // reply uses acceptChangeTeamSytaTo with the same request type.
        req.iApprove = 1

        // unify and content are nullable. A null unify sends iUnify 0, and a null content sends an
        // empty linkContent, so mpClientData always has that key.
        req.iUnify = if(unify == true) 1 else 0
        req.mpClientData = hashMapOf("linkContent" to (content ?: ""))

        val observable = NS.get(ITeamLinkWupApi::class.java)
            .changeTeamSytaTo(req)
            .compose(IoToMainTransformer.create())
        addSubscription(observable.subscribe({
            doAccept(
                successAction,
                errorAction,
                it,
                it.iCode,
                it.sMessage
            )
        }, {
            Logger2.error(tag, "startTeamSytaTo error: ${it.message}")

            postError(it, errorAction)
        }))
    }

    /**
     * 同意或拒绝修改连麦模式
     */
    fun acceptChangeTeamSytaTo(
        iMode: Int,
        approve: Boolean,
        unify: Boolean? = false,
        successAction: Consumer<ChangeTeamSytaToRsp>,
        errorAction: Consumer<MultiLinkCode>
    ) {
        val req = ChangeTeamSytaToReq()
        req.iMode = iMode
        req.tUser = TAFUserInfoApi.getUserId()
        // Same request type as changeTeamSytaTo, but here iApprove carries the answer and no
        // mpClientData is set.
        req.iApprove = if(approve) 1 else 0

        // As in changeTeamSytaTo, only unify == true gives iUnify 1. Null and false both give 0.
        req.iUnify = if(unify == true) 1 else 0

        val observable = NS.get(ITeamLinkWupApi::class.java)
            .changeTeamSytaTo(req)
            .compose(IoToMainTransformer.create())
        addSubscription(observable.subscribe({
            doAccept(
                successAction,
                errorAction,
                it,
                it.iCode,
                it.sMessage
            )
        }, {
            Logger2.error(tag, "startTeamSytaTo error: ${it.message}")

            postError(it, errorAction)
        }))
    }

    /**
     * 向指定主播发起连麦请求
     */
    fun askTeamSytaTo(
        lAnchorUID: Long,
        content: String? = null,
        autoApprove: Boolean? = false,
        successAction: Consumer<AskTeamSytaToRsp>,
        errorAction: Consumer<MultiLinkCode>
    ) {
        val req = AskTeamSytaToReq()
        req.tUser = TAFUserInfoApi.getUserId()
        req.lAnchorUID = lAnchorUID
        req.tAnchorInfo = getAnchorInfo()
        // Every ask sends iStartSession as 1, and the method has no parameter to change it.
        req.iStartSession = 1

        // Client data values are strings. A true autoApprove gives linkAutoApprove "1", while
        // false or null gives "0". A null content becomes an empty linkContent.
        req.mpClientData = hashMapOf("linkAutoApprove" to if(autoApprove == true) "1" else "0",
            "linkContent" to (content ?: ""))

        val observable = NS.get(ITeamLinkWupApi::class.java)
            .askTeamSytaTo(req)
            .compose(IoToMainTransformer.create())
        addSubscription(observable.subscribe({
            doAccept(
                successAction,
                errorAction,
                it,
                it.iCode,
                it.sMessage
            )
        }, {
            Logger2.error(tag, "askTeamSytaTo error: ${it.message}")

            postError(it, errorAction)
        }))
    }

    /**
     * 退出组队连麦
     */
    fun quitTeamSytaTo(
        teamID: String,
        successAction: Consumer<QuitTeamSytaToRsp>,
        errorAction: Consumer<MultiLinkCode>
    ) {
        val req = QuitTeamSytaToReq()
        req.tUser = TAFUserInfoApi.getUserId()
        req.sTeamID = teamID
        // Quitting does not touch the heartbeat poll. If one is running, endKeepWaitHeartbeat has
        // to be called separately.
        val observable = NS.get(ITeamLinkWupApi::class.java)
            .quitTeamSytaTo(req)
            .compose(IoToMainTransformer.create())
        addSubscription(observable.subscribe({
            doAccept(
                successAction,
                errorAction,
                it,
                it.iCode,
                it.sMessage
            )
        }, {
            Logger2.error(tag, "quitTeamSytaTo error: ${it.message}")
            postError(it, errorAction)
        }))
    }

    /**
     * 获取组队连麦面板状态
     */
    fun getTeamSytaToPanel(
        successAction: Consumer<GetTeamSytaToPannelRsp>,
        errorAction: Consumer<MultiLinkCode>
    ) {
        val req = GetTeamSytaToPannelReq()
        req.tUser = TAFUserInfoApi.getUserId()
        // iNeedOtherSide is always sent as 1, and no parameter changes it.
        req.iNeedOtherSide = 1
        val observable = NS.get(ITeamLinkWupApi::class.java)
            .getTeamSytaToPanel(req)
            .compose(IoToMainTransformer.create())
        addSubscription(observable.subscribe({
            doAccept(
                successAction,
                errorAction,
                it,
                it.iCode,
                it.sMessage
            )
        }, {
            Logger2.error(tag, "askTeamSytaTo error: ${it.message}")

            postError(it, errorAction)
        }))
    }

    /**
     * 主动邀请一名主播
     */
    fun inviteTeamSytaTo(
        lInviteeUID: Long,
        successAction: Consumer<InviteTeamSytaToRsp>,
        errorAction: Consumer<MultiLinkCode>
    ) {
        val req = InviteTeamSytaToReq()
        req.tUser = TAFUserInfoApi.getUserId()
        req.lInviteeUID = lInviteeUID
        // The invitee is named only by UID. tAnchorInfo carries the sender's own device and
        // account snapshot.
        req.tAnchorInfo = getAnchorInfo()

        val observable = NS.get(ITeamLinkWupApi::class.java)
            .inviteTeamSytaTo(req)
            .compose(IoToMainTransformer.create())
        addSubscription(observable.subscribe(
            {
                doAccept(
                    successAction,
                    errorAction,
                    it,
                    it.iCode,
                    it.sMessage
                )
            },
            // error
            {
                Logger2.error(tag, "inviteTeamSytaTo error: ${it.message}")
                postError(it, errorAction)
            }
        ))
    }

    /**
     * 结队主播，接受上麦申请
     */
    fun acceptJoinTeamSytaTo(
        lInviterUID: Long,
        teamID: String, inviteCode:String, successAction: Consumer<JoinTeamSytaToRsp>,
        errorAction: Consumer<MultiLinkCode>
    ) {
        // Answers an application to join a team, identified by teamID and inviter. The invite-side
        // answer uses AnswerTeamSytaToReq in acceptTeamSytaTo.
        val req = JoinTeamSytaToReq()
        req.tUser = TAFUserInfoApi.getUserId()
        req.sTeamID = teamID
        req.lInviterUID = lInviterUID
        // teamID and inviteCode are sent exactly as given, with no check for empty strings.
        req.sInviteCode = inviteCode
        req.iApprove = 1
        req.tAnchorInfo = getAnchorInfo()

        val observable = NS.get(ITeamLinkWupApi::class.java)
            .joinTeamSytaTo(req)
            .compose(IoToMainTransformer.create())
        addSubscription(observable.subscribe(
            // succ
            {
                doAccept(
                    successAction,
                    errorAction,
                    it,
                    it.iCode,
                    it.sMessage
                )
            },
            // error
            {
                Logger2.error(tag, "receiveJoinTeamSytaTo error: ${it.message}")
                postError(it, errorAction)
            }
        ))
    }
    /**
     * 结队主播，接受被邀请
     */
    fun acceptTeamSytaTo(
        lAnchorUID: Long,
        inviteCode: String,
        successAction: Consumer<AnswerTeamSytaToRsp>,
        errorAction: Consumer<MultiLinkCode>
    ) {
        // Answers an invite from an anchor. The team-join answer uses JoinTeamSytaToReq in
        // acceptJoinTeamSytaTo.
        val req = AnswerTeamSytaToReq()
        req.tUser = TAFUserInfoApi.getUserId()
        req.lAnchorUID = lAnchorUID
        req.sInviteCode = inviteCode
        req.iApprove = 1
        // tAnchorInfo is built at answer time, so it carries the answering user's current device
        // and account details.
        req.tAnchorInfo = getAnchorInfo()

        val observable = NS.get(ITeamLinkWupApi::class.java)
            .answerTeamSytaTo(req)
            .compose(IoToMainTransformer.create())
        addSubscription(observable.subscribe(
            {
                doAccept(
                    successAction,
                    errorAction,
                    it,
                    it.iCode,
                    it.sMessage
                )
            },
            // error
            {
                Logger2.error(tag, "receiveTeamSytaTo error: ${it.message}")
                postError(it, errorAction)
            }
        ))
    }

    /**
     * 结队主播，拒绝申请
     */
    fun rejectJoinTeamSytaTo(
        lInviterUID: Long, teamID: String, inviteCode: String, stopRandomInviteSec: Int) {
        // Mirrors acceptJoinTeamSytaTo but with iApprove 0 and no result callbacks.
        val req = JoinTeamSytaToReq()
        req.tUser = TAFUserInfoApi.getUserId()
        req.sTeamID = teamID
        req.lInviterUID = lInviterUID
        req.sInviteCode = inviteCode
        req.iApprove = 0 // 拒绝
        req.tAnchorInfo = getAnchorInfo()
        // Client data is attached only when stopRandomInviteSec is positive. For example, 30
        // becomes linkStopRandomInviteSec "30", while 0 or a negative value leaves mpClientData
        // unset.
        if (stopRandomInviteSec > 0) {
            req.mpClientData = hashMapOf("linkStopRandomInviteSec" to stopRandomInviteSec.toString())
        }

        val observable = NS.get(ITeamLinkWupApi::class.java)
            .joinTeamSytaTo(req)
            .compose(IoToMainTransformer.create())
        addSubscription(observable.subscribe(
            {// nothing
            },
            {
                Logger2.error(tag, "rejectJoinTeamSytaTo error: ${it.message}")
            }
        ))
    }

    /**
     * 结队主播，拒绝邀请
     */
    fun rejectTeamSytaTo(
        lAnchorUID: Long, inviteCode: String, stopRandomInviteSec: Int) {
        // Mirrors acceptTeamSytaTo but with iApprove 0 and no result callbacks.
        val req = AnswerTeamSytaToReq()
        req.tUser = TAFUserInfoApi.getUserId()
        req.lAnchorUID = lAnchorUID
        req.sInviteCode = inviteCode
        req.iApprove = 0 // 拒绝
        req.tAnchorInfo = getAnchorInfo()
        // Same rule as in rejectJoinTeamSytaTo: the stop-seconds entry is added only when the
        // value is greater than zero.
        if (stopRandomInviteSec > 0) {
            req.mpClientData = hashMapOf("linkStopRandomInviteSec" to stopRandomInviteSec.toString())
        }

        val observable = NS.get(ITeamLinkWupApi::class.java)
            .answerTeamSytaTo(req)
            .compose(IoToMainTransformer.create())
        // Fire-and-forget call like rejectJoinTeamSytaTo. The response is dropped, and errors are
        // only logged.
        addSubscription(observable.subscribe(
            // succ
            {
                // nothing
            },
            // error
            {
                Logger2.error(tag, "rejectTeamSytaTo error: ${it.message}")
            }
        ))
    }

    /**
     * 启动一场随机连麦
     */
    fun startRandomSytaTo(
        isPk: Boolean,
        successAction: Consumer<StartRandomSytaToRsp>,
        errorAction: Consumer<MultiLinkCode>
    ) {
        val req = StartRandomSytaToReq()
        req.tUser = TAFUserInfoApi.getUserId()

        // linkAutoApprove is always "1" for random links. isPk chooses linkContent: true gives
        // "random_link_pk" and false gives "random_only_link".
        req.mpClientData = hashMapOf("linkAutoApprove" to "1",
            "linkContent" to if(isPk) "random_link_pk" else "random_only_link")

        // Starting and ending a random link go through IMultiLinkWupApi rather than
        // ITeamLinkWupApi, but still use this class's subscription and callback handling.
        val observable = NS.get(IMultiLinkWupApi::class.java)
            .startRandomSytaTo(req)
            .compose(IoToMainTransformer.create())
        addSubscription(observable.subscribe({
            doAccept(
                successAction,
                errorAction,
                it,
                it.iCode,
                it.sMessage
            )
        }, {
            Logger2.error(tag, "startRandomSytaTo error: ${it.message}")

            postError(it, errorAction)
        }))
    }

    /**
     * 关闭一场随机连麦
     */
    fun endRandomSytaTo(
        successAction: Consumer<EndRandomSytaToRsp>,
        errorAction: Consumer<MultiLinkCode>
    ) {
        val req = EndRandomSytaToReq()
        // The end request carries only tUser, with no session or team ID.
        req.tUser = TAFUserInfoApi.getUserId()
        val observable = NS.get(IMultiLinkWupApi::class.java)
            .endRandomSytaTo(req)
            .compose(IoToMainTransformer.create())
        addSubscription(observable.subscribe({
            doAccept(
                successAction,
                errorAction,
                it,
                it.iCode,
                it.sMessage
            )
        }, {
            Logger2.error(tag, "startRandomSytaTo error: ${it.message}")

            postError(it, errorAction)
        }))
    }
}
