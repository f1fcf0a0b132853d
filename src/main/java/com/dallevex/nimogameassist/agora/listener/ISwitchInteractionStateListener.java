/*
 * Told of interaction mode changes, which AgoraEventDispatcher broadcasts through
 * notifyInteractionModeChanged.
 */
package com.dallevex.nimogameassist.agora.listener;

import com.dallevex.nimogameassist.agora.interaction.ShowInteraction;

public interface ISwitchInteractionStateListener extends IListener{

    void onInteractionModeChanged(ShowInteraction.InteractionMode layoutIndex);

}
