/*
 * Fans each error code out, unchanged, to every registered error listener in registration order
 * while holding the dispatcher's lock.
 */
package agora.dispatch;

import com.dallevex.nimogameassist.agora.listener.IAgoraErrorListener;

public class AgoraErrorDispatcher extends ListenerDispatcher<IAgoraErrorListener> implements IAgoraErrorListener {
    @Override
    public synchronized void onError(int error) {
        for (IAgoraErrorListener l : listeners) {
            l.onError(error);
        }
    }
}
