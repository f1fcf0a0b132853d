/*
 * Routes per-user network-quality reports to the listener registered for that uid, using the uid's
 * decimal string as the key in the inherited keyed map. addListener and removeListener both derive
 * that key from listener.getUid(), so a listener's uid must not change while it is registered. All
 * other network callbacks are accepted and ignored.
 */
package agora.dispatch;

import com.dallevex.nimogameassist.agora.listener.INetworkListener;
import com.dallevex.nimogameassist.agora.listener.IUserNetworkListener;

public class UserNetworkDispatcher extends ListenerDispatcher<IUserNetworkListener> implements INetworkListener {

    /**
     * Empty, as are onConnectionStateChanged and onPublishStatus; only quality reports are routed.
     */
    @Override
    public void onNetworkChanged(int state) {
    }

    @Override
    public synchronized void onNetworkQuality(int uid, int txQuality, int rxQuality) {

        // A report for uid 42 looks up key "42"; if no listener is stored under that key, the
        // report is dropped without error.
        IUserNetworkListener listener = keyedListeners.get(String.valueOf(uid));
        if (listener != null) {
            listener.onNetworkQuality(uid, txQuality, rxQuality);
        }
    }

    @Override
    public synchronized void onConnectionStateChanged(int state, int reason) {

    }

    @Override
    public void onPublishStatus(int type) {
    }

    @Override
    public synchronized void addListener(IUserNetworkListener listener) {
        putKeyedListener(String.valueOf(listener.getUid()), listener);
    }

    @Override
    public synchronized void removeListener(IUserNetworkListener listener) {
        // Only the uid-derived key is passed on, so the listener object itself is not compared
        // when removing.
        removeKeyedListener(String.valueOf(listener.getUid()));
    }
}
