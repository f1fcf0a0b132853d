package com.dallevex.nimogameassist.agora.listener;

import com.dallevex.nimogameassist.agora.model.MicItem;

/**
 * A mic listener; AgoraEventDispatcher.bindListener does not route it.
 */
public interface MicBindStateListener extends IMicListener {

    void onMicBindStateChanged(int stateId, long uid, long micId);

    void onMicBindResult(MicItem item);

}
