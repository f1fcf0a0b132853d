/*
 * Notifies each registered stream-state listener when a stream url is published or unpublished,
 * forwarding the url and error code unchanged.
 */
package agora.dispatch;

import com.dallevex.nimogameassist.agora.listener.IStreamStateListener;

public class StreamStateDispatcher extends ListenerDispatcher<IStreamStateListener> implements IStreamStateListener {


    @Override
    public synchronized void onStreamPublished(String url, int error) {
        for (IStreamStateListener listener : listeners) {
            listener.onStreamPublished(url, error);
        }

    }

    @Override
    public synchronized void onStreamUnpublished(String url, int error) {
        for (IStreamStateListener listener : listeners) {
            listener.onStreamUnpublished(url, error);
        }
    }
}
