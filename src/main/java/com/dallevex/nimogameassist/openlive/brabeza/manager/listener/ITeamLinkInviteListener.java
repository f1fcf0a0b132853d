/*
 * Declares six callbacks keyed by a long invite id, covering an invite being sent, accepted,
 * rejected, cancelled or resolved; anchor ids arrive as strings.
 */
package com.dallevex.nimogameassist.openlive.brabeza.manager.listener;

import kotlin.Metadata;

@Metadata
public interface ITeamLinkInviteListener {

    void onInviteAccepted(long inviteId, String anchorUid);
    void onInviteCancelled(long inviteId);
    void onInviteRejected(long inviteId);
    void onInviteResult(long inviteId, String anchorId, boolean accepted);
    void onInviteSent(long inviteId, String anchorId);
    void onInviteStatusChanged(long inviteId, String anchorId, boolean accepted);
}
