package com.dallevex.nimogameassist.agora.listener;

import com.dallevex.nimogameassist.agora.model.MicConts;
import com.dallevex.nimogameassist.agora.model.MicItem;

/**
 * Extends IMicListener, so AgoraEventDispatcher.bindListener does not route it.
 */
public interface IUserConnectTimeOutListener extends IMicListener{

    void onUserConnectTimeOut(MicConts.MIC_SEQUENCE pos, MicItem user);

}
