package com.dallevex.nimogameassist.services;

import com.dallevex.nimo.entity.transdown.TransDownPacketRspContent;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.utils.PenaltiesReasonEnum;
import com.dallevex.nimogameassist.websocket.handler.HandlerMessage;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;

/**
 * Penalty push state. ServerPacketHandler turns the server's trans-down packets into
 * TransDownPacketRspContent; each one is posted at once as EBMessage.ProhibitedEventV2 (which
 * PenaltyManager shows) and the newest is kept as the pending ban until a screen shows it again
 * (showBandDialog) or the user logs out (clearBandData).
 */
public class BanProhibition implements IDistribute {

    private static BanProhibition instance;

    private Band pendingBand;

    /**
     * One received penalty. An account ban (penalty type 3) must end the login.
     */
    public static class Band {
        public final TransDownPacketRspContent content;
        public final boolean needLogout;

        Band(TransDownPacketRspContent content) {
            this.content = content;
            this.needLogout = content.getPenaltiesType()
                    == PenaltiesReasonEnum.PenaltiesTypeEnum.ACCOUNT_BANNED.getType();
        }
    }

    private BanProhibition() {
        new ServerPacketHandler();
        HandlerMessage.register(TransDownPacketRspContent.class, this);
    }

    public static synchronized BanProhibition getInstance() {
        if (instance == null) {
            instance = new BanProhibition();
        }
        return instance;
    }

    /**
     * Starts receiving penalty pushes.
     */
    public static void init() {
        getInstance();
    }

    public synchronized Band getPendingBand() {
        return pendingBand;
    }

    public synchronized void clearBandData() {
        pendingBand = null;
    }

    /**
     * Hands the pending ban, if any, to the penalty display and drops it. fromLiveRoom is true
     * for the streamer's call and false for the main screen's; both show it the same way.
     */
    public void showBandDialog(boolean fromLiveRoom) {
        Band band;
        synchronized (this) {
            band = pendingBand;
            pendingBand = null;
        }
        if (band != null) {
            EventBusUtil.post(new EBMessage.ProhibitedEventV2(band.content));
        }
    }

    @Override
    public void handlerPacket(long uri, Object data, Result result) {
        if (data instanceof TransDownPacketRspContent) {
            TransDownPacketRspContent content = (TransDownPacketRspContent) data;
            synchronized (this) {
                pendingBand = new Band(content);
            }
            EventBusUtil.post(new EBMessage.ProhibitedEventV2(content));
        }
    }

    @Override
    public int priority(String flag) {
        return 0;
    }
}
