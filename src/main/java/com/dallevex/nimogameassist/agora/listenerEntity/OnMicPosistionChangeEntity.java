/*
 * Sends audience, anchor, show-state and position changes of mic seats to every registered
 * OnMicPosistionChange listener, in registration order, under the instance lock. Each of the four
 * dispatchers skips null entries. The inherited list can hold null because addListener does not
 * reject it and the copy-on-write list accepts it.
 */
package com.dallevex.nimogameassist.agora.listenerEntity;

import com.dallevex.nimogameassist.agora.listener.OnMicPosistionChange;
import com.dallevex.nimogameassist.agora.model.MicConts;
import com.dallevex.nimogameassist.agora.model.MicItem;
import com.dallevex.nimogameassist.agora.model.MicPositionParam;

/**
 * @Description mic position change.
 */
public class OnMicPosistionChangeEntity extends ListenerEntity<OnMicPosistionChange> implements OnMicPosistionChange {
    @Override
    public synchronized void onAudienceChange(MicConts.MIC_SHOW_STATE type, MicConts.MIC_SEQUENCE seq, MicPositionParam param) {
        for (OnMicPosistionChange onMicPosistionChange : listenerList) {
            // Without this check a null entry would throw NullPointerException, and no listener
            // after it would be called.
            if (onMicPosistionChange != null) {
                onMicPosistionChange.onAudienceChange(type, seq, param);
            }
        }
    }

    @Override
    public synchronized void onAnchorMicChange(MicConts.MIC_SHOW_STATE type, MicPositionParam param) {
        for (OnMicPosistionChange onMicPosistionChange : listenerList) {
            if (onMicPosistionChange != null) {
                onMicPosistionChange.onAnchorMicChange(type, param);
            }
        }
    }

    @Override
    public synchronized void onMicShowStateChanged(MicConts.MIC_SHOW_STATE state, MicItem user) {
        for (OnMicPosistionChange onMicPosistionChange : listenerList) {
            if (onMicPosistionChange != null) {
                onMicPosistionChange.onMicShowStateChanged(state, user);
            }
        }
    }

    @Override
    public synchronized void onMicPositionChanged(MicConts.MIC_SHOW_STATE state, MicConts.MIC_SEQUENCE pos, MicItem user) {
        // The loop runs over a snapshot, so a listener added during dispatch first hears the next
        // event.
        for (OnMicPosistionChange onMicPosistionChange : listenerList) {
            if (onMicPosistionChange != null) {
                onMicPosistionChange.onMicPositionChanged(state, pos, user);
            }
        }
    }
}
