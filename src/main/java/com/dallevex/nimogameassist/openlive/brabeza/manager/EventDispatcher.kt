/*
 * Fans out team-link events (invites and their results, mode-change requests, seat changes, quits,
 * disbands, session, link state and layout updates) to registered ITeamLinkEventListener instances
 * on the Android main thread. Each notice or notify method wraps a loop over the listener list in
 * runOnMainThread. That helper runs the loop at once when the caller is already on the main thread
 * and otherwise posts it to a main-looper Handler. The list is copy-on-write, so listeners may
 * register or unregister during a dispatch. destroy empties the list and drops queued posts, so no
 * callbacks are delivered until listeners are added again.
 */
package com.dallevex.nimogameassist.openlive.brabeza.manager

import android.os.Handler
import android.os.Looper
import com.dallevex.nimogameassist.audience.link.base.model.bean.SeatInfo
import com.dallevex.nimogameassist.openlive.brabeza.manager.listener.ITeamLinkEventListener
import com.calnorel.wup.linkmicserverbase.TeamSytaToAskNotice
import com.calnorel.wup.linkmicserverbase.TeamSytaToChangeNotice
import com.calnorel.wup.linkmicserverbase.TeamSytaToInfoData
import com.calnorel.wup.linkmicserverbase.TeamSytaToInviteNotice
import java.util.concurrent.CopyOnWriteArrayList

class EventDispatcher {
    /**
     * Each for loop walks a snapshot taken when the loop starts, so a listener that removes itself
     * inside a callback causes no ConcurrentModificationException and does not make the loop skip
     * the others; every add or remove copies the backing array.
     */
    private val mListenerList: MutableList<ITeamLinkEventListener> = CopyOnWriteArrayList()
    /**
     * Bound to the main looper, so every posted runnable runs on the UI thread whatever thread the
     * caller was on.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    private fun runOnMainThread(runnable: Runnable) {
        // On the main thread, listeners run synchronously before the notice method returns; from
        // any other thread the call returns at once and listeners run later.
        if (Thread.currentThread() === mHandler.getLooper().getThread()) {
            runnable.run()
        } else {
            // Posts to one handler run first in, first out, so two events sent from the same
            // background thread reach listeners in the order they were sent.
            mHandler.post(runnable)
        }
    }

    //
    // ------------------------------------------ 注册监听区域 ------------------------------------------
    //
    fun addTeamLinkEventListener(listener: ITeamLinkEventListener) {
        // The equals-based check keeps a single entry per listener, so registering the same
        // listener twice still yields one callback per event.
        if (!mListenerList.contains(listener)) {
            mListenerList.add(listener)
        }
    }

    fun removeTeamLinkEventListener(listener: ITeamLinkEventListener) {
        // Removing a listener that was never added leaves the list unchanged.
        mListenerList.remove(listener)
    }

    fun destroy() {
        mListenerList.clear()
        // A null token removes every pending runnable and message on this handler, so events
        // posted from background threads but not yet run are discarded; a dispatch already in
        // progress still finishes.
        mHandler.removeCallbacksAndMessages(null)
    }

    //
    // ------------------------------------------- 通知监听区域 ------------------------------------------
    //
    fun noticeTeamLeaderInviting(inviteeUID: Long) {
        // The list is read when the runnable runs, not when it is posted: for a posted event, a
        // listener added in the meantime is called and one removed in the meantime is not.
        runOnMainThread {
            for (listener in mListenerList) {
                listener.onTeamLeaderInviting(inviteeUID)
            }
        }
    }

    fun noticeTeamMemberInviting(inviteeUID: Long) {
        runOnMainThread {
            for (listener in mListenerList) {
                listener.onTeamMemberInviting(inviteeUID)
            }
        }
    }

    fun noticeTeamLeaderInviteFailed(inviteeUID: Long, failMsg: String) {
        runOnMainThread {
            for (listener in mListenerList) {
                listener.onInviteTeamLeaderFailed(inviteeUID, failMsg)
            }
        }
    }

    fun noticeTeamMemberInviteFailed(inviteeUID: Long, failMsg: String) {
        runOnMainThread {
            for (listener in mListenerList) {
                listener.onInviteTeamMemberFailed(inviteeUID, failMsg)
            }
        }
    }

    fun noticeTeamLeaderInviteResult(
        inviteeUID: Long,
        inviteeNickname: String,
        isApprove: Boolean
    ) {
        runOnMainThread {
            for (listener in mListenerList) {
                listener.onTeamLeaderInviteResult(inviteeUID, inviteeNickname, isApprove)
            }
        }
    }

    fun noticeTeamMemberInviteResult(
        inviteeUID: Long,
        inviteeNickname: String,
        isApprove: Boolean
    ) {
        runOnMainThread {
            for (listener in mListenerList) {
                listener.onTeamMemberInviteResult(inviteeUID, inviteeNickname, isApprove)
            }
        }
    }

    /**
     * The same notice instance is handed to every listener in turn, in registration order.
     */
    fun noticeTeamLeaderInviteReceive(teamSytaToAskNotice: TeamSytaToAskNotice) {
        runOnMainThread {
            for (listener in mListenerList) {
                listener.onTeamLeaderInviteReceive(teamSytaToAskNotice)
            }
        }
    }

    fun noticeTeamMemberInviterReceive(teamSytaToInviteNotice: TeamSytaToInviteNotice) {
        runOnMainThread {
            for (listener in mListenerList) {
                listener.onTeamMemberInviteReceive(teamSytaToInviteNotice)
            }
        }
    }

    fun noticeTeamModeAskChangeReceive(teamSytaToChangeNotice: TeamSytaToChangeNotice) {
        runOnMainThread {
            for (listener in mListenerList) {
                listener.onTeamModeAskChangeReceive(teamSytaToChangeNotice)
            }
        }
    }

    fun noticeTeamModeAskChangeResult(teamSytaToChangeNotice: TeamSytaToChangeNotice) {
        runOnMainThread {
            for (listener in mListenerList) {
                listener.onTeamModeAskChangeResult(teamSytaToChangeNotice)
            }
        }
    }

    fun noticeTeamLeaderMatch(fromUid: Long, toUid: Long) {
        runOnMainThread {
            for (listener in mListenerList) {
                listener.onTeamLeaderMatch(fromUid, toUid)
            }
        }
    }

    /**
     * Both data objects are passed unchanged to each listener; the dispatcher does not compare or
     * filter them.
     */
    fun noticeTeamSeatChange(
        selfData: TeamSytaToInfoData,
        otherData: TeamSytaToInfoData
    ) {
        runOnMainThread {
            for (listener in mListenerList) {
                listener.onTeamSeatChange(selfData, otherData)
            }
        }
    }

    fun noticeTeamMemberQuit(memberUid: Long, memberNickname: String) {
        runOnMainThread {
            for (listener in mListenerList) {
                listener.onTeamMemberQuit(memberUid, memberNickname)
            }
        }
    }

    fun noticeTeamDisband(leaderUid: Long, leaderNickname: String) {
        runOnMainThread {
            for (listener in mListenerList) {
                listener.onTeamDisband(leaderUid, leaderNickname)
            }
        }
    }

    /**
     * msg may be null and is forwarded as is, with no default substituted.
     */
    fun noticeLinkSessionOpen(isError: Boolean, msg: String?) {
        // The qualified this@EventDispatcher call resolves to the same runOnMainThread used
        // unqualified above.
        this@EventDispatcher.runOnMainThread {
            for (listener in mListenerList) {
                listener.onLinkSessionOpen(isError, msg)
            }
        }
    }

    /**
     * A null layout list is forwarded as null, and layoutRadio is passed through unchanged.
     */
    fun notifyChangeLayoutUI(linkModeLayouts: List<SeatInfo>?, layoutRadio: Float) {
        this@EventDispatcher.runOnMainThread {
            for (listener in mListenerList) {
                listener.onLayoutUIChanged(linkModeLayouts, layoutRadio)
            }
        }
    }

    fun notifyLinkStateChanged(linkState: TeamLinkState) {
        this@EventDispatcher.runOnMainThread {
            for (listener in mListenerList) {
                listener.onLinkStateChanged(linkState)
            }
        }
    }

    fun notifyMyLinkStateChanged(linkState: TeamLinkState) {
        this@EventDispatcher.runOnMainThread {
            for (listener in mListenerList) {
                listener.onMyLinkStateChanged(linkState)
            }
        }
    }

    fun notifyLinkModeChanged(linkMode: TeamLinkMode) {
        this@EventDispatcher.runOnMainThread {
            for (listener in mListenerList) {
                listener.onLinkModeChanged(linkMode)
            }
        }
    }

    fun notifyMyTeamMemberTypeChanged(myTeamMemberType: TeamMemberType) {
        this@EventDispatcher.runOnMainThread {
            for (listener in mListenerList) {
                listener.onMyTeamMemberTypeChanged(myTeamMemberType)
            }
        }
    }

    /**
     * Despite its on prefix, this is a dispatch method like the notify ones; the map is handed by
     * reference to every listener.
     */
    fun onLinkUserOptionChanged(
        uid: Long,
        optionKey: String,
        map: Map<String, String>
    ) {
        this@EventDispatcher.runOnMainThread {
            for (listener in mListenerList) {
                listener.onLinkUserOptionChanged(uid, optionKey, map)
            }
        }
    }
}
