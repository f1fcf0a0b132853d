package com.dallevex.nimogameassist.agora.listener;

import com.dallevex.nimogameassist.agora.model.MicItem;
import com.dallevex.nimogameassist.agora.model.MicPositionParam;

/**
 * A mic listener; AgoraEventDispatcher.bindListener does not route it.
 */
public interface MicBindStateListener extends IMicListener {

    void onMicBindStateChanged(int stateId, long uid, long micId);

    void onMicBindResult(MicItem item);

    /**
     * The mic controls' form: a stream user was bound to a seat.
     */
    default void bindUidAndStreamKey(MicPositionParam param) {
    }

    /**
     * The mic controls' form: the seat's stream user was unbound.
     */
    default void unbindUidAndStreamKey(int micPosition, long uid, long streamKey) {
    }

}
