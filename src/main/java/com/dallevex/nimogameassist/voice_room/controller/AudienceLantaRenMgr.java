/*
 * Runs the audience side of a voice room through one shared instance. onInit asks the server for
 * the meeting of the fixed anchor uid, stores its session id, passes the meeting info to the base
 * class's handlerPacket and registers mListener. requestUpMic and requestDownMic send applications
 * that carry the stored session id. That id is null until the first request succeeds and null
 * again after onDestroy. mListener runs the heartbeat only while this user is off the mic, and the
 * server replies to the applications are only logged.
 */
package com.dallevex.nimogameassist.voice_room.controller;

import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.voice_room.bean.SeatInfo;
import com.dallevex.nimogameassist.voice_room.bean.ServerError;
import com.dallevex.nimogameassist.voice_room.controller.base.BaseLantaRenMgr;
import com.dallevex.nimogameassist.voice_room.controller.base.IAudienceLantaRen;
import com.dallevex.nimogameassist.voice_room.listener.SimpleLantaRenEventListener;
import com.calnorel.wup.livemeetingserverbase.ApplyMeetingDownRsp;
import com.calnorel.wup.livemeetingserverbase.ApplyMeetingUpRsp;
import com.calnorel.wup.livemeetingserverbase.GetMeetingInfoRsp;
import com.calnorel.wup.useremoticon.GetLantaRenEmojiListRsp;
import com.calnorel.wup.useremoticon.SendLantaRenEmojiRsp;
import com.calnorel.wup.useremoticon.LantaRenEmojiConfig;

import io.reactivex.functions.Consumer;

import java.util.UUID;

public class AudienceLantaRenMgr extends BaseLantaRenMgr implements IAudienceLantaRen {

    public static final long mRoomId = 80318839L;
    // 主播id
    public static final long mAnchorUid = 1599511670842L;

    /**
     * volatile is what the double-checked lock in getInstance needs, so another thread can't see
     * the reference before the constructor's writes are visible.
     */
    private volatile static AudienceLantaRenMgr mInstance;
    /**
     * Written only by the getMeetingInfo success callback and reset in onDestroy; read by the
     * heartbeat start and both apply calls.
     */
    private String mSessionId;            // 会话id
    /**
     * Generated in the constructor and renewed on each requestUpMic, so every application sends
     * its own apply id.
     */
    private String mApplyID;    // 表示用户每次申请上麦的索引id

    // 语音房事件
    private SimpleLantaRenEventListener mListener = new SimpleLantaRenEventListener() {
        // Only a seat whose uid equals the logged-in udb id restarts the heartbeat, with the
        // current session id and anchor uid; other users' seat changes are just logged.
        @Override
        public void onUserDownMic(SeatInfo seatInfo) {
            // 用户下麦
            KLog.info("LantaRenMgr_", "onUserDownMic:" + seatInfo.meetingSeat.tUserInfo.sNickname);
            if (seatInfo.meetingSeat.lUID == NLoginApi.getUdbId()) {
                KLog.info("LantaRenMgr_", "自己下麦了");
                startHeartbeatTimer(mSessionId, mAnchorUid);
            }
        }

        // Mirror of onUserDownMic: taking a seat stops the heartbeat until this user's own
        // down-mic event starts it again.
        @Override
        public void onUserUpMic(SeatInfo seatInfo) {
            KLog.info("LantaRenMgr_", "onUserUpMic:" + seatInfo.meetingSeat.tUserInfo.sNickname);
            if (seatInfo.meetingSeat.lUID == NLoginApi.getUdbId()) {
                KLog.info("LantaRenMgr_", "自己上麦了");
                stopHeartbeatTimer();
            }
        }
    };

    private AudienceLantaRenMgr() {
        super();
        mApplyID = UUID.randomUUID().toString();
    }

    /**
     * The outer check skips the lock once the instance exists; the inner one, under the class
     * lock, stops two threads that both passed the first check from each building one.
     */
    public static AudienceLantaRenMgr getInstance() {
            if (mInstance == null) {
                synchronized (AudienceLantaRenMgr.class) {
                    if (mInstance == null)
                        mInstance = new AudienceLantaRenMgr();
            }
        }
        return mInstance;
    }

    /**
     * The request is asynchronous, so mListener is registered at once, before any reply. On
     * success the session id is stored before handlerPacket runs; on error only the code and
     * message are logged.
     */
    @Override
    protected void onInit() {
        // 进语音房先开始获取信息
        KLog.info("LantaRenMgr_", "start getMeetingInfo,uid:" + NLoginApi.getUdbId());
        mLantaRenApi.getMeetingInfo(mAnchorUid, new Consumer<GetMeetingInfoRsp>() {
            @Override
            public void accept(GetMeetingInfoRsp getMeetingInfoRsp) throws Exception {
                KLog.info("LantaRenMgr_", "getMeetingInfo success,rsp:" + getMeetingInfoRsp.tInfo.sSessionID);
                // 记录会话id
                mSessionId = getMeetingInfoRsp.tInfo.sSessionID;
                // 处理逻辑
                handlerPacket(getMeetingInfoRsp.tInfo, false);
            }
        }, new Consumer<ServerError>() {
            @Override
            public void accept(ServerError serverError) throws Exception {
                KLog.info("LantaRenMgr_", "getMeetingInfo error,code:" + serverError.code + "  msg:" + serverError.msg);
            }
        });

        // 添加语音事件
        addOnAudioRoomEventListener(mListener);
    }

    /**
     * Clears only the session id, so a later apply or heartbeat carries null until onInit fetches
     * a new one.
     */
    @Override
    protected void onDestroy() {
        mSessionId = null;
    }

    @Override
    protected long getAnchorId() {
        return mAnchorUid;
    }

    /**
     * MediaSDKListenerMgr reads this, so local audio (uid 0) on this device maps to the user's own
     * seat, not to the anchor.
     */
    @Override
    public boolean isAnchor() {
        return false;
    }

    @Override
    public void openMicrophone() {
    }

    @Override
    public void closeMicrophone() {
    }

    @Override
    public void requestUpMic(int seatIndex) {
        // 申请上麦
        KLog.info("LantaRenMgr_", "start requestUpMic,uid:" + NLoginApi.getUdbId() + "  anchorUid:" + mAnchorUid + "  roomId:" + mRoomId);
        // A fresh UUID per call: applying twice, for seats 2 and 3, sends two different apply ids.
        mApplyID = UUID.randomUUID().toString();
        // Both callbacks only log; seat state here changes only through the events that mListener
        // handles.
        mLantaRenApi.applyMeetingUp(mSessionId, mAnchorUid, seatIndex, mApplyID, new Consumer<ApplyMeetingUpRsp>() {
            @Override
            public void accept(ApplyMeetingUpRsp rsp) throws Exception {
                KLog.info("LantaRenMgr_", "requestUpMic success,code:" + rsp.iCode);
            }
        }, new Consumer<ServerError>() {
            @Override
            public void accept(ServerError serverError) throws Exception {
                KLog.info("LantaRenMgr_", "requestUpMic error，code:" + serverError.code + "  msg:" + serverError.msg);
            }
        });
    }

    /**
     * 申请下麦，观众端
     */
    @Override
    public void requestDownMic() {
        KLog.info("LantaRenMgr_", "start requestDownMic,uid:" + NLoginApi.getUdbId());
        mLantaRenApi.applyMeetingDown(mSessionId, mAnchorUid, new Consumer<ApplyMeetingDownRsp>() {
            @Override
            public void accept(ApplyMeetingDownRsp rsp) throws Exception {
                KLog.info("LantaRenMgr_", "requestDownMic success,code:" + rsp.iCode);
            }
        }, new Consumer<ServerError>() {
            @Override
            public void accept(ServerError serverError) throws Exception {
                KLog.info("LantaRenMgr_", "requestDownMic error，code:" + serverError.code + "  msg:" + serverError.msg);
            }
        });
    }

    @Override
    public void sendLantaRenEmoji(LantaRenEmojiConfig sendMsg, Consumer<SendLantaRenEmojiRsp> onSuccess, Consumer<ServerError> onError) {

    }

    @Override
    public void requestChatEmotions(Consumer<GetLantaRenEmojiListRsp> onSuccess, Consumer<ServerError> onError) {

    }
}
