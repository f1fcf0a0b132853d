/*
 * Relays each remote video state change, uid and state unchanged, to every registered listener in
 * registration order under the dispatcher lock.
 */
package agora.dispatch;

import com.dallevex.nimogameassist.agora.listener.IOnRemoteVideoStateChangedListener;

public class RemoteVideoStateDispatcher extends ListenerDispatcher<IOnRemoteVideoStateChangedListener>
        implements IOnRemoteVideoStateChangedListener {

    @Override
    public synchronized void onRemoteVideoStateChanged(long uid, int state) {
        for (IOnRemoteVideoStateChangedListener l : listeners) {
            l.onRemoteVideoStateChanged(uid, state);
        }
    }
}
