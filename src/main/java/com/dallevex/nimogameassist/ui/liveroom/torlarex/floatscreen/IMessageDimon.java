package com.dallevex.nimogameassist.ui.liveroom.torlarex.floatscreen;

import com.dallevex.nimogameassist.websocket.handler.Result;

/**
 * A second message screen (the floating one) that the live room's MessagePresenter hands every
 * received packet on to (addDimon).
 */
public interface IMessageDimon {

    void updateMessage(long iMsgType, Object object, Result result);
}
