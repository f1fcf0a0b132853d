/*
 * Forwards RoomOnlineUsersChgNotice packets from the websocket dispatcher to the event bus. The
 * constructor registers the instance with HandlerMessage for that packet class, so init or
 * getInstance must run before any notice is handled. getInstance creates the shared instance on
 * first use. Only packets of that type arriving with uri 2009 are posted, wrapped in an
 * OpenLiveUsersReceive message.
 */
package com.dallevex.nimogameassist.openlive;

import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.websocket.handler.HandlerMessage;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.RoomOnlineUsersChgNotice;

public class OpenLiveRoomUsersReceive implements IDistribute {

    private static OpenLiveRoomUsersReceive handler;

    public OpenLiveRoomUsersReceive() {
        HandlerMessage.register(RoomOnlineUsersChgNotice.class, this);
    }

    public static OpenLiveRoomUsersReceive getInstance() {
        if (handler == null)
            handler = new OpenLiveRoomUsersReceive();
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
        if (object instanceof RoomOnlineUsersChgNotice) {
            RoomOnlineUsersChgNotice onlineUsersChgNotice = (RoomOnlineUsersChgNotice) object;
            // Packets of this type arriving under any other uri are dropped.
            if (uri == 2009L) {
                EventBusUtil.post(new EBMessage.OpenLiveUsersReceive(onlineUsersChgNotice));
            }
        }
    }
}
