/*
 * Announces an interaction mode change to each registered ISwitchInteractionStateListener in
 * registration order. The loop holds the instance lock, so registration changes wait until every
 * listener has been told.
 */
package com.dallevex.nimogameassist.agora.listenerEntity;

import com.dallevex.nimogameassist.agora.interaction.ShowInteraction;
import com.dallevex.nimogameassist.agora.listener.ISwitchInteractionStateListener;

public class SwitchInteractionStateListenerEntity extends ListenerEntity<ISwitchInteractionStateListener> implements ISwitchInteractionStateListener{

    @Override
    public synchronized void onInteractionModeChanged(ShowInteraction.InteractionMode mode) {
        for (ISwitchInteractionStateListener listener : listenerList) {
            listener.onInteractionModeChanged(mode);
        }
    }
}
