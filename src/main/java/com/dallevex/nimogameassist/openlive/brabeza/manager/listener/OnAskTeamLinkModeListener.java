/*
 * Single callback interface whose only method reports a failure without details.
 */
package com.dallevex.nimogameassist.openlive.brabeza.manager.listener;

import kotlin.Metadata;

@Metadata
public interface OnAskTeamLinkModeListener {
    void onFail();
}
