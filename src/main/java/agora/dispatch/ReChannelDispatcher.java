/*
 * Relays each channel rejoin success, with channel, uid and elapsed time unchanged, to every
 * registered listener under the dispatcher lock.
 */
package agora.dispatch;

import com.dallevex.nimogameassist.agora.listener.IReChannelListener;

public class ReChannelDispatcher extends ListenerDispatcher<IReChannelListener> implements IReChannelListener {


    @Override
    public synchronized void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
        for (IReChannelListener l : listeners) {
            l.onRejoinChannelSuccess(channel, uid, elapsed);
        }
    }

}
