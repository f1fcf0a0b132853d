/*
 * Serves as one channel listener that relays each channel event, with its arguments unchanged, to
 * every listener registered through the base class, in registration order.
 */
package agora.dispatch;

import com.dallevex.nimogameassist.agora.listener.IChannelListener;

public class ChannelDispatcher extends ListenerDispatcher<IChannelListener> implements IChannelListener {


    /**
     * Each relay holds the dispatcher lock for its whole loop, so registration from another thread
     * waits until every listener has returned.
     */
    @Override
    public synchronized void onLeaveChannel() {
        for (IChannelListener l : listeners) {
            l.onLeaveChannel();
        }
    }

    @Override
    public synchronized void onUserOffline(long uid, int reason) {
        for (IChannelListener l : listeners) {
            l.onUserOffline(uid, reason);
        }
    }

    @Override
    public synchronized void onJoinChannelSuccess(String channel, long userAccount, int elapsed) {
        for (IChannelListener l : listeners) {
            l.onJoinChannelSuccess(channel, userAccount, elapsed);
        }
    }

    @Override
    public synchronized void onUserJoined(long userAccount, int reason) {
        for (IChannelListener l : listeners) {
            l.onUserJoined(userAccount, reason);
        }
    }
}
