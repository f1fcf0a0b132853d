/*
 * Turns mystery-status notices from the websocket dispatch into SolvoToEvent posts on the event
 * bus, carrying the user id and result.
 */
package solvoto;

import com.dallevex.nimo.mystery.SolvoToEvent;
import com.dallevex.nimo.EventBusManager;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.mysterorservant.MysterorStatusNotice;

import app.dispatch.Dispatcher;

/**
 * description: 将神秘人状态通知（命令 1458）转发为 SolvoToEvent
 */
public final class SolvoToDistributor implements IDistribute {

    @Override
    public void handlerPacket(long cmd, Object params, Result resultCall) {
        // Only command 1458 with a MysterorStatusNotice payload is forwarded; other packets are
        // dropped and resultCall is never used.
        if (cmd == 1458L && (params instanceof MysterorStatusNotice)) {
            MysterorStatusNotice mysterorStatusNotice = (MysterorStatusNotice) params;
            EventBusManager.post(new SolvoToEvent(mysterorStatusNotice.lUid, mysterorStatusNotice.tResult));
        }
    }

    @Override
    public int priority(String type) {
        return 0;
    }

    public final void register() {
        // Keys this handler by the notice class, which is the payload type handlerPacket checks
        // for.
        Dispatcher.register(MysterorStatusNotice.class, this);
    }
}
