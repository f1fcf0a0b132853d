/*
 * Receives pushed FavorLiveNotice packets and re-posts them on the event bus. Creating an instance
 * registers it with Dispatcher for FavorLiveNotice, so init() or getInstance() must run before
 * such packets arrive. handlerPacket forwards a notice only under sub-command 1402.
 */
package app.push2;

import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.FavorLiveNotice;

import app.dispatch.Dispatcher;

public class FavorLiveNoticeDispatcher implements IDistribute {
    private static FavorLiveNoticeDispatcher instance = null;
    /**
     * Each construction registers again, so instances made outside getInstance also register.
     */
    public FavorLiveNoticeDispatcher() {
        Dispatcher.register(FavorLiveNotice.class, this);
    }

    public static FavorLiveNoticeDispatcher getInstance() {
        if (instance == null) {
            instance = new FavorLiveNoticeDispatcher();
        }
        return instance;
    }

    public static void init() {
        getInstance();
    }

    @Override
    public void handlerPacket(long subCmd, Object packet, Result result) {
        if (packet instanceof FavorLiveNotice) {
            FavorLiveNotice notice = (FavorLiveNotice) packet;
            // Packets under other sub-commands, and packets of any other type, are dropped
            // silently.
            if (subCmd == 1402L) {
                EventBusUtil.post(new EBMessage.OpenLiveFavorLove(notice));
            }

        }
    }

    @Override
    public int priority(String domain) {
        // Returns 0 for every domain.
        return 0;
    }
}
