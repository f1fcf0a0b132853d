/*
 * Relays connection state, network change, network quality and publish status events to every
 * registered network listener in registration order.
 */
package agora.dispatch;

import com.dallevex.nimogameassist.agora.listener.INetworkListener;

public class NetworkDispatcher extends ListenerDispatcher<INetworkListener> implements INetworkListener {

    @Override
    public synchronized void onConnectionStateChanged(int state, int reason) {
        for (INetworkListener l : listeners) {
            l.onConnectionStateChanged(state, reason);
        }
    }

    /**
     * Unlike the other relays this one takes no lock: it walks the copy-on-write snapshot, so it
     * can run while another thread registers or dispatches.
     */
    @Override
    public void onNetworkChanged(int code) {

        for (INetworkListener l : listeners) {
            l.onNetworkChanged(code);
        }
    }

    @Override
    public synchronized void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        for (INetworkListener l : listeners) {
            l.onNetworkQuality(uid, txQuality, rxQuality);
        }
    }

    @Override
    public synchronized void onPublishStatus(int type) {
        for (INetworkListener l : listeners) {
            l.onPublishStatus(type);
        }
    }
}
