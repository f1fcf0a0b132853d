package com.dallevex.nimogameassist.agora.listener;

import com.dallevex.nimogameassist.agora.model.MicConts;
import com.dallevex.nimogameassist.agora.model.MicItem;
import com.dallevex.nimogameassist.agora.model.MicPositionParam;

/**
 * Extends IMicListener, so AgoraEventDispatcher.bindListener does not route it.
 */
public interface IUserConnectTimeOutListener extends IMicListener{

    void onUserConnectTimeOut(MicConts.MIC_SEQUENCE pos, MicItem user);

    /**
     * The mic controls' form: the user on the seat timed out.
     */
    default void timeout(MicConts.MIC_SEQUENCE sequence, MicPositionParam param) {
    }

}
