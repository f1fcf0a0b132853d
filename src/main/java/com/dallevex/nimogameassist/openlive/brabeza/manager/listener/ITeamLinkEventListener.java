/*
 * Declares every team-link callback in one contract: session opening with an error flag and
 * message, shared and own link state, own member type, link mode, per-user option maps, leader and
 * member invites sent, failed, received and answered, a leader match between two uids, seat data
 * for both sides, mode-change requests and results, member quits, disbands, and layout updates.
 * Implementers must supply all twenty-four methods.
 */
package com.dallevex.nimogameassist.openlive.brabeza.manager.listener;

import com.dallevex.nimogameassist.audience.link.base.model.bean.SeatInfo;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkMode;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkState;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamMemberType;
import com.calnorel.wup.linkmicserverbase.TeamSytaToAskNotice;
import com.calnorel.wup.linkmicserverbase.TeamSytaToChangeNotice;
import com.calnorel.wup.linkmicserverbase.TeamSytaToInfoData;
import com.calnorel.wup.linkmicserverbase.TeamSytaToInviteNotice;

import java.util.List;
import java.util.Map;

import kotlin.Metadata;

/**
 * One listener type that takes random-match, team-make and session-state callbacks together.
 * SimpleTeamLinkEventListener gives every callback an empty body.
 */
@Metadata
public interface ITeamLinkEventListener {

    void onLinkSessionOpen(boolean isError, String msg);

    void onLinkStateChanged(TeamLinkState linkState);

    void onMyLinkStateChanged(TeamLinkState linkState);

    void onMyTeamMemberTypeChanged(TeamMemberType teamMemberType);

    void onLinkModeChanged(TeamLinkMode linkMode);

    void onLinkUserOptionChanged(long uid, String optionKey, Map<String, String> map);

    void onTeamLeaderInviting(long inviteeUID);

    void onInviteTeamLeaderFailed(long anchorUid, String failMsg);

    void onTeamLeaderInviteReceive(TeamSytaToAskNotice teamSytaToAskNotice);

    void onTeamLeaderInviteResult(long inviteeUID, String inviteeNickname, boolean isApprove);

    void onTeamLeaderMatch(long fromUid, long toUid);

    void onTeamMemberInviting(long inviteeUID);

    void onInviteTeamMemberFailed(long anchorUid, String failMsg);

    void onTeamMemberInviteReceive(TeamSytaToInviteNotice teamSytaToInviteNotice);

    void onTeamMemberInviteResult(long inviteeUID, String inviteeNickname, boolean isApprove);

    /**
     * Takes two TeamSytaToInfoData records, one for this side and one for the other.
     */
    void onTeamSeatChange(TeamSytaToInfoData selfData, TeamSytaToInfoData otherData);

    /**
     * Receive and result both take the same notice type, so the method called, not the argument,
     * tells a request from its outcome.
     */
    void onTeamModeAskChangeReceive(TeamSytaToChangeNotice teamSytaToChangeNotice);

    void onTeamModeAskChangeResult(TeamSytaToChangeNotice teamSytaToChangeNotice);

    void onTeamMemberQuit(long memberUid, String memberNickname);

    void onTeamDisband(long leaderUid, String leaderNickname);

    /**
     * The wildcard list type lets an implementer read SeatInfo entries but not add to the list.
     */
    void onLayoutUIChanged(List<? extends SeatInfo> pkObjectInfo, float borderRatio);

    /** A random match started; it is ended after this many seconds. */
    void onRandomMatchCountdown(int durationSec);

    void onRandomUserMatched(MultiLinkUserInfo userInfo);

    /** The random match ended or failed; the match views go back to idle. */
    void onRandomMatchReset();
}
