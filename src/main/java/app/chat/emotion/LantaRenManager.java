/*
 * Drives the anchor's side of a multi-seat voice room on top of lantaren.LantaRenManager.
 * initPlugins creates the InviteUserManager, starts a meeting and places the host in seat 0; when
 * beginMeeting succeeds, the manager stores the session id, fetches the current meeting info and
 * starts the heartbeat. The public operations (mute, kick, invite, lock, charm value, emoji) each
 * log, call lantaRenApi, and forward the response or ServerError to the caller's consumers. Most
 * of them send sessionId, which is null until beginMeeting succeeds and is cleared again by
 * initRoom after it ends the meeting. Only one instance exists, created lazily by getInstance.
 */
package app.chat.emotion;

import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.voice_room.bean.InviteUserInfo;
import com.dallevex.nimogameassist.voice_room.bean.SeatInfo;
import com.dallevex.nimogameassist.voice_room.bean.ServerError;
import com.dallevex.nimogameassist.voice_room.controller.base.IAnchorLantaRen;
import com.calnorel.wup.charmvalueservant.CharmValueRsq;
import com.calnorel.wup.charmvalueservant.ControlCharmValueRsp;
import com.calnorel.wup.livemeetingserverbase.BeginMeetingRsp;
import com.calnorel.wup.livemeetingserverbase.GetMeetingInfoRsp;
import com.calnorel.wup.livemeetingserverbase.KickMeetingUserRsp;
import com.calnorel.wup.livemeetingserverbase.LockMeetingSeatRsp;
import com.calnorel.wup.livemeetingserverbase.MeetingSeat;
import com.calnorel.wup.livemeetingserverbase.MeetingUserInfo;
import com.calnorel.wup.livemeetingserverbase.MuteMeetingUserRsp;
import com.calnorel.wup.useremoticon.GetLantaRenEmojiListRsp;
import com.calnorel.wup.useremoticon.SendLantaRenEmojiRsp;
import com.calnorel.wup.useremoticon.LantaRenEmojiConfig;

import io.reactivex.functions.Consumer;
import app.log2.Logger2;

public class LantaRenManager extends lantaren.LantaRenManager implements IAnchorLantaRen {
    private static final String TAG = "LantaRenMgr_";
    /**
     * volatile so that a thread passing the unlocked check in getInstance sees a fully constructed
     * instance.
     */
    private static volatile LantaRenManager instance;

    private String sessionId;
    private InviteUserManager inviteManager;

    private LantaRenManager() {
    }

    /**
     * Double-checked locking: the first check skips the lock once the instance exists, and the
     * second check inside the lock stops two threads that both passed the first check from each
     * creating an instance.
     */
    public static LantaRenManager getInstance() {
        if (instance == null) {
            synchronized (LantaRenManager.class) {
                if (instance==null) {
                    instance = new LantaRenManager();
                }
            }
        }
        return instance;
    }

    @Override
    protected long getRoomId() {
        // The room is keyed by the logged-in user's id.
        return NLoginApi.getUserUdbId();
    }

    @Override
    protected void initRoom() {
        // endMeeting reads sessionId, so it must run before sessionId is set to null below.
        // inviteManager must already have been created by initPlugins.
        endMeeting();
        stopHeartbeat();
        sessionId = null;

        // release cancels pending invite timeouts and stops the invite thread; dropping the
        // reference lets the next initPlugins create a fresh manager.
        inviteManager.release();
        inviteManager = null;
    }

    @Override
    protected void initPlugins() {
        // roomController is the dispatcher that receives expired invites from InviteUserManager
        // and the beginMeeting error below.
        inviteManager = new InviteUserManager(this, lantaRenApi, roomController);
        // beginMeeting returns before the server answers, so placeHostSeat fills seat 0 locally
        // without waiting for a session id.
        beginMeeting();
        placeHostSeat();
    }

    @Override
    public boolean checkAnchorRole() {
        // Always true, because this manager acts only for the anchor; VoiceVolumeMonitor relies on
        // this to treat uid 0 as the anchor.
        return true;
    }

    /**
     * 开启多人连麦会话
     */
    private void beginMeeting() {
        Logger2.debug(TAG, String.format("beginMeeting,uid is %s,nickname is %s",
                NLoginApi.getUserUdbId(), NLoginApi.getNickName()));
        lantaRenApi.beginMeeting(3, 10000,
                new Consumer<BeginMeetingRsp>() {
                    @Override
                    public void accept(BeginMeetingRsp beginMeetingRsp) throws Exception {
                        Logger2.debug(TAG, String.format("beginMeeting success,sessionId is :%s",
                                beginMeetingRsp.sSessionID));
                        // Stored first, so that startHeartbeat and any later mute, kick, invite or
                        // lock call use the new session.
                        sessionId = beginMeetingRsp.sSessionID;
                        //拉取当前连麦信息
                        fetchMeetingInfo();
                        startHeartbeat(sessionId, NLoginApi.getUserUdbId());
                    }
                },
                new Consumer<ServerError>() {
                    @Override
                    public void accept(ServerError serverError) throws Exception {
                        Logger2.debug(TAG, String.format("beginMeeting error,code is %s,msg：%s",
                                serverError.code, serverError.msg));
                        // The failure reaches listeners through roomController.postError;
                        // sessionId keeps its previous value.
                        roomController.postError(serverError);
                    }
                }
        );
    }

    /**
     * 初始化主播麦位信息
     */
    private void placeHostSeat() {
        // Builds a local seat record for the logged-in anchor from login data; index 0 is set on
        // both the MeetingSeat and the SeatInfo.
        SeatInfo seatInfo = new SeatInfo();
        MeetingSeat seat = new MeetingSeat();
        MeetingUserInfo sUInfo = new MeetingUserInfo();
        seat.tUserInfo = sUInfo;
        sUInfo.sNickname = NLoginApi.getNickName();
        sUInfo.sAvatar = NLoginApi.getAvatarUrl();
        sUInfo.lUID = NLoginApi.getUserUdbId();
        seat.iIndex = 0;
        seat.iMicStatus = 0;
        seat.iSeatStatus = 0;
        seat.lUID = NLoginApi.getUserUdbId();
        seatInfo.meetingSeat = seat;
        seatInfo.index = 0;

        updateSeat(seatInfo);
    }

    private void endMeeting() {
        Logger2.debug(TAG, String.format("endMeeting,uid is %s,nickname is %s",
                NLoginApi.getUserUdbId(), NLoginApi.getNickName()));

        // Null consumers mean the outcome of ending the meeting is not reported anywhere.
        lantaRenApi.endMeeting(sessionId, null, null);
    }

    /**
     * 获取当前连麦信息
     */
    private void fetchMeetingInfo() {
        // Queried by user id rather than sessionId; success passes the meeting info to
        // notifySeatManager with false, and errors are only logged.
        lantaRenApi.getMeetingInfo(NLoginApi.getUserUdbId(),
                new Consumer<GetMeetingInfoRsp>() {
                    @Override
                    public void accept(GetMeetingInfoRsp getMeetingInfoRsp) throws Exception {
                        Logger2.debug(TAG, "getMeetingInfo success,sessionId:"
                                + getMeetingInfoRsp.tInfo.sSessionID);
                        notifySeatManager(getMeetingInfoRsp.tInfo, false);
                    }
                },
                new Consumer<ServerError>() {
                    @Override
                    public void accept(ServerError serverError) throws Exception {
                        Logger2.debug(TAG, String.format("getMeetingInfo error,code is %s,msg：%s",
                                serverError.code, serverError.msg));
                    }
                }
        );
    }

    /**
     * Static helpers called from the lambdas in controlCharmValue; on success the callback
     * receives null because there is no payload to return.
     */
    private static void onControlCharmValueSuccess(int operation
            , Consumer<Void> callback, ControlCharmValueRsp controlCharmValueRsp) throws Exception {
        Logger2.debug(TAG, String.format("controlCharmValue success,operation is %s", operation));
        callback.accept(null);
    }

    private static void onControlCharmValueError(int operation,
                                                 Consumer<ServerError> errorCallback,
                                                 ServerError serverError) throws Exception {
        Logger2.debug(TAG, String.format("controlCharmValue error,operation is %s, code is %s,msg :%s",
                operation, serverError.code, serverError.msg));
        errorCallback.accept(serverError);
    }

    /**
     * Not static because it needs notifySeatManager; the charm value response is passed with
     * false, the same way fetchMeetingInfo passes meeting info.
     */
    private void onCharmValueSuccess(long anchorId, CharmValueRsq charmValueRsq) throws Exception {

        Logger2.debug(TAG, String.format("getCharmValue success,anchorId is %s", anchorId));
        notifySeatManager(charmValueRsq, false);
    }

    /**
     * Errors stop here: getCharmValue takes no error consumer, so its caller is not told about the
     * failure.
     */
    private static void onCharmValueError(long anchorId, ServerError serverError) throws Exception {

        Logger2.debug(TAG, String.format("getCharmValue error,anchorId is %s, code is %s,msg :%s",
                anchorId, serverError.code, serverError.msg));
    }

    public void controlCharmValue(int operation
            , Consumer<Void> callback, Consumer<ServerError> errorCallback) {
        Logger2.debug(TAG, String.format("start controlCharmValue,operation is %s", operation));
        lantaRenApi.controlCharmValue(operation, rsp -> onControlCharmValueSuccess(operation, callback, rsp),
                error -> onControlCharmValueError(operation, errorCallback, error));
    }

    public void getCharmValue(long anchorId) {
        Logger2.debug(TAG, String.format("start getCharmValue,anchorId is %s", anchorId));
        lantaRenApi.getCharmValue(anchorId, rsq -> onCharmValueSuccess(anchorId, rsq),
                error -> onCharmValueError(anchorId, error));
    }

    public void muteUser(boolean isForbid, long userUID,
                         Consumer<Void> callback,
                         Consumer<ServerError> errorCallback) {
        // Passes -1 as targetUID, which makes the flag targetUID == -1 true. Example:
        // muteUser(true, 42, ...) leads to muteMeetingUser(sessionId, 42, true, -1, true, ...).
        muteUserDetailed(-1, userUID, isForbid, callback, errorCallback);
    }

    public void muteUserDetailed(long targetUID, long userUID, boolean isForbid,
                                 Consumer<Void> callback,
                                 Consumer<ServerError> errorCallback) {
        Logger2.debug(TAG, "start muteUser,userUID:" + targetUID + "  isForbid:" + isForbid);
        // The third argument is true only when targetUID is -1; any other target sends false
        // together with that target id.
        lantaRenApi.muteMeetingUser(sessionId, userUID, targetUID == -1, targetUID, isForbid,
                new Consumer<MuteMeetingUserRsp>() {
                    @Override
                    public void accept(MuteMeetingUserRsp muteMeetingUserRsp) throws Exception {
                        Logger2.debug(TAG, "muteUser success,code:" + muteMeetingUserRsp.iCode);
                        callback.accept(null);
                    }
                },
                new Consumer<ServerError>() {
                    @Override
                    public void accept(ServerError serverError) throws Exception {
                        Logger2.debug(TAG, "muteUser error,code:" + serverError.code + "  msg:" + serverError.msg);
                        errorCallback.accept(serverError);
                    }
                });
    }

    public void kickUser(long userUID,
                         Consumer<Void> callback,
                         Consumer<ServerError> errorCallback) {
        Logger2.debug(TAG, String.format("start kickUser,userUid is %s", userUID));
        // Sends the current sessionId, so it acts on the meeting that beginMeeting started.
        lantaRenApi.kickMeetingUser(sessionId, userUID, new Consumer<KickMeetingUserRsp>() {
            @Override
            public void accept(KickMeetingUserRsp kickMeetingUserRsp) throws Exception {
                Logger2.debug(TAG, String.format("kickUser success ,userUid is %s", userUID));
                callback.accept(null);
            }
        }, new Consumer<ServerError>() {
            @Override
            public void accept(ServerError serverError) throws Exception {
                Logger2.debug(TAG, String.format("kickUser error,userUid is %s,code is %s,msg :%s",
                        userUID, serverError.code, serverError.msg));
                errorCallback.accept(serverError);
            }
        });
    }

    public InviteUserInfo getInviteUserInfo(long userUID) {
        // Returns null when the user has no pending invite; relies on inviteManager having been
        // created by initPlugins.
        return inviteManager.findInvitedUser(userUID);
    }

    public void inviteUser(String userNickName, int seatIndex, long userUID,
                           Consumer<Void> callback,
                           Consumer<ServerError> errorCallback) {
        Logger2.debug(TAG, String.format("start inviteUser,userUid is %s,nickname is %s",
                userUID, userNickName));
        // sessionId is read at this moment and passed to the invite manager, which sends it with
        // the invite request.
        inviteManager.inviteUser(userNickName, sessionId, seatIndex, userUID, callback, errorCallback);
    }

    public void lockHostSeat(boolean isLockSeat,
                             Consumer<Void> callback,
                             Consumer<ServerError> errorCallback) {
        // The host seat is index 0, the same index placeHostSeat uses.
        lockSeat(0, isLockSeat, callback, errorCallback);
    }

    public void lockSeat(int seatIndex, boolean isLockSeat,
                         Consumer<Void> callback,
                         Consumer<ServerError> errorCallback) {
        Logger2.debug(TAG, String.format("start lockSeat,seat : %s  , isLock : %s",
                seatIndex, isLockSeat));
        // The fourth argument is seatIndex == 0, so it is true for lockHostSeat and false
        // otherwise; for example, lockSeat(3, true, ...) sends (sessionId, 3, true, false).
        lantaRenApi.lockMeetingSeat(sessionId, seatIndex, isLockSeat, seatIndex == 0,
                new Consumer<LockMeetingSeatRsp>() {
                    @Override
                    public void accept(LockMeetingSeatRsp lockMeetingSeatRsp) throws Exception {
                        Logger2.debug(TAG, String.format("lockSeat success,seat is %s", seatIndex));
                        callback.accept(null);
                    }
                },
                new Consumer<ServerError>() {
                    @Override
                    public void accept(ServerError serverError) throws Exception {
                        Logger2.debug(TAG, String.format("lockSeat error,seat is %s,code is %s,msg :%s", seatIndex, serverError.code, serverError.msg));
                        errorCallback.accept(serverError);
                    }
                });
    }

    @Override
    public void requestChatEmotions(final Consumer<GetLantaRenEmojiListRsp> callback, final Consumer<ServerError> errorCallback) {
        Logger2.debug(TAG, "start requestChatEmotions");
        // Requested with the logged-in user's id; the whole response is forwarded to the callback,
        // and its iCode is only logged.
        lantaRenApi.getLantaRenEmojiList(NLoginApi.getUserUdbId(), new Consumer<GetLantaRenEmojiListRsp>() {
            @Override
            public void accept(GetLantaRenEmojiListRsp getLantaRenEmojiListRsp) throws Exception {
                Logger2.debug(TAG, "requestChatEmotions success:" + getLantaRenEmojiListRsp.iCode);
                callback.accept(getLantaRenEmojiListRsp);
            }
        }, new Consumer<ServerError>() {
            @Override
            public void accept(ServerError serverError) throws Exception {
                Logger2.debug(TAG, "requestChatEmotions error:" + serverError.code + "  msg:" + serverError.msg);
                errorCallback.accept(serverError);
            }
        });
    }

    @Override
    public void sendLantaRenEmoji(LantaRenEmojiConfig lantaRenEmojiConfig,
                                   final Consumer<SendLantaRenEmojiRsp> callback,
                                   final Consumer<ServerError> errorCallback) {
        Logger2.debug(TAG, "start sendLantaRenEmoji");
        // Only the emoji code is sent, along with the logged-in user's id. lantaRenEmojiConfig
        // must not be null.
        lantaRenApi.sendLantaRenEmoji(NLoginApi.getUserUdbId(), lantaRenEmojiConfig.sEmojiCode, new Consumer<SendLantaRenEmojiRsp>() {
            @Override
            public void accept(SendLantaRenEmojiRsp sendLantaRenEmojiRsp) throws Exception {
                Logger2.debug(TAG, "sendLantaRenEmoji success:" + sendLantaRenEmojiRsp.iCode);
                // The response is forwarded unchanged; its iCode is only logged, not checked.
                callback.accept(sendLantaRenEmojiRsp);
            }
        }, new Consumer<ServerError>() {
            @Override
            public void accept(ServerError serverError) throws Exception {
                Logger2.debug(TAG, "sendLantaRenEmoji error:" + serverError.code + "  msg:" + serverError.msg);
                errorCallback.accept(serverError);
            }
        });
    }
}
