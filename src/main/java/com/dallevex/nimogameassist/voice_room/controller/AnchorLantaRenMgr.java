/*
 * Drives the anchor's side of a voice room session as a lazily created singleton built on
 * BaseLantaRenMgr. onInit creates the invite manager, starts a meeting and puts the anchor's own
 * entry in seat 0. When the meeting starts, the returned session id is stored, meeting info is
 * fetched and a heartbeat begins. Invite, seat lock, mute, kick and mic-response calls pass that
 * stored session id to the API and forward success or ServerError to the caller's consumers,
 * logging each step. onDestroy ends the meeting, stops the heartbeat and clears the session id and
 * the invite manager.
 */
package com.dallevex.nimogameassist.voice_room.controller;

import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.voice_room.bean.InviteUserInfo;
import com.dallevex.nimogameassist.voice_room.bean.SeatInfo;
import com.dallevex.nimogameassist.voice_room.bean.ServerError;
import com.dallevex.nimogameassist.voice_room.controller.base.BaseLantaRenMgr;
import com.dallevex.nimogameassist.voice_room.controller.base.IAnchorLantaRen;
import com.calnorel.wup.livemeetingserverbase.BeginMeetingRsp;
import com.calnorel.wup.livemeetingserverbase.GetMeetingInfoRsp;
import com.calnorel.wup.livemeetingserverbase.KickMeetingUserRsp;
import com.calnorel.wup.livemeetingserverbase.LockMeetingSeatRsp;
import com.calnorel.wup.livemeetingserverbase.MeetingSeat;
import com.calnorel.wup.livemeetingserverbase.MeetingUserInfo;
import com.calnorel.wup.livemeetingserverbase.MuteMeetingUserRsp;
import com.calnorel.wup.nimobase.ResponseMeetingUpRsp;
import com.calnorel.wup.useremoticon.GetLantaRenEmojiListRsp;
import com.calnorel.wup.useremoticon.SendLantaRenEmojiRsp;
import com.calnorel.wup.useremoticon.LantaRenEmojiConfig;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 主播上麦管理器
 */

public class AnchorLantaRenMgr extends BaseLantaRenMgr implements IAnchorLantaRen {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile AnchorLantaRenMgr mInstance;

    /**
     * 邀请用户管理器
     */
    private InviteUserMgr mInviteUserMgr;

    /**
     * Set from the begin-meeting reply and cleared in onDestroy; it is null before that reply
     * arrives.
     */
    private String mSessionId;

    private AnchorLantaRenMgr() {
    }

    /**
     * The first null check avoids locking once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from creating two instances.
     */
    public static AnchorLantaRenMgr getInstance() {
        if (mInstance == null) {
            synchronized (AnchorLantaRenMgr.class) {
                if (mInstance == null) {
                    mInstance = new AnchorLantaRenMgr();
                }
            }
        }
        return mInstance;
    }

    /**
     * Both callbacks are null, so the result of ending is not reported; this must run before
     * onDestroy clears mSessionId.
     */
    private void endMeeting() {
        KLog.info("LantaRenMgr_", String.format("endMeeting,uid is %s,nickname is %s",NLoginApi.getUdbId(),NLoginApi.getNickName()));
        mLantaRenApi.endMeeting(mSessionId, null, null);
    }


    private void beginMeeting() {
        KLog.info("LantaRenMgr_", String.format("beginMeeting,uid is %s,nickname is %s",NLoginApi.getUdbId(),NLoginApi.getNickName()));
        mLantaRenApi.beginMeeting(3, 10000, new Consumer<BeginMeetingRsp>() {
            @Override
            public void accept(BeginMeetingRsp beginMeetingRsp) throws Exception {
                KLog.info("LantaRenMgr_", String.format("beginMeeting success,sessionId is :%s", beginMeetingRsp.sSessionID));

                // The session id is stored before the heartbeat starts with it, and later invite,
                // seat, mute and kick calls read it from this field.
                mSessionId = beginMeetingRsp.sSessionID;
                getMeetingInfo();

                //开始心跳
                startHeartbeatTimer(mSessionId, NLoginApi.getUdbId());

            }
        }, new Consumer<ServerError>() {
            @Override
            public void accept(ServerError serverError) throws Exception {
                KLog.info("LantaRenMgr_", String.format("beginMeeting error,code is %s,msg：%s", serverError.code, serverError.msg));
                // Failure is only forwarded to the dispatcher; mSessionId stays null and no
                // heartbeat starts.
                mMessageDispatcher.onBeginLantaRenFailed(serverError);
            }
        });
    }


    /**
     * 主播上线成功后，调用getMeetingInfo 接口
     */
    private void getMeetingInfo() {
        // Queries by the anchor's own uid rather than by session id.
        mLantaRenApi.getMeetingInfo(NLoginApi.getUdbId(), new Consumer<GetMeetingInfoRsp>() {
            @Override
            public void accept(GetMeetingInfoRsp getMeetingInfoRsp) throws Exception {
                KLog.info("LantaRenMgr_", "getMeetingInfo success,sessionId:" + getMeetingInfoRsp.tInfo.sSessionID);
                // The meeting info goes through the base class's handlerPacket, with false as its
                // second argument.
                handlerPacket(getMeetingInfoRsp.tInfo,false);
            }
        }, new Consumer<ServerError>() {
            @Override
            public void accept(ServerError error) throws Exception {
                // Errors here are only logged and not passed to any caller.
                KLog.info("LantaRenMgr_", String.format("getMeetingInfo error,code is %s,msg：%s", error.code, error.msg));
            }
        });
    }

    @Override
    public void sendLantaRenEmoji(LantaRenEmojiConfig lantaRenEmojiConfig, final Consumer<SendLantaRenEmojiRsp> success, final Consumer<ServerError> error) {
        KLog.info("LantaRenMgr_", "start sendLantaRenEmoji");
        // lantaRenEmojiConfig must be non-null. success and error are called from the API
        // callbacks, so both must be non-null too.
        mLantaRenApi.sendLantaRenEmoji(NLoginApi.getUdbId(), lantaRenEmojiConfig.sEmojiCode, new Consumer<SendLantaRenEmojiRsp>() {
            @Override
            public void accept(SendLantaRenEmojiRsp sendLantaRenEmojiRsp) throws Exception {
                KLog.info("LantaRenMgr_", "sendLantaRenEmoji success:" + sendLantaRenEmojiRsp.iCode);
                // The caller's consumer receives the response unchanged after it is logged.
                success.accept(sendLantaRenEmojiRsp);
            }
        }, new Consumer<ServerError>() {
            @Override
            public void accept(ServerError serverError) throws Exception {
                KLog.info("LantaRenMgr_", "sendLantaRenEmoji error:" + serverError.code + "  msg:" + serverError.msg);
                error.accept(serverError);
            }
        });
    }

    @Override
    public void requestChatEmotions(final Consumer<GetLantaRenEmojiListRsp> success, final Consumer<ServerError> error) {
        KLog.info("LantaRenMgr_", "start requestChatEmotions");

        // Follows the same relay pattern as sendLantaRenEmoji: log, then pass the response or
        // ServerError on unchanged, so both consumers must be non-null.
        mLantaRenApi.getLantaRenEmojiList(NLoginApi.getUdbId(), new Consumer<GetLantaRenEmojiListRsp>() {
            @Override
            public void accept(GetLantaRenEmojiListRsp rsp) throws Exception {
                KLog.info("LantaRenMgr_", "requestChatEmotions success:" + rsp.iCode);
                success.accept(rsp);
            }
        }, new Consumer<ServerError>() {
            @Override
            public void accept(ServerError serverError) throws Exception {
                KLog.info("LantaRenMgr_", "requestChatEmotions error:" + serverError.code + "  msg:" + serverError.msg);
                error.accept(serverError);
            }
        });

    }


    /**
     * The anchor is the logged-in user, so its id is the current login uid.
     */
    @Override
    protected long getAnchorId() {
        return NLoginApi.getUdbId();
    }

    @Override
    public InviteUserInfo getInviteUserInfo(long uid) {
        // Delegates to the invite manager created in onInit, which is null before onInit and after
        // onDestroy.
        return mInviteUserMgr.getInviteUserInfo(uid);
    }

    @Override
    public List<InviteUserInfo> getInvitingList() {
        return mInviteUserMgr.getInvitingList();
    }

    @Override
    public void inviteUser(String nickName, int index, long userUid, Consumer<Void> onSuccess, Consumer<ServerError> onError) {
        KLog.info("LantaRenMgr_", String.format("start inviteUser,userUid is %s,nickname is %s",userUid,nickName));
        // The stored session id is passed along, so an invitation made before the begin-meeting
        // reply carries a null session.
        mInviteUserMgr.inviteUser(nickName, mSessionId, index, userUid, onSuccess, onError);
    }

    @Override
    public void lockSeat(int index, boolean locked, Consumer<Void> onSuccess, Consumer<ServerError> onError) {
        KLog.info("LantaRenMgr_", String.format("start lockSeat,seat : %s  , isLock : %s", index,locked));
        // Seat index 0 sets the fourth argument to true, and that is how lockAllSeat reuses this
        // method: lockAllSeat(true, ...) calls lockSeat(0, true, ...), which sends index 0 with
        // that flag true.
        mLantaRenApi.lockMeetingSeat(mSessionId, index, locked, index == 0, new Consumer<LockMeetingSeatRsp>() {
            @Override
            public void accept(LockMeetingSeatRsp kickMeetingUserRsp) throws Exception {
                KLog.info("LantaRenMgr_", String.format("lockSeat success,seat is %s", index));
                // Success is reported with null because the consumer type is Void; the response
                // itself is not passed on.
                onSuccess.accept(null);
            }
        }, new Consumer<ServerError>() {
            @Override
            public void accept(ServerError serverError) throws Exception {
                KLog.info("LantaRenMgr_", String.format("lockSeat error,seat is %s,code is %s,msg :%s", index, serverError.code, serverError.msg));
                onError.accept(serverError);
            }
        });

    }

    @Override
    public void lockAllSeat(boolean locked, Consumer<Void> onSuccess, Consumer<ServerError> onError) {
        // Index 0 is the all-seats case in lockSeat.
        lockSeat(0, locked, onSuccess, onError);
    }


    @Override
    public void muteUser(long userUid, long duration, boolean noSpeak, Consumer<Void> onSuccess, Consumer<ServerError> onError) {
        KLog.info("LantaRenMgr_", "start muteUser,userUID:" + userUid + "  isForbid:" + noSpeak);
        // A uid of -1 marks a mute of everyone and makes the third argument true, as muteAll does;
        // any other uid gives false and targets only that user.
        mLantaRenApi.muteMeetingUser(mSessionId, duration, userUid == -1, userUid, noSpeak, new Consumer<MuteMeetingUserRsp>() {
            @Override
            public void accept(MuteMeetingUserRsp rsp) throws Exception {
                KLog.info("LantaRenMgr_", "muteUser success,code:" + rsp.iCode);
                onSuccess.accept(null);
            }
        }, new Consumer<ServerError>() {
            @Override
            public void accept(ServerError error) throws Exception {
                KLog.info("LantaRenMgr_", "muteUser error,code:" + error.code + "  msg:" + error.msg);
                onError.accept(error);
            }
        });
    }

    @Override
    public void muteAll(boolean noSpeak, long duration, Consumer<Void> onSuccess, Consumer<ServerError> onError) {
        // The parameters arrive as noSpeak then duration, but muteUser takes duration first, so
        // they are reordered here along with the -1 uid.
        muteUser(-1, duration, noSpeak, onSuccess, onError);
    }

    @Override
    public void kickUser(long userUid, Consumer<Void> onSuccess, Consumer<ServerError> onError) {
        KLog.info("LantaRenMgr_", String.format("start kickUser,userUid is %s",userUid));
        // Both callbacks capture the uid for logging, and the response itself is discarded.
        mLantaRenApi.kickMeetingUser(mSessionId, userUid, new Consumer<KickMeetingUserRsp>() {
            @Override
            public void accept(KickMeetingUserRsp kickMeetingUserRsp) throws Exception {
                KLog.info("LantaRenMgr_", String.format("kickUser success ,userUid is %s",userUid));
                onSuccess.accept(null);
            }
        }, new Consumer<ServerError>() {
            @Override
            public void accept(ServerError serverError) throws Exception {
                KLog.info("LantaRenMgr_", String.format("kickUser error,userUid is %s,code is %s,msg :%s", userUid, serverError.code, serverError.msg));
                onError.accept(serverError);
            }
        });
    }

    @Override
    public void responseUpMicRequest(long userUid, boolean accept, Consumer<Void> onSuccess, Consumer<ServerError> onError) {
        KLog.info("LantaRenMgr_", String.format("start responseUpMicRequest,userUid is %s,is Accept:%s",userUid,accept));
        // The accept flag is passed through as given; either way, only null on success or the
        // ServerError reaches the caller.
        mLantaRenApi.responseMeetingUp(mSessionId, userUid, accept, new Consumer<ResponseMeetingUpRsp>() {
            @Override
            public void accept(ResponseMeetingUpRsp responseMeetingUpRsp) throws Exception {
                KLog.info("LantaRenMgr_", String.format("responseUpMicRequest success ,userUid is %s,is Accept:%s",userUid , accept));
                onSuccess.accept(null);
            }
        }, new Consumer<ServerError>() {
            @Override
            public void accept(ServerError serverError) throws Exception {
                KLog.info("LantaRenMgr_", String.format("responseUpMicRequest error,userUid is %s,is Accept:%s , code is %s,msg :%s",userUid,accept, serverError.code, serverError.msg));
                onError.accept(serverError);
            }
        });
    }

    @Override
    public void openMicrophone() {
        //not support
    }

    @Override
    public void closeMicrophone() {
        //not support
    }

    @Override
    public boolean isAnchor() {
        // Constant true, because this manager always acts for the anchor.
        return true;
    }

    @Override
    public void controlCharmValue(int operation, Consumer<Void> success, Consumer<ServerError> error) {
        KLog.info("LantaRenMgr_", String.format("start controlCharmValue,operation is %s",operation));
        // The lambdas follow the same relay pattern as the anonymous classes above: log, then call
        // success with null or pass the ServerError on.
        mLantaRenApi.controlCharmValue(operation, rsp ->
        {
            KLog.info("LantaRenMgr_", String.format("controlCharmValue success,operation is %s" ,operation));
            success.accept(null);
        }, e ->
        {
            KLog.info("LantaRenMgr_", String.format("controlCharmValue error,operation is %s, code is %s,msg :%s", operation, e.code, e.msg));
            error.accept(e);
        });
    }

    @Override
    public void getCharmValue(long anchorId) {
        KLog.info("LantaRenMgr_", String.format("start getCharmValue,anchorId is %s",anchorId));
        // The response goes to handlerPacket with false instead of to a caller, and errors are
        // only logged.
        mLantaRenApi.getCharmValue(anchorId, rsq ->
        {
            KLog.info("LantaRenMgr_", String.format("getCharmValue success,anchorId is %s" ,anchorId));
            handlerPacket(rsq,false);
        }, e -> KLog.info("LantaRenMgr_", String.format("getCharmValue error,anchorId is %s, code is %s,msg :%s", anchorId, e.code, e.msg)));
    }

    @Override
    protected void onInit() {
        // Built with this manager, the API and the dispatcher, and torn down again in onDestroy.
        mInviteUserMgr = new InviteUserMgr(this, mLantaRenApi, mMessageDispatcher);
        beginMeeting();
        // createAnchorInfo does not use the session id that beginMeeting's reply sets.
        createAnchorInfo();
    }

    private void createAnchorInfo(){
        // Builds seat 0 locally for the logged-in anchor, with index, mic and seat status all 0
        // and both uid fields set to the login uid, then passes it to updateAnchorInfo without a
        // server call.
        SeatInfo seatInfo = new SeatInfo();
        MeetingSeat meetingSeat = new MeetingSeat();
        MeetingUserInfo userInfo = new MeetingUserInfo();
        meetingSeat.tUserInfo = userInfo;
        userInfo.sNickname = NLoginApi.getNickName();
        userInfo.sAvatar = NLoginApi.getAvatarUrl();
        userInfo.lUID = NLoginApi.getUdbId();
        meetingSeat.iIndex = 0;
        meetingSeat.iMicStatus = 0;
        meetingSeat.iSeatStatus = 0;
        meetingSeat.lUID = NLoginApi.getUdbId();
        seatInfo.meetingSeat = meetingSeat;
        seatInfo.index = 0;

        updateAnchorInfo(seatInfo);
    }



    @Override
    protected void onDestroy() {
        // endMeeting reads mSessionId, so it runs before the id is cleared, and the heartbeat is
        // stopped after the end request is issued.
        endMeeting();
        stopHeartbeatTimer();
        mSessionId = null;
        // The invite manager is destroyed and dropped, so invite lookups after this point find it
        // null until onInit runs again.
        mInviteUserMgr.destroy();
        mInviteUserMgr = null;
    }
}
