/*
 * Forwards FavorLiveNotice packets from the websocket dispatcher to the event bus. The constructor
 * registers the instance with HandlerMessage for that packet class, so init or getInstance must
 * run before any notice can be handled. getInstance creates the shared instance on first use.
 * handlerPacket passes on only packets of that type with uri 1402, logging each one and posting it
 * wrapped in an OpenLiveFavorLove message.
 */
package com.dallevex.nimogameassist.openlive;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.websocket.handler.HandlerMessage;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.FavorLiveNotice;

public class OpenLiveRoomFavorLiveReceive implements IDistribute {

    private static OpenLiveRoomFavorLiveReceive handler;

    public OpenLiveRoomFavorLiveReceive() {

        HandlerMessage.register(FavorLiveNotice.class, this);
    }

    public static OpenLiveRoomFavorLiveReceive getInstance() {
        if (handler == null)
            handler = new OpenLiveRoomFavorLiveReceive();
        return handler;
    }

    public static void init() {
        getInstance();
    }

    @Override
    public int priority(String classFullName) {
        return 0;
    }

    @Override
    public void handlerPacket(long uri, Object object, Result result) {
        if (object instanceof FavorLiveNotice) {
            FavorLiveNotice favorLiveNotice = (FavorLiveNotice) object;
            // Packets of this type arriving under any other uri are ignored.
            if (uri == 1402L) {
                LogUtils.d(favorLiveNotice);
                EventBusUtil.post(new EBMessage.OpenLiveFavorLove(favorLiveNotice));
            }
        }
    }
}
