/*
 * Gives empty bodies to the team-link event callbacks it overrides, so a listener can extend this
 * class and override only the events it reacts to. None of these bodies keeps state or returns a
 * value. Calling any of them on this base therefore has no effect, and they may arrive in any
 * order.
 */
package com.dallevex.nimogameassist.openlive.brabeza.manager.listener

import com.dallevex.nimogameassist.audience.link.base.model.bean.SeatInfo
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkMode
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkState
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamMemberType
import com.calnorel.wup.linkmicserverbase.TeamSytaToAskNotice
import com.calnorel.wup.linkmicserverbase.TeamSytaToChangeNotice
import com.calnorel.wup.linkmicserverbase.TeamSytaToInfoData
import com.calnorel.wup.linkmicserverbase.TeamSytaToInviteNotice

/**
 * Abstract, so it cannot be registered directly; a concrete subclass picks the callbacks it
 * overrides, and those overrides need not call super because each body here is empty.
 */
abstract class SimpleTeamLinkEventListener : ITeamLinkEventListener {
    override fun onLinkSessionOpen(isError: Boolean, msg: String?) {

    }

    override fun onLinkStateChanged(linkState: TeamLinkState) {

    }

    override fun onMyLinkStateChanged(linkState: TeamLinkState) {

    }

    override fun onMyTeamMemberTypeChanged(teamMemberType: TeamMemberType) {

    }

    override fun onLinkModeChanged(linkMode: TeamLinkMode) {

    }

    override fun onLinkUserOptionChanged(
        uid: Long,
        optionKey: String,
        map: Map<String, String>
    ) {

    }

    override fun onTeamLeaderInviting(inviteeUID: Long) {

    }

    override fun onInviteTeamLeaderFailed(anchorUid: Long, failMsg: String) {

    }

    override fun onTeamLeaderInviteReceive(teamSytaToAskNotice: TeamSytaToAskNotice) {

    }

    override fun onTeamLeaderInviteResult(
        inviteeUID: Long,
        inviteeNickname: String,
        isApprove: Boolean
    ) {

    }

    override fun onTeamLeaderMatch(fromUid: Long, toUid: Long) {

    }

    override fun onTeamMemberInviting(inviteeUID: Long) {

    }

    override fun onInviteTeamMemberFailed(anchorUid: Long, failMsg: String) {

    }

    override fun onTeamMemberInviteReceive(teamSytaToInviteNotice: TeamSytaToInviteNotice) {

    }

    override fun onTeamMemberInviteResult(
        inviteeUID: Long,
        inviteeNickname: String,
        isApprove: Boolean
    ) {

    }

    /**
     * Both seat data objects arrive in one call, so an override sees them together as a single
     * change rather than as two separate events.
     */
    override fun onTeamSeatChange(selfData: TeamSytaToInfoData, otherData: TeamSytaToInfoData) {

    }

    override fun onTeamModeAskChangeReceive(teamSytaToChangeNotice: TeamSytaToChangeNotice) {

    }

    override fun onTeamModeAskChangeResult(teamSytaToChangeNotice: TeamSytaToChangeNotice) {

    }

    override fun onTeamMemberQuit(memberUid: Long, memberNickname: String) {

    }

    override fun onTeamDisband(leaderUid: Long, leaderNickname: String) {

    }

    /**
     * pkObjectInfo is nullable, so an override must handle a missing seat list before reading it
     * alongside borderRatio.
     */
    override fun onLayoutUIChanged(pkObjectInfo: List<SeatInfo>?, borderRatio: Float) {

    }

    override fun onRandomMatchCountdown(durationSec: Int) {

    }

    override fun onRandomUserMatched(userInfo: MultiLinkUserInfo) {

    }

    override fun onRandomMatchReset() {

    }
}
