/*
 * Joins the invite and received-invite callbacks with team-make ones: team info for both sides,
 * members joining or leaving, state, mode and member type changes, and a match between two ids.
 * Implementers provide seventeen methods.
 */
package com.dallevex.nimogameassist.openlive.brabeza.manager.listener;

import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkMode;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkState;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamMemberType;
import com.calnorel.wup.linkmicserverbase.TeamSytaToInfoData;

import kotlin.Metadata;

@Metadata
public interface ITeamLinkTeamMakeListener extends ITeamLinkInviteListener, ITeamLinkReceiveInviteListener {

    void onTeamInfoChanged(TeamSytaToInfoData mine, TeamSytaToInfoData opp);
    void onMemberJoined(long userId, String anchorId);
    void onMemberLeft(long userId, String anchorId);

    void onStateChanged(TeamLinkState state);
    void onModeChanged(TeamLinkMode mode);
    void onTeamMatched(long myTeamId, long oppId);
    void onMemberTypeChanged(TeamMemberType memberType);
}
