package com.dallevex.nimogameassist.openlive.brabeza.manager.listener;

import kotlin.Metadata;

/**
 * One listener type that takes random-match, team-make and session-state callbacks together.
 */
@Metadata
public interface ITeamLinkEventListener extends ITeamLinkRandomListener, ITeamLinkTeamMakeListener, ITeamLinkSessionStateListener {
}
