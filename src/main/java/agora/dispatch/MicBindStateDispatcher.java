/*
 * Relays mic bind state changes and bind results to every registered listener in order, each loop
 * running under the dispatcher lock.
 */
package agora.dispatch;

import com.dallevex.nimogameassist.agora.listener.MicBindStateListener;
import com.dallevex.nimogameassist.agora.model.MicItem;

public class MicBindStateDispatcher extends ListenerDispatcher<MicBindStateListener> implements MicBindStateListener {

    @Override
    public synchronized void onMicBindStateChanged(int state, long uid, long micId) {
        for (MicBindStateListener l: listeners) {
            l.onMicBindStateChanged(state, uid, micId);
        }
    }

    /**
     * item is passed on exactly as received, null included.
     */
    @Override
    public synchronized void onMicBindResult(MicItem item) {

        for (MicBindStateListener l: listeners) {
            l.onMicBindResult(item);
        }
    }
}
