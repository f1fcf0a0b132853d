/*
 * Fans an interaction-mode change out to each listener held in the inherited ListenerDispatcher
 * collection, passing the same mode object to every one.
 */
package agora.dispatch;

import com.dallevex.nimogameassist.agora.interaction.ShowInteraction;
import com.dallevex.nimogameassist.agora.listener.ISwitchInteractionStateListener;

public class InteractionModeDispatcher extends ListenerDispatcher<ISwitchInteractionStateListener> implements ISwitchInteractionStateListener {

    @Override
    public synchronized void onInteractionModeChanged(ShowInteraction.InteractionMode mode) {
        for (ISwitchInteractionStateListener listener : listeners) {
            listener.onInteractionModeChanged(mode);
        }

    }
}
