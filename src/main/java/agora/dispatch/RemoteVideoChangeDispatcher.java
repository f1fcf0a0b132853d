/*
 * Relays remote-video start and stop events for a uid to each registered listener; both methods
 * synchronize on the dispatcher, so events delivered through it never interleave.
 */
package agora.dispatch;

import com.dallevex.nimogameassist.agora.listener.IRemoteVideoChanageListener;

public class RemoteVideoChangeDispatcher extends ListenerDispatcher<IRemoteVideoChanageListener> implements IRemoteVideoChanageListener {

    @Override
    public synchronized void onRemoteVideoStopped(long uid) {
        for (IRemoteVideoChanageListener listener : listeners) {
            listener.onRemoteVideoStopped(uid);
        }
    }

    @Override
    public synchronized void onRemoteVideoStarted(long uid) {
        for (IRemoteVideoChanageListener listener : listeners) {
            listener.onRemoteVideoStarted(uid);
        }
    }

}
