/*
 * Relays mic position and show-state changes to every registered listener under the dispatcher
 * lock, skipping null entries.
 */
package agora.dispatch;

import com.dallevex.nimogameassist.agora.listener.OnMicPosistionChange;
import com.dallevex.nimogameassist.agora.model.MicConts;
import com.dallevex.nimogameassist.agora.model.MicItem;

public class MicPositionDispatcher extends ListenerDispatcher<OnMicPosistionChange> implements OnMicPosistionChange {

    @Override
    public synchronized void onMicPositionChanged(MicConts.MIC_SHOW_STATE showState, MicConts.MIC_SEQUENCE seq, MicItem changePosMic) {

        // The list accepts null, since addListener only checks for an equal entry, so null entries
        // are skipped here rather than causing a NullPointerException.
        for (OnMicPosistionChange l : listeners) {
            if (l != null)
                l.onMicPositionChanged(showState, seq, changePosMic);
        }
    }

    @Override
    public synchronized void onMicShowStateChanged(MicConts.MIC_SHOW_STATE showState, MicItem changedMic) {

        for (OnMicPosistionChange l : listeners) {
            if (l != null)
                l.onMicShowStateChanged(showState, changedMic);
        }
    }
}
