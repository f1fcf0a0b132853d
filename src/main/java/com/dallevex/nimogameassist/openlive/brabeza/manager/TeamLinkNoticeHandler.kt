/*
 * Receives team link notices from the Dispatcher and turns them into events on
 * TeamLinkManager.eventManager. register subscribes this handler to nine notice classes, and
 * handlerPacket branches on the runtime type of each notice. Ask and invite notices are dropped
 * unless the logged-in user is the invitee. Seat notices go through handleSeatChange, which sorts
 * both teams, stores linkContent, feeds inviteManager, and derives member type and link state
 * before emitting the seat event.
 */
package com.dallevex.nimogameassist.openlive.brabeza.manager

import app.dispatch.Dispatcher
import app.log2.Logger2
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.websocket.handler.IDistribute
import com.dallevex.nimogameassist.websocket.handler.Result
import com.calnorel.wup.linkmicserverbase.TeamSytaToAnswerNotice
import com.calnorel.wup.linkmicserverbase.TeamSytaToAskNotice
import com.calnorel.wup.linkmicserverbase.TeamSytaToChangeNotice
import com.calnorel.wup.linkmicserverbase.TeamSytaToDisbandNotice
import com.calnorel.wup.linkmicserverbase.TeamSytaToInfoData
import com.calnorel.wup.linkmicserverbase.TeamSytaToInviteNotice
import com.calnorel.wup.linkmicserverbase.TeamSytaToInviteResultNotice
import com.calnorel.wup.linkmicserverbase.TeamSytaToLeaderMatchNotice
import com.calnorel.wup.linkmicserverbase.TeamSytaToQuitNotice
import com.calnorel.wup.linkmicserverbase.TeamSytaToSeatNotice

/**
 * 组队连麦通知处理器
 * 负责注册和处理各类组队连麦相关的通知消息
 */
class TeamLinkNoticeHandler : IDistribute {

    /**
     * 注册通知监听器
     */
    fun register() {
        // The nine classes registered here match the nine branches of the when in handlerPacket.
        Dispatcher.register(TeamSytaToAskNotice::class.java, this)
        Dispatcher.register(TeamSytaToAnswerNotice::class.java, this)
        Dispatcher.register(TeamSytaToLeaderMatchNotice::class.java, this)
        Dispatcher.register(TeamSytaToInviteNotice::class.java, this)
        Dispatcher.register(TeamSytaToInviteResultNotice::class.java, this)
        Dispatcher.register(TeamSytaToSeatNotice::class.java, this)
        Dispatcher.register(TeamSytaToQuitNotice::class.java, this)
        Dispatcher.register(TeamSytaToDisbandNotice::class.java, this)
        Dispatcher.register(TeamSytaToChangeNotice::class.java, this)
    }

    /**
     * 注销通知监听器
     */
    fun unregister() {
        Dispatcher.unregister(this)
    }

    /**
     * 处理分发数据包
     * @param notificationId 通知ID
     * @param notificationData 通知数据
     * @param result
     */
    override fun handlerPacket(notificationId: Long, notificationData: Any?, result: Result?) {
        // A null notice is ignored without logging, and any other type falls through the when,
        // which has no else branch.
        notificationData?.let { data ->
            Logger2.log("TeamLinkMakeState", "handlerPacket $notificationId : $data")
            when (data) {
                is TeamSytaToAskNotice -> {
                    // 只处理发给自己的询问
                    if (data.lInviteeUID != NLoginApi.getUserUdbId()) return
                    TeamLinkManager.eventManager.notifyAskReceived(data)
                }
                is TeamSytaToAnswerNotice -> {
                    // Missing invitee info gives an empty nickname. Only iApprove == 1 counts as
                    // approval, and every other value is reported as a refusal.
                    val inviteeNickname = data.tInviteeInfo?.sNickName ?: ""
                    TeamLinkManager.eventManager.notifyInviteAnswered(data.lInviteeUID, inviteeNickname, data.iApprove == 1)
                }
                is TeamSytaToLeaderMatchNotice -> {
                    // 队长匹配通知
                    TeamLinkManager.eventManager.notifyLeaderMatched(data.lFromTeamLeaderUID, data.lToTeamLeaderUID)
                }
                is TeamSytaToInviteNotice -> {
                    // 只处理发给自己的邀请
                    if (data.lInviteeUID != NLoginApi.getUserUdbId()) return
                    TeamLinkManager.eventManager.notifyInviteReceived(data)
                }
                is TeamSytaToInviteResultNotice -> {
                    // This is handled the same way as the answer notice but routed to
                    // notifyInviteResult, whose listeners receive the invitee uid in the
                    // leader-uid parameter.
                    val inviteeNickname = data.tInviteeInfo?.sNickName ?: ""
                    TeamLinkManager.eventManager.notifyInviteResult(data.lInviteeUID, inviteeNickname, data.iApprove == 1)
                }
                is TeamSytaToChangeNotice -> {
                    // iIsResponse == 1 answers a mode change this side asked for; any other value is
                    // an incoming request.
                    if (data.iIsResponse == 1) {
                        TeamLinkManager.eventManager.notifyChangeResponded(data)
                    } else {
                        TeamLinkManager.eventManager.notifyChangeRequested(data)
                    }
                }
                is TeamSytaToSeatNotice -> {
                    // 麦位变化通知
                    handleSeatChange(data.tSelfData, data.tOtherData, data.mpClientData)
                }
                is TeamSytaToQuitNotice -> {
                    // 队员退出通知
                    TeamLinkManager.eventManager.notifyMemberQuit(data.lMemberUID, data.sMemberNickname)
                }
                is TeamSytaToDisbandNotice -> {
                    // 队伍解散通知
                    TeamLinkManager.eventManager.notifyTeamLeader(data.lDisbandUID, data.sDisbandNickName)
                }
            }
        }
    }

    /**
     * Returns true only when vData exists and has at least one element, so null team data counts
     * as empty.
     */
    private fun hasMemberData(teamData: TeamSytaToInfoData?): Boolean {
        return teamData?.vData?.isNotEmpty() == true
    }

    fun handleSeatChange(mySelfData: TeamSytaToInfoData?, otherSelfData: TeamSytaToInfoData?, mpClientData: Map<String, String>?) {
        // Empty own-team data means this user is no longer in a team. State is reset, no seat
        // event is sent, and the other team's data and mpClientData are ignored.
        if (!hasMemberData(mySelfData)) {
            Logger2.log("TeamLinkMakeState", "already quit team")
            TeamLinkManager.resetState()
            return
        }
        // sortWith reorders the notice's own lists in place, so later readers see members by
        // iMemberIndex. For example, indices 2, 0, 1 become 0, 1, 2.
        mySelfData?.vData?.sortWith(compareBy { it.iMemberIndex })
        otherSelfData?.vData?.sortWith(compareBy { it.iMemberIndex })

        // A null map keeps the previous linkContent. A map without the key clears it to an empty
        // string.
        mpClientData?.let {
            TeamLinkManager.linkContent = it["linkContent"] ?: ""
            Logger2.log("TeamLinkMakeState", "handleTeamSytaToSeatChange,linkContent:${TeamLinkManager.linkContent}")
        }

        TeamLinkManager.apply {
            // Must stay ahead of the member reads below.
            inviteManager.setSytaToInfo(mySelfData, otherSelfData)
            // The raw type decides the role: 1 maps to leader, 2 to member, and any other value to
            // NONE.
            when (inviteManager.getMyMemberType()) {
                1 -> stateManager.setMemberType(TeamMemberType.TEAM_LEADER)
                2 -> stateManager.setMemberType(TeamMemberType.TEAM_MEMBER)
                else -> stateManager.setMemberType(TeamMemberType.NONE)
            }

            // iTeamSytaToMode is passed as is, and fromValue decides the mode for unknown values.
            stateManager.setLinkMode(TeamLinkMode.fromValue(mySelfData?.iTeamSytaToMode))
            when (mySelfData?.iTeamMemberStatus) {
                // Status 0 still shows MAKING while any member of either team is active.
                0 -> {
                    if (inviteManager.getMemberCount() > 0) {
                        stateManager.setLinkState(TeamLinkState.MAKING)
                    } else {
                        stateManager.setLinkState(TeamLinkState.NONE)
                    }
                }
                1 -> {
                    // Success needs both sides at status 1 and as many active members on the other
                    // team as on this one. For example, 2 against 1 stays MAKING.
                    if (otherSelfData?.iTeamMemberStatus == 1) {
                        if(inviteManager.getCurrentCount() == inviteManager.getPendingCount()) {
                            stateManager.setLinkState(TeamLinkState.MAKING_SUCCESS)
                        } else {
                            stateManager.setLinkState(TeamLinkState.MAKING)
                        }
                    } else {
                        stateManager.setLinkState(TeamLinkState.MAKING)
                    }
                }
                // Statuses 2 to 4 set their state directly, whatever the other team's status is.
                2 -> stateManager.setLinkState(TeamLinkState.READY)
                3 -> stateManager.setLinkState(TeamLinkState.PK)
                4 -> stateManager.setLinkState(TeamLinkState.CONTINUE_WAIT_PK)
                else -> stateManager.setLinkState(TeamLinkState.NONE)
            }
            // Own data is already known to be non-null after the hasMemberData check, so the seat
            // event depends only on whether other-team data is present. The state updates above
            // still apply when it is absent.
            if (mySelfData != null && otherSelfData != null) {
                eventManager.notifySeatsChanged(mySelfData, otherSelfData)
            }
        }
    }

    /**
     * Returns the same priority, 0, for every notification id.
     */
    override fun priority(notificationId: String?): Int {
        return 0
    }
}
