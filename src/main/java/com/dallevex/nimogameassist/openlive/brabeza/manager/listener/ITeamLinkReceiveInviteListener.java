/*
 * Declares callbacks for incoming team notices: one takes an invite notice, one an ask notice, and
 * two both take a TeamSytaToChangeNotice.
 */
package com.dallevex.nimogameassist.openlive.brabeza.manager.listener;

import com.calnorel.wup.linkmicserverbase.TeamSytaToAskNotice;
import com.calnorel.wup.linkmicserverbase.TeamSytaToChangeNotice;
import com.calnorel.wup.linkmicserverbase.TeamSytaToInviteNotice;

import kotlin.Metadata;

@Metadata
public interface ITeamLinkReceiveInviteListener {

    void onInviteReceived(TeamSytaToInviteNotice ask);
    void onSytaToChanged(TeamSytaToChangeNotice notice);

    void onAskReceived(TeamSytaToAskNotice ask);
    void onSytaToUpdated(TeamSytaToChangeNotice notice);
}
