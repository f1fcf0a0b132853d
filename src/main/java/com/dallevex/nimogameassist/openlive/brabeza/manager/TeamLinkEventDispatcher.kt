/*
 * Delivers team link events to every registered listener on the Android main thread. Each notify
 * method wraps a loop over the listener list in runOnMainThread and calls exactly one listener
 * callback with its arguments unchanged. When the caller is already on the main thread, listeners
 * run before the notify method returns. From any other thread the loop is posted to the main queue
 * and runs later, in posting order. Listeners can be added or removed from any thread, including
 * from inside a callback.
 */
package com.dallevex.nimogameassist.openlive.brabeza.manager

import android.os.Handler
import android.os.Looper
import com.dallevex.nimogameassist.audience.link.base.model.bean.SeatInfo
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo
import com.dallevex.nimogameassist.openlive.brabeza.manager.listener.ITeamLinkEventListener
import com.calnorel.wup.linkmicserverbase.TeamSytaToAskNotice
import com.calnorel.wup.linkmicserverbase.TeamSytaToChangeNotice
import com.calnorel.wup.linkmicserverbase.TeamSytaToInfoData
import com.calnorel.wup.linkmicserverbase.TeamSytaToInviteNotice
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 组队连麦事件分发器
 * 负责管理事件监听器和主线程回调
 */
class TeamLinkEventDispatcher {

    /**
     * Copy-on-write, so forEach walks a snapshot taken when the loop starts. A listener that
     * removes itself, or adds another, inside a callback causes no
     * ConcurrentModificationException, and the change applies from the next dispatch.
     */
    private val listeners = CopyOnWriteArrayList<ITeamLinkEventListener>()
    /**
     * Bound to the main looper when the dispatcher is built, so posted runnables run on the main
     * thread in FIFO order.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 在主线程执行任务
     * @param action 要执行的任务
     */
    private fun runOnMainThread(action: Runnable) {
        // On the main thread the action runs at once. Elsewhere it is queued, and the listener
        // list is read only when the runnable runs, so a listener added or removed before then is
        // counted by that state.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            action.run()
        } else {
            mainHandler.post(action)
        }
    }

    /**
     * 通知双方队伍信息变化
     * @param selfData
     * @param otherData
     */
    fun notifySeatsChanged(selfData: TeamSytaToInfoData, otherData: TeamSytaToInfoData) {
        // The lambda holds references to both objects rather than copies. Any later change to them
        // before a posted runnable runs, such as the in-place sort in TeamLinkNoticeHandler, is
        // what listeners see.
        runOnMainThread {
            listeners.forEach {
                it.onTeamSeatChange(selfData, otherData)
            }
        }
    }

    /**
     * 通知麦位变化
     * @param seats 麦位列表
     * @param progress
     */
    fun notifySeatsUpdated(seats: List<SeatInfo>?, progress: Float) {
        // seats is passed as given, so listeners must accept a null list.
        runOnMainThread {
            listeners.forEach {
                it.onLayoutUIChanged(seats, progress)
            }
        }
    }

    /**
     * 通知连麦模式改变
     * @param linkMode 连麦模式
     */
    fun notifyLinkModeChanged(linkMode: TeamLinkMode) {
        runOnMainThread {
            listeners.forEach {
                it.onLinkModeChanged(linkMode)
            }
        }
    }

    /**
     * 通知连麦状态变化
     * @param linkState 状态
     */
    fun notifyLinkStateChanged(linkState: TeamLinkState) {
        runOnMainThread {
            listeners.forEach {
                it.onLinkStateChanged(linkState)
            }
        }
    }

    /**
     * 通知角色变化
     * @param myTeamMemberType 角色
     */
    fun notifyMemberTypeChanged(myTeamMemberType: TeamMemberType) {
        runOnMainThread {
            listeners.forEach {
                it.onMyTeamMemberTypeChanged(myTeamMemberType)
            }
        }
    }

    /**
     * Takes no arguments, so listeners of onRandomMatchReset get only the fact that it happened.
     */
    fun notifyLinkReset() {
        runOnMainThread {
            listeners.forEach {
                it.onRandomMatchReset()
            }
        }
    }

    /**
     * @param linkUserInfo 用户信息
     */
    fun notifyLinkUserJoined(linkUserInfo: MultiLinkUserInfo) {
        runOnMainThread {
            listeners.forEach {
                it.onRandomUserMatched(linkUserInfo)
            }
        }
    }

    /**
     * position is forwarded unchanged to onRandomMatchCountdown, with no range check.
     */
    fun notifyLinkIndexChanged(position: Int) {
        runOnMainThread {
            listeners.forEach {
                it.onRandomMatchCountdown(position)
            }
        }
    }

    /**
     * 通知连麦选项变更
     * @param uid
     * @param optionKey
     * @param map
     */
    fun notifyOptionChanged(uid: Long, optionKey: String, map: Map<String, String>) {
        runOnMainThread {
            listeners.forEach {
                it.onLinkUserOptionChanged(uid, optionKey, map)
            }
        }
    }

    /**
     * 通知队员退出
     * @param lTeamLeaderUid
     * @param memberNickname
     */
    fun notifyMemberQuit(lTeamLeaderUid: Long, memberNickname: String) {
        runOnMainThread {
            listeners.forEach {
                it.onTeamMemberQuit(lTeamLeaderUid, memberNickname)
            }
        }
    }

    /**
     * remark may be null and reaches onLinkSessionOpen as is.
     */
    fun notifyStatusChanged(status: Boolean, remark: String?) {
        runOnMainThread {
            listeners.forEach {
                it.onLinkSessionOpen(status, remark)
            }
        }
    }

    /**
     * @param lTeamLeaderUid
     * @param failMsg
     */
    fun notifyTeamFailed(lTeamLeaderUid: Long, failMsg: String) {
        runOnMainThread {
            listeners.forEach {
                it.onInviteTeamLeaderFailed(lTeamLeaderUid, failMsg)
            }
        }
    }

    /**
     * 通知收到组队连麦邀请
     * @param teamSytaToInviteNotice
     */
    fun notifyInviteReceived(teamSytaToInviteNotice: TeamSytaToInviteNotice) {
        runOnMainThread {
            listeners.forEach {
                it.onTeamMemberInviteReceive(teamSytaToInviteNotice)
            }
        }
    }

    /**
     * 通知收到组队连麦询问
     * @param teamSytaToAskNotice
     */
    fun notifyAskReceived(teamSytaToAskNotice: TeamSytaToAskNotice) {
        runOnMainThread {
            listeners.forEach {
                it.onTeamLeaderInviteReceive(teamSytaToAskNotice)
            }
        }
    }

    /**
     * 通知被邀请者的回复
     * @param uid
     * @param inviteeNickname
     * @param approve
     */
    fun notifyInviteAnswered(uid: Long, inviteeNickname: String, approve: Boolean) {
        runOnMainThread {
            listeners.forEach {
                it.onTeamLeaderInviteResult(uid, inviteeNickname, approve)
            }
        }
    }

    /**
     * @param teamLeaderUid
     */
    fun notifyLinkCancelled(teamLeaderUid: Long) {
        runOnMainThread {
            listeners.forEach {
                it.onTeamLeaderInviting(teamLeaderUid)
            }
        }
    }

    fun notifyLinkClosed(uid: Long) {
        runOnMainThread {
            listeners.forEach {
                it.onTeamMemberInviting(uid)
            }
        }
    }

    /**
     * 通知队长匹配
     * @param lFromTeamLeaderUid
     * @param lToTeamLeaderUid
     */
    fun notifyLeaderMatched(lFromTeamLeaderUid: Long, lToTeamLeaderUid: Long) {
        runOnMainThread {
            listeners.forEach {
                it.onTeamLeaderMatch(lFromTeamLeaderUid, lToTeamLeaderUid)
            }
        }
    }

    /**
     * @param lTeamLeaderUid
     * @param failMsg
     */
    fun notifyMatchFailed(lTeamLeaderUid: Long, failMsg: String) {
        runOnMainThread {
            listeners.forEach {
                it.onInviteTeamMemberFailed(lTeamLeaderUid, failMsg)
            }
        }
    }

    /**
     * 通知邀请结果
     * @param lTeamLeaderUid
     * @param inviteeNickname
     * @param approve
     */
    fun notifyInviteResult(lTeamLeaderUid: Long, inviteeNickname: String, approve: Boolean) {
        runOnMainThread {
            listeners.forEach {
                it.onTeamMemberInviteResult(lTeamLeaderUid, inviteeNickname, approve)
            }
        }
    }

    /**
     * 通知队伍解散
     * @param lTeamLeaderUid
     * @param leaderNickname
     */
    fun notifyTeamLeader(lTeamLeaderUid: Long, leaderNickname: String) {
        runOnMainThread {
            listeners.forEach {
                it.onTeamDisband(lTeamLeaderUid, leaderNickname)
            }
        }
    }

    /**
     * 通知连麦变更
     * @param teamSytaToChangeNotice
     */
    fun notifyChangeRequested(teamSytaToChangeNotice: TeamSytaToChangeNotice) {
        runOnMainThread {
            listeners.forEach {
                it.onTeamModeAskChangeReceive(teamSytaToChangeNotice)
            }
        }
    }

    /**
     * 通知连麦变更
     * @param teamSytaToChangeNotice
     */
    fun notifyChangeResponded(teamSytaToChangeNotice: TeamSytaToChangeNotice) {
        runOnMainThread {
            listeners.forEach {
                it.onTeamModeAskChangeResult(teamSytaToChangeNotice)
            }
        }
    }

    /**
     * 添加监听器
     * @param listener 监听器
     */
    fun addListener(listener: ITeamLinkEventListener) {
        // Duplicates are judged by equals, so adding a listener twice leaves one entry and it
        // still gets each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /**
     * 移除监听器
     * @param listener 监听器
     */
    fun removeListener(listener: ITeamLinkEventListener) {
        // Removing a listener that is absent does nothing. A dispatch already iterating keeps its
        // snapshot and may still call the removed listener.
        listeners.remove(listener)
    }
}
