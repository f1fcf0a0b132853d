/*
 * Coordinates team link-mic sessions for the local user. Public calls send requests through
 * TeamLinkApi. Server notices come back through eventListener, which is registered on
 * eventManager, and link-SDK callbacks arrive through sdkListener, which is handed to
 * TeamLinkSDKHelper. Shared state lives in this singleton: stateManager holds link state and mode,
 * inviteManager holds team membership, and teamId, linkContent and per-user camera/microphone
 * flags sit beside them. initialize must run before SDK callbacks or EventBus invites can arrive,
 * and destroy undoes it, stops any link and the random-match timer, and resets state with mode
 * back to K1V1.
 */
package com.dallevex.nimogameassist.openlive.brabeza.manager

import app.analytics.EventTracker
import android.graphics.Rect
import android.text.TextUtils
import com.dallevex.link.bean.LinkUser
import com.dallevex.link.common.session.jce.RandomSytaToMatch
import com.dallevex.link.linklayout.LinkLayoutConfig
import com.dallevex.live.utils.collections.MapEx
import com.dallevex.nimogameassist.agora.SDKHelper
import com.dallevex.nimogameassist.agora.manager.AgoraManager
import com.dallevex.nimogameassist.audience.link.base.model.bean.SeatInfo
import com.dallevex.nimogameassist.base.api.log.NLog
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.core.util.ToastUtil2
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkConfig
import com.dallevex.nimogameassist.openlive.brabeza.api.TeamLinkApi
import com.dallevex.nimogameassist.openlive.brabeza.bean.TeamInviteBean
import com.dallevex.nimogameassist.openlive.brabeza.manager.listener.ITeamLinkEventListener
import com.dallevex.nimogameassist.openlive.brabeza.manager.listener.OnAskTeamLinkModeListener
import com.dallevex.nimogameassist.openlive.brabeza.manager.listener.SimpleTeamLinkEventListener
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.calnorel.wup.linkmicserverbase.TeamSytaToAskNotice
import com.calnorel.wup.linkmicserverbase.TeamSytaToChangeNotice
import com.calnorel.wup.linkmicserverbase.TeamSytaToInfoData
import com.calnorel.wup.linkmicserverbase.TeamSytaToInviteNotice
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import app.link.LinkLayoutUtils
import link.state.LinkStatusChecker
import app.log2.Logger2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * As a Kotlin object there is one instance per process, so every screen that calls in shares the
 * same team, timer and option state.
 */
object TeamLinkManager {
    /**
     * Every server request in this object goes through this one instance; destroy calls its
     * destroy but the field itself is not replaced.
     */
    private val api = TeamLinkApi()
    /**
     * Delivers team events to all registered listeners, including the private eventListener added
     * in initialize and any added through addEventListener.
     */
    val eventManager = TeamLinkEventDispatcher()
    @JvmField
    val stateManager = TeamLinkStateManager()
    /**
     * Registered in initialize and unregistered in destroy, so its work is bound to that lifetime.
     */
    val seatManager = TeamLinkNoticeHandler()
    /**
     * isInTeam picks between the two invite paths in inviteUser, getMemberCount is passed to
     * startLink, and resetState clears it.
     */
    val inviteManager = TeamSytaToMemberManager()
    
    // 直播间用户 Link 选项（麦克风/摄像头状态）
    private val linkOptions = HashMap<Long, MutableMap<String, String>>()
    
    /**
     * Filled from the local seat data in onTeamSeatChange and set to an empty string by
     * resetState; quitTeamSytaTo acts only while it is non-null.
     */
    var teamId: String? = null

    /**
     * Set in initialize and cleared in destroy; onReceiveInvite returns without starting a link
     * while it is null, since it supplies beauty params, seat count and link limit.
     */
    private var multiLinkParam: MultiLinkConfig? = null

    /**
     * Created in initialize with sdkListener; while it is null, stopTeamLink returns early and the
     * volume and layout accessors fall back to their defaults.
     */
    private var sdkHelper: TeamLinkSDKHelper? = null
    private var agoraHelper: SDKHelper? = null
    
    /**
     * Pending one-shot timer from startRandomLinkMatchTimer; disposing it before it fires prevents
     * the automatic endRandomSytaTo.
     */
    private var randomMatchTimer: Disposable? = null
    /**
     * Starts as "none", becomes "" on reset, and is overwritten from the "linkContent" client-data
     * key by the SDK callbacks; onReceiveInviteAccept tests it to decide whether to call
     * startTeamSytaTo.
     */
    @JvmField
    var linkContent: String? = "none"
    
    //region public
    fun addEventListener(listener: ITeamLinkEventListener) {
        eventManager.addListener(listener)
    }
    
    fun removeEventListener(listener: ITeamLinkEventListener) {
        eventManager.removeListener(listener)
    }
    
    fun setRemoteVolume(uid: Long, mute: Boolean) {
        // Mute is sent as volume 0 and unmute as 100; before initialize sdkHelper is null and the
        // call does nothing.
        val volume = if (mute) 0 else 100
        sdkHelper?.setUserState(uid, volume)
    }

    fun isRemoteMuted(uid: Long): Boolean {
        // A volume of 0 or below counts as muted, and a missing helper yields 0, so every uid
        // reads as muted before initialize.
        return (sdkHelper?.getUserState(uid) ?: 0) <= 0
    }

    /**
     * Order matters: eventListener and seatManager are wired first, then the SDK helper is built
     * with sdkListener, and EventBus registration comes last so onEventMainThread can receive
     * invite events.
     */
    fun initialize(param: MultiLinkConfig) {
        this.multiLinkParam = param
        
        eventManager.addListener(eventListener)
        seatManager.register()
        
        agoraHelper = AgoraManager.getInstance().helper
        
        // 初始化 SDK Helper
        sdkHelper = TeamLinkSDKHelper(sdkListener).apply {
            // Without this registration sdkListener receives no session callbacks.
            registerSessionListener()
        }
        // Enables onEventMainThread; destroy removes the subscription.
        EventBusUtil.registerIfAbsent(this)
    }
    
    fun destroy() {
        // Stops the SDK link while sdkHelper is still set; stopTeamLink sends no quit request to
        // the server, it only stops the local link and resets state.
        if (isLinking) {
            stopTeamLink("destroy")
        }
        seatManager.unregister()
        EventBusUtil.unregisterIfPresent(this)
        
        eventManager.removeListener(eventListener)
        // Cancels a pending match timer so it cannot call endRandomSytaTo after teardown.
        stopRandomLinkMatchTimer()
        api.destroy()
        
        // Clears invites, option flags, teamId and linkContent and sets state and member type to
        // NONE.
        resetState()
        
        // resetState leaves the mode untouched, so it is put back to K1V1 here.
        stateManager.setLinkMode(TeamLinkMode.K1V1)
        
        agoraHelper = null
        multiLinkParam = null
    }

    /**
     * Checks are ordered: the AI block first, then any random-only, PK or audience link. Only when
     * both pass is a request sent and the click reported; otherwise listeners get notifyTeamFailed
     * and the same message is toasted.
     */
    fun inviteUser(uid: Long, content: String? = null, isAutoApprove: Boolean? = false) {
        // Tested first, so its message wins even when another kind of link is also active.
        if (LinkStatusChecker.INSTANCE.isBlockedByAi()) {
            val tip = App.get().resources.getString(2131822033)
            eventManager.notifyTeamFailed(uid, tip)
            ToastUtil2.showShortText(App.get().resources.getString(2131822033))
            return
        }
        // The team invite proceeds only when none of the three other link kinds is running;
        // otherwise control falls through to the failure message below.
        if (!LinkStatusChecker.INSTANCE.isRandomOnlyLinking() && !LinkStatusChecker.INSTANCE.isPkLinking() && !LinkStatusChecker.INSTANCE.isAudienceLinking()) {
            // Already in a team means inviting into it, and then content and isAutoApprove are
            // dropped; otherwise a new team is asked for with both passed on.
            if (inviteManager.isInTeam()) {
                inviteTeamSytaTo(uid)
            } else {
                askTeamSytaTo(uid, content, isAutoApprove)
            }
            // Reported right after the request is queued, before any server answer, and only for
            // invites that passed both checks.
            EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "click/team_pk_popup_invite", HashMap<String, String>().apply {
                put("invited_uid", uid.toString())
            })
            return
        }
        // Reached only when one of the three other link kinds is active.
        val tip = App.get().resources.getString(2131823319)
        eventManager.notifyTeamFailed(uid, tip)
        ToastUtil2.showShortText(App.get().resources.getString(2131823319))
    }

    val isLinking: Boolean
        get() = linkState != TeamLinkState.NONE
    
    // 开始与主播创建 Team Link。
    // 接收返回：TeamSytaToAskNotice
    private fun askTeamSytaTo(uid: Long, content: String?, isAutoApprove: Boolean?) {
        // Listeners are notified before the request is sent. The success lambda is empty because
        // the outcome arrives later as a notice; a failure toasts the server message and reports
        // it for this uid.
        eventManager.notifyLinkCancelled(uid)
        api.askTeamSytaTo(uid, content, isAutoApprove, { rsp ->
        }, { code ->
            ToastUtil2.showShortText(code.msg)
            eventManager.notifyTeamFailed(uid, code.msg)
        })
    }

    // 发起与其他用户连麦请求。
    // 接收返回：TeamSytaToInviteNotice
    private fun inviteTeamSytaTo(uid: Long) {
        // Same pattern as askTeamSytaTo, except that failures go to notifyMatchFailed.
        eventManager.notifyLinkClosed(uid)
        api.inviteTeamSytaTo(uid, { rsp ->
        }, { code ->
            ToastUtil2.showShortText(code.msg)
            eventManager.notifyMatchFailed(uid, code.msg)
        })
    }
    
    // 开始随机连麦匹配。
    // 发起返回：StartRandomSytaToRsp
    // 接收返回：RandomSytaToMatch
    fun startRandomSytaTo(isTwowayRandom: Boolean) {
        // Set before the request so isLinking is true at once. Both failure paths restore NONE
        // only if the state is still MATCHING, so a state that has since moved on is not
        // overwritten.
        stateManager.setLinkState(TeamLinkState.MATCHING)
        
        // An iCode of 0 means success; any other code is handled the same way as a transport
        // error.
        api.startRandomSytaTo(isTwowayRandom, { rsp ->
            if (rsp.iCode == 0) {
                // 1. 启动一个匹配到达时间，到时间后取消随机匹配
                eventManager.notifyLinkIndexChanged(rsp.iDuration)
                // The duration is in seconds. For example, iDuration 30 calls endRandomSytaTo 30
                // s after the start.
                startRandomLinkMatchTimer(rsp.iDuration)
            } else {
                // 还原匹配的状态和事件
                if (linkState == TeamLinkState.MATCHING) {
                    stateManager.setLinkState(TeamLinkState.NONE)
                }
                // Listeners hear the reset even when the state had already left MATCHING.
                eventManager.notifyLinkReset()
            }
        }, { code ->
            // 还原匹配的状态和事件
            if (linkState == TeamLinkState.MATCHING) {
                stateManager.setLinkState(TeamLinkState.NONE)
            }
            eventManager.notifyLinkReset()
        })
    }
    
    // 结束随机连麦匹配。
    // 请求和返回：EndRandomSytaToRsp
    fun endRandomSytaTo() {
        // Runs from the UI or from the match timer. Listeners and local state are reset first,
        // without waiting for the server, whose reply is ignored in both callbacks.
        eventManager.notifyLinkReset()
        // 还原匹配的状态和事件
        if (linkState == TeamLinkState.MATCHING) {
            stateManager.setLinkState(TeamLinkState.NONE)
        }
        api.endRandomSytaTo({ rsp ->
        }, { code ->
        })
    }

    // 开始连麦
    // 请求和返回：StartTeamSytaToRsp
    fun startTeamSytaTo() {
        // Called from onReceiveInviteAccept; success is not handled here and a failure only
        // toasts.
        api.startTeamSytaTo({ rsp ->
        }, { code ->
            ToastUtil2.showShortText(code.msg)
        })
    }
    
    // 修改连麦模式
    // 请求和返回：ChangeTeamSytaToRsp
    // 通知：TeamSytaToChangeNotice
    fun changeTeamLinkMode(type: Int, content: String? = "", listener: OnAskTeamLinkModeListener? = null) {
        // The layout flag is sent along with the request. On success the mode is stored locally
        // only while no link is active; the listener hears only failures, through onFail, for a
        // non-zero iCode or a request error.
        api.changeTeamSytaTo(type, content, LinkLayoutUtils.enabled, { rsp ->
            if (rsp.iCode == 0) {
                if (linkState == TeamLinkState.NONE) {
                    stateManager.setLinkMode(TeamLinkMode.fromValue(type))
                }
            } else {
                ToastUtil2.showShortText(rsp.sMessage)
                listener?.onFail()
            }
        }, { code ->
            ToastUtil2.showShortText(code.msg)
            listener?.onFail()
        })
    }
    
    // 接受修改连麦模式
    fun acceptModeChange(type: Int, enabled: Boolean) {
        // Both results are ignored, so no local mode change happens here.
        api.acceptChangeTeamSytaTo(type, enabled, LinkLayoutUtils.enabled, { rsp ->
        }, { code ->
        })
    }

    fun exitTeamLink() {
        quitTeamSytaTo("exit")
    }
    
    // 结束连麦
    private fun quitTeamSytaTo(stopReason: String) {
        // The quit request is sent and the local link stopped at once, without waiting for the
        // answer; a failed request only shows a toast.
        teamId?.let {
            api.quitTeamSytaTo(it, { rsp ->
            }, { code ->
                ToastUtil2.showShortText(code.msg)
            })
            stopTeamLink(stopReason)
        }
    }
    
    // 接受与其他用户连麦请求。
    // 请求和返回：AnswerTeamSytaToRsp
    fun acceptTeamSytaTo(uid: Long, inviteCode: String, iMode: Int) {
        // The invite's mode is applied before accepting, and only when idle, so an active link
        // keeps its current mode.
        if (linkState == TeamLinkState.NONE) {
            stateManager.setLinkMode(TeamLinkMode.fromValue(iMode))
        }
        api.acceptTeamSytaTo(uid, inviteCode, { rsp ->
        }, { code ->
            ToastUtil2.showShortText(code.msg)
        })
    }
    
    // 拒绝 与其他用户连麦请求。
    fun rejectTeamSytaTo(uid: Long, inviteCode: String, iMode: Int) {
        // No callbacks are passed; eventListener also calls this with mode -1 to reject invites
        // automatically.
        api.rejectTeamSytaTo(uid, inviteCode, iMode)
    }
    
    // 继续 与其他用户连麦请求
    // 请求和返回：ContinueTeamSytaToRsp
    fun continueTeamSytaTo(isAutoApprove: Boolean? = false) {
        // isAutoApprove defaults to false; only failures are surfaced, as a toast.
        api.continueTeamSytaTo(isAutoApprove, { rsp ->
        }, { code ->
            ToastUtil2.showShortText(code.msg)
        })
    }
    
    // 接受重定向连麦
    fun acceptJoinTeamSytaTo(uid: Long, teamId: String, inviteCode: String, iMode: Int) {
        // Same idle-only mode rule as acceptTeamSytaTo, with the team ID added for the redirected
        // join.
        if (linkState == TeamLinkState.NONE) {
            stateManager.setLinkMode(TeamLinkMode.fromValue(iMode))
        }
        api.acceptJoinTeamSytaTo(uid, teamId, inviteCode, { rsp ->
        }, { code ->
            ToastUtil2.showShortText(code.msg)
        })
    }
    //拒绝重定向连麦
    fun rejectJoinTeamSytaTo(uid: Long, teamId: String, inviteCode: String, iMode: Int) {
        // Also used by onTeamMemberInviteReceive with mode -1 for automatic rejections.
        api.rejectJoinTeamSytaTo(uid, teamId, inviteCode, iMode)
    }

    fun getStateManager() = stateManager

    /**
     * stateMachine, getStateManager and stateManager all yield the same instance.
     */
    val stateMachine get() = getStateManager()

    val linkLayout: LinkLayoutConfig?
        get() = sdkHelper?.linkLayoutParams

    val linkState: TeamLinkState
        get() = stateManager.getLinkState()

    val linkMode: TeamLinkMode
        get() = stateManager.getLinkMode()

    /**
     * Called by stopTeamLink and destroy. teamId and linkContent become empty strings rather than
     * null, and the link mode and match timer are left untouched.
     */
    fun resetState() {
        inviteManager.reset()
        linkOptions.clear()
        teamId = ""
        setLinkContent("")

        getStateManager().setLinkState(TeamLinkState.NONE)
        getStateManager().setMemberType(TeamMemberType.NONE)
    }

    fun setLinkContent(linkContent: String?) {
        this.linkContent = linkContent
    }

    fun getLinkContent(): String? {
        return linkContent
    }
    //endregion
    
    //region private
    private fun stopTeamLink(from: String) {
        // Before initialize nothing happens here, not even the state reset.
        if (sdkHelper == null) {
            return
        }
        Logger2.D("TeamLinkManager", "stopTeamLink,from:$from")
        // The SDK link stops before state is cleared, so the SDK still sees the current session
        // during the stop.
        sdkHelper?.stopLink()
        resetState()
    }
    
    /**
     * Any earlier timer is disposed first so only one can be pending. Observable.timer emits once
     * after iDuration seconds on RxJava's computation scheduler by default, so endRandomSytaTo
     * runs off the main thread.
     */
    private fun startRandomLinkMatchTimer(iDuration: Int) {
        NLog.info("TeamLinkManager", "startRandomLinkMatchTimer time:$iDuration")
        randomMatchTimer?.dispose()
        randomMatchTimer = Observable.timer(iDuration.toLong(), TimeUnit.SECONDS).subscribe {
            NLog.info("TeamLinkManager", "randomLinkPKMatchTimer done")
            endRandomSytaTo()
        }
    }
    
    private fun stopRandomLinkMatchTimer() {
        NLog.info("TeamLinkManager", "stopRandomLinkMatchTimer")
        // Does nothing when no timer was ever started.
        if (randomMatchTimer != null) {
            if (!randomMatchTimer!!.isDisposed) {
                randomMatchTimer?.dispose()
                randomMatchTimer = null
            }
        }
    }

    /**
     * Reports whether the on/off flag for key differs from the last stored flag for this uid, then
     * stores the new flag. Any value other than "1", including a missing one, counts as off.
     */
    private fun checkOptionChanged(uid: Long, mpClientData: Map<String, String>, key: String): Boolean {
        val currentIsOpen = "1" == mpClientData[key]
        var optionMap = linkOptions[uid]
        // Each uid gets its own map on first sight, and resetState clears them all.
        if (optionMap == null) {
            optionMap = HashMap()
            linkOptions[uid] = optionMap
        }
        // With no stored flag the option is assumed on. So a first "0" for camera_option gives old
        // true and current false and returns true, while a first "1" returns false.
        val oldIsOpened = if (optionMap.isEmpty() || !optionMap.containsKey(key)) {
            true
        } else {
            "1" == optionMap[key]
        }
        
        val isChanged = currentIsOpen != oldIsOpened
        // Stored as "1" or "0" whatever the raw value was.
        optionMap[key] = if (currentIsOpen) "1" else "0"
        Logger2.D("TeamLinkManager", "checkOptionIsChanged,uid:$uid  key:$key  currentIsOpen:$currentIsOpen  oldIsOpened:$oldIsOpened")
        return isChanged
    }
    //endregion

    //region event manager call back
    private val eventListener = object : SimpleTeamLinkEventListener() {
        override fun onLinkStateChanged(linkState: TeamLinkState) {
        }
        
        // An invite is rejected at once with mode -1 under the same AI-block and other-link checks
        // inviteUser uses. Otherwise it is only wrapped and posted on EventBus; nothing is
        // accepted here.
        override fun onTeamLeaderInviteReceive(teamSytaToAskNotice: TeamSytaToAskNotice) {
            if (LinkStatusChecker.INSTANCE.isBlockedByAi()) {
                rejectTeamSytaTo(teamSytaToAskNotice.lInviterUID, teamSytaToAskNotice.sInviteCode, -1)
                return
            }
            if (LinkStatusChecker.INSTANCE.isRandomOnlyLinking() || LinkStatusChecker.INSTANCE.isPkLinking() || LinkStatusChecker.INSTANCE.isAudienceLinking()) {
                rejectTeamSytaTo(teamSytaToAskNotice.lInviterUID, teamSytaToAskNotice.sInviteCode, -1)
                return
            }
            val userInfo = MultiLinkUserInfo(teamSytaToAskNotice.tInviterInfo)
            val inviteBean = TeamInviteBean()
            inviteBean.setLInviterUID(teamSytaToAskNotice.lInviterUID)
            inviteBean.setLInviteeUID(teamSytaToAskNotice.lInviteeUID)
            inviteBean.setSInviteCode(teamSytaToAskNotice.sInviteCode)
            inviteBean.setLExpireSec(teamSytaToAskNotice.lExpireSec)
            inviteBean.setLinkMode(teamSytaToAskNotice.iMode)
            // Becomes "" when the client data or its linkContent key is missing.
            val content = teamSytaToAskNotice.mpClientData?.get("linkContent") ?: ""
            inviteBean.setLinkContent(content)
            EventBusUtil.post(EBMessage.TeamSytaToInvite(userInfo, inviteBean))
        }
        
        // Same gating as onTeamLeaderInviteReceive; this invite also carries team ID and vInfo,
        // but no link content is read.
        override fun onTeamMemberInviteReceive(teamSytaToInviteNotice: TeamSytaToInviteNotice) {
            if (LinkStatusChecker.INSTANCE.isBlockedByAi()) {
                rejectJoinTeamSytaTo(teamSytaToInviteNotice.lInviterUID, teamSytaToInviteNotice.sTeamID, teamSytaToInviteNotice.sInviteCode, -1)
                return
            }
            if (LinkStatusChecker.INSTANCE.isRandomOnlyLinking() || LinkStatusChecker.INSTANCE.isPkLinking() || LinkStatusChecker.INSTANCE.isAudienceLinking()) {
                rejectJoinTeamSytaTo(teamSytaToInviteNotice.lInviterUID, teamSytaToInviteNotice.sTeamID, teamSytaToInviteNotice.sInviteCode, -1)
                return
            }
            val userInfo = MultiLinkUserInfo(teamSytaToInviteNotice.tInviterInfo)
            val inviteBean = TeamInviteBean()
            inviteBean.setLInviterUID(teamSytaToInviteNotice.lInviterUID)
            inviteBean.setLInviteeUID(teamSytaToInviteNotice.lInviteeUID)
            inviteBean.setSInviteCode(teamSytaToInviteNotice.sInviteCode)
            inviteBean.setSTeamID(teamSytaToInviteNotice.sTeamID)
            inviteBean.setVInfo(teamSytaToInviteNotice.vInfo)
            inviteBean.setLExpireSec(teamSytaToInviteNotice.lExpireSec)
            inviteBean.setLinkMode(teamSytaToInviteNotice.iMode)
            EventBusUtil.post(EBMessage.TeamSytaToInvite(userInfo, inviteBean))
        }
        
        override fun onTeamSeatChange(selfData: TeamSytaToInfoData, otherData: TeamSytaToInfoData) {
            // Only the local seat's team ID is kept; quitTeamSytaTo later sends it.
            teamId = selfData.sTeamID
            Logger2.D("TeamLinkManager", "onTeamSeatChange teamMemberStatus: ${selfData.iTeamMemberStatus} , teamSytaToMode: ${selfData.iTeamSytaToMode} , teamId: $teamId")
        }
        
        // Reuses the invite event with onlyChangeMode set and no invite code, so receivers can
        // tell a mode request apart from a real invite.
        override fun onTeamModeAskChangeReceive(teamSytaToChangeNotice: TeamSytaToChangeNotice) {
            val userInfo = MultiLinkUserInfo(teamSytaToChangeNotice.tModifierInfo)
            val inviteBean = TeamInviteBean()
            inviteBean.setLInviterUID(teamSytaToChangeNotice.lUID)
            inviteBean.setLinkMode(teamSytaToChangeNotice.iNewMode)
            inviteBean.setOnlyChangeMode(true)
            EventBusUtil.post(EBMessage.TeamSytaToInvite(userInfo, inviteBean))
        }
        
        override fun onTeamLeaderInviteResult(lTargetUID: Long, inviteeNickname: String, bIsAccept: Boolean) {
            // A refusal toasts the formatted nickname; an acceptance only stops the match timer,
            // as the comment below explains.
            if (!bIsAccept) {
                val format = App.get().resources.getString(2131823798)
                val msg = String.format(format, inviteeNickname)
                ToastUtil2.showShortText(msg)
            } else {
                // An accepted random invite stops the match timer, so endRandomSytaTo does not
                // cancel a match that has already succeeded.
                stopRandomLinkMatchTimer()
            }
            // 告知连麦nimo, 操作结果
            EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "state/team_pk_popup_invite", HashMap<String, String>().apply {
                put("invited_uid", lTargetUID.toString())
                put("result", if (bIsAccept) "1" else "0")
            })
        }
        
        // Only a toast; team state is not changed here.
        override fun onTeamMemberQuit(lTargetUID: Long, memberNickname: String) {
            val format = App.get().resources.getString(2131823829)
            val msg = String.format(format, memberNickname)
            ToastUtil2.showShortText(msg)
        }
        
        // Like onTeamLeaderInviteResult, but an acceptance here does not touch the match timer.
        override fun onTeamMemberInviteResult(lTargetUID: Long, inviteeNickname: String, bIsAccept: Boolean) {
            if (!bIsAccept) {
                val format = App.get().resources.getString(2131823798)
                val msg = String.format(format, inviteeNickname)
                ToastUtil2.showShortText(msg)
            }
            // 告知连麦nimo, 操作结果
            EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "state/team_pk_popup_invite", HashMap<String, String>().apply {
                put("invited_uid", lTargetUID.toString())
                put("result", if (bIsAccept) "1" else "0")
            })
        }
        
        // Shows a toast only; local link state is not reset by this notice.
        override fun onTeamDisband(lTargetUID: Long, leaderNickname: String) {
            val format = App.get().resources.getString(2131822888)
            val msg = String.format(format, leaderNickname)
            ToastUtil2.showShortText(msg)
        }
    }
    //endregion

    //region sdk listener call back
    private val sdkListener = object : TeamLinkSDKHelper.Listener {
        override fun onReceiveCancelLink(uid: Long, pos: Int, userInfo: LinkUser) {
            Logger2.D("TeamLinkManager", "onReceiveCancelLink,pos:$pos  uid:$uid  name:" + userInfo.nickName)
            // Only departures of other users are toasted; the local user's own cancel is just
            // logged.
            if (uid != NLoginApi.getUserUdbId()) {
                val format = App.get().resources.getString(2131822888)
                val msg = String.format(format, userInfo.nickName)
                ToastUtil2.showShortText("onReceiveCancelLink : $msg")
            }
        }

        override fun onSytaToOptionChange(uid: Long, mpClientData: Map<String, String>?, frontClientData: Map<String, String>?) {
            Logger2.D("TeamLinkManager", "onSytaToOptionChange,uid:$uid  clientData:$mpClientData")
            // Only link_mode is applied, and only when present; other keys are ignored here.
            if (mpClientData != null) {
                if (mpClientData.containsKey("link_mode")) {
                    // MapEx.get with a default and the trailing elvis make sure a non-null string
                    // reaches setLinkMode.
                    val linkMode = MapEx.get(mpClientData, "link_mode", "") ?: ""
                    sdkHelper?.setLinkMode(linkMode)
                }
            }
        }

        override fun onReceiveInvite(inviterInfo: LinkUser, pos: Int, clientData: Map<String, String>?) {
            Logger2.D("TeamLinkManager", "onReceiveInvite from Link SDK, sessionId: " + inviterInfo.sessionId + " opPos:" + pos + " mpClientData:" + clientData)
            // Both values come from the inviter's client data. isFromTeam is set when linkFrom
            // contains the local uid as text, for example linkFrom "123,456" with uid 456.
            var linkMode: String? = ""
            var isFromTeam = false
            if (clientData != null) {
                linkMode = clientData["link_mode"]
                if (!TextUtils.isEmpty(clientData["linkFrom"])) {
                    val linkFrom = clientData["linkFrom"]!!
                    isFromTeam = linkFrom.contains(NLoginApi.getUserUdbId().toString())
                }
                // Stores null when the key is absent, unlike onClientDataChange, which stores ""
                // in that case.
                setLinkContent(clientData["linkContent"])
            }
            // No link is started before initialize or after destroy.
            val param = multiLinkParam ?: return
            // Seat, beauty and limit settings come from the config given to initialize, and the
            // team size from inviteManager.
            sdkHelper?.startLink(
                inviterInfo.sessionId,
                linkMode,
                isFromTeam,
                pos,
                inviteManager.getMemberCount(),
                param.beautyParams,
                param.seatCount,
                param.linkLimit
            )
        }

        override fun onLinkDataChangeNotify(linkUsers: List<LinkUser>) {
            Logger2.D("TeamLinkManager", "onLinkDataChangeNotify:" + linkUsers.size)
        }

        override fun onReceiveInviteAccept(uid: Long, pos: Int, userInfo: LinkUser?, clientData: Map<String, String>?) {
            Logger2.D("TeamLinkManager", "onReceiveInviteAccept, getLinkMode():" + linkMode + ", isFromTeam():" + inviteManager.isFromTeam() + ", mpClientData():" + clientData)
            // Parses the accepter's client data the same way as onReceiveInvite; the local
            // linkMode here shadows the property inside this method.
            var linkMode: String? = ""
            var isFromTeam = false
            if (clientData != null) {
                linkMode = clientData["link_mode"]
                if (!TextUtils.isEmpty(clientData["linkFrom"])) {
                    val linkFrom = clientData["linkFrom"]!!
                    isFromTeam = linkFrom.contains(NLoginApi.getUserUdbId().toString())
                }
                setLinkContent(clientData["linkContent"])
            }
            // The team link is started only for mode team_link_pk_two, only when the local uid is
            // in linkFrom, and only for random or redirection content; other accepts merely update
            // linkContent.
            if ("team_link_pk_two" == linkMode && isFromTeam && (linkContent == "random_link_pk" || linkContent == "redirection_link_pk")) {
                startTeamSytaTo()
            }
        }

        override fun onRandomMatchSuccess(rsp: RandomSytaToMatch) {
            // This local value shadows the linkContent field and is not stored into it.
            val linkContent = MapEx.get(rsp.mpClientData, "linkContent", "")
            Logger2.D("TeamLinkManager", "onRandomMatchSuccess  linkContent:$linkContent  autoAPPROVE:" + rsp.bAutoApprove)
            // Only the two random kinds trigger an invite. It goes through inviteUser, so the same
            // block checks apply, with auto-approve when bAutoApprove equals 1.
            if (linkContent == "random_only_link" || linkContent == "random_link_pk") {
                inviteUser(rsp.lInviteeUID, linkContent, rsp.bAutoApprove == 1)
                // Listeners hear of the matched user only when invitee info is present.
                rsp.tInviteeInfo?.let {
                    val user = MultiLinkUserInfo(it)
                    eventManager.notifyLinkUserJoined(user)
                }
            }
        }

        override fun onReceiveKick(sessionId: String?, fromUid: Long, pos: Int, kickUid: Long, isKicked: Boolean) {
            // Kicks aimed at other users are ignored here.
            if (kickUid == NLoginApi.getUserUdbId()) {
                ToastUtil2.showShortText("kicked out of the BrabeZa")
                stopTeamLink("onReceiveKick")
            }
        }

        override fun onReceiveLinkSessionStop(sessionId: String, stopForSeatEmpty: Boolean) {
            Logger2.D("TeamLinkManager", "onReceiveLinkSessionStop:$sessionId  stopForSeatEmpty:$stopForSeatEmpty")
            // Any session stop ends the local link, whatever stopForSeatEmpty says.
            stopTeamLink("onReceiveLinkSessionStop")
        }

        override fun onReceiveHeartTimeout(pos: Int, uid: Long, userInfo: LinkUser) {
            Logger2.D("TeamLinkManager", "onReceiveHeartTimeout,pos:$pos  uid:$uid  name:" + userInfo.nickName)
            // Only the local user's own timeout ends the link; a remote timeout is just toasted.
            if (uid == NLoginApi.getUserUdbId()) {
                ToastUtil2.showShortText("link heart timeout")
                stopTeamLink("onReceiveHeartTimeout");
            } else {
                val format = App.get().resources.getString(2131822888)
                val msg = String.format(format, userInfo.nickName)
                ToastUtil2.showShortText("onReceiveHeartTimeout : $msg")
            }
        }

        override fun onActionResultCall(action: Int, isError: Boolean, msg: String, lFromUID: Long) {
            Logger2.D("TeamLinkManager", "onActionResultCall, action:$action  isError:$isError  msg:$msg uid:$lFromUID")
            // Only action values 2 and 7 are handled. An error with either toasts and stops the
            // link, and for 7 listeners also get notifyStatusChanged on success.
            if (action == 2) {
                if (isError) {
                    ToastUtil2.showShortText("link mic error \uff1a $msg")
                    stopTeamLink(msg)
                }
            }
            if (action == 7) {
                if (isError) {
                    ToastUtil2.showShortText(msg)
                    stopTeamLink(msg)
                }
                eventManager.notifyStatusChanged(isError, msg)
            }
        }

        override fun onClientDataChange(uid: Long, mpClientData: Map<String, String>?) {
            Logger2.D("TeamLinkManager", "onClientDataChange,uid:$uid  clientData:$mpClientData")
            // Defaults to "", so any change without the key clears the stored content.
            var linkContent = ""
            if (mpClientData != null) {
                if (mpClientData.containsKey("link_mode")) {
                    val linkMode = MapEx.get(mpClientData, "link_mode", "") ?: ""
                    sdkHelper?.setLinkMode(linkMode)
                }
                mpClientData["linkContent"]?.let {
                    linkContent = it
                }
            }
            setLinkContent(linkContent)
            Logger2.D("TeamLinkManager", "onClientDataChange,linkContent:" + getLinkContent())
            if (mpClientData != null) {
                if (mpClientData.containsKey("camera_option")) {
                    // On a change, listeners get the uid's whole option map, so they see the
                    // latest camera and microphone flags together.
                    val isChanged = checkOptionChanged(uid, mpClientData, "camera_option")
                    if (isChanged) {
                        val map = linkOptions[uid]
                        if (map != null) {
                            eventManager.notifyOptionChanged(uid, "camera_option", map)
                        }
                    }
                }
                // Checked separately from camera_option, so one notice can fire two option events.
                if (mpClientData.containsKey("microphone_option")) {
                    val isChanged = checkOptionChanged(uid, mpClientData, "microphone_option")
                    if (isChanged) {
                        val map = linkOptions[uid]
                        if (map != null) {
                            eventManager.notifyOptionChanged(uid, "microphone_option", map)
                        }
                    }
                }
            }
        }

        override fun onSeiChange(nickNames: String?) {
            Logger2.D("TeamLinkManager", "onSeiChange,uid:$nickNames")
            // A null payload is ignored; otherwise LinkLayoutUtils parses it into seats sent with
            // the current aspect ratio.
            if (nickNames == null) {
                return
            }
            val seatList: List<SeatInfo> = LinkLayoutUtils.parseSeats(nickNames)
            eventManager.notifySeatsUpdated(seatList, LinkLayoutUtils.aspectRatio())
        }
        
        override fun onRenderSizeChange(rect: Rect?) {
            Logger2.D("TeamLinkManager", "onRenderSizeChange $rect")
            // A null rect is forwarded as is.
            EventBusUtil.post(EBMessage.ChangeRenderViewSize(rect))
        }
    }
    //endregion

    //region event bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(inviteUserEvent: EBMessage.InviteUserEvent) {
        // Only team_link_pk_six events trigger an invite, with no content and no auto-approve;
        // other modes are ignored. Delivery needs the EventBus registration from initialize.
        if ("team_link_pk_six" == inviteUserEvent.mLinkModeStr) {
            inviteUser(inviteUserEvent.mSytaToUserInfo.userInfo.uid, null, false)
        }
    }
    //endregion
}
