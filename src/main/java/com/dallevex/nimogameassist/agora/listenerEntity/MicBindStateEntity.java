/*
 * Sends each mic-position binding event to every listener in the inherited list, in registration
 * order. The class is itself a MicBindStateListener, so it can be passed anywhere a single
 * listener of that type is accepted. Each dispatch method holds the instance lock, so
 * registrations made through the inherited synchronized methods wait until the loop ends.
 */
package com.dallevex.nimogameassist.agora.listenerEntity;

import com.dallevex.nimogameassist.agora.listener.MicBindStateListener;
import com.dallevex.nimogameassist.agora.model.MicItem;
import com.dallevex.nimogameassist.agora.model.MicPositionParam;

/**
 * @Description 麦位uid、streamKey绑定状态变更事件管理类.
 */
public class MicBindStateEntity extends ListenerEntity<MicBindStateListener> implements
        MicBindStateListener {

    @Override
    public synchronized void bindUidAndStreamKey(MicPositionParam micPositionParam) {
        // The loop runs over a snapshot of the copy-on-write list. A listener removed during the
        // loop still receives this call.
        for (MicBindStateListener micBindStateListener : listenerList) {
            micBindStateListener.bindUidAndStreamKey(micPositionParam);
        }
    }

    @Override
    public synchronized void unbindUidAndStreamKey(int micPosition, long uid, long streamKey) {
        for (MicBindStateListener micBindStateListener : listenerList) {
            micBindStateListener.unbindUidAndStreamKey(micPosition, uid, streamKey);
        }

    }

    @Override
    public synchronized void onMicBindStateChanged(int stateId, long uid, long micId) {
        for (MicBindStateListener micBindStateListener : listenerList) {
            micBindStateListener.onMicBindStateChanged(stateId, uid, micId);
        }
    }

    @Override
    public synchronized void onMicBindResult(MicItem item) {
        for (MicBindStateListener micBindStateListener : listenerList) {
            micBindStateListener.onMicBindResult(item);
        }
    }
}
