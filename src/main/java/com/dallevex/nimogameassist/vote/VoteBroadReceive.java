/*
 * Receives vote broadcast packets from the websocket dispatcher and republishes them as sticky
 * EventBus events. init registers the single instance for VoteBroadData bodies, and handlerPacket
 * wraps each body with an end flag derived from its packet type.
 */
package com.dallevex.nimogameassist.vote;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.nimogameassist.bean.VoteBroadAllData;
import com.dallevex.nimogameassist.websocket.handler.HandlerMessage;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.VoteBroadData;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 投票
 */
public class VoteBroadReceive implements IDistribute {
    private static VoteBroadReceive handler;

    private VoteBroadReceive() {
    }

    public static VoteBroadReceive getInstance() {
        if (handler == null) {
            handler = new VoteBroadReceive();
        }
        return handler;
    }

    public static void init() {
        HandlerMessage.register(VoteBroadData.class, getInstance());
    }

    @Override
    public void handlerPacket(long iType, Object body, Result result) {
        if (body instanceof VoteBroadData) {
            VoteBroadData data = (VoteBroadData) body;
            VoteBroadAllData voteBroadAllData = new VoteBroadAllData();

            boolean isEnd = false;

            // Types 9600 and 9601 leave isEnd false; any other type that reaches here marks the
            // vote as ended.
            if (iType == 9600L) {
                LogUtils.i("---lzh---EURI._EUriVoteRoomBroadCastNotice");
            } else if (iType == 9601L) {
                LogUtils.i("---lzh---EURI._EUriVoteRoomBroadCastNoticeStart");
            } else {
                isEnd = true;
                LogUtils.i("---lzh---EURI._EUriVoteRoomBroadCastNoticeFinshed");
            }

            voteBroadAllData.setVoteBroadData(data);
            voteBroadAllData.setEndVote(isEnd);
            // Both values are checked only to keep the log line from dereferencing null; the event
            // is posted either way.
            if (data.getMVoteTopnumbers() != null && data.getVotedata() != null) {
                LogUtils.i("---lzh---VoteBroadData:" + data.getMVoteTopnumbers().size() + "\n" + data.votedata.sTitle + "\n" + data.getVotedata().bVoteStatus);
            }

            // Sticky posting keeps the latest vote state, so subscribers that register later still
            // receive it.
            EventBus.getDefault().postSticky(voteBroadAllData);
        }
    }

    @Override
    public int priority(String eventName) {
        return 0;
    }
}
