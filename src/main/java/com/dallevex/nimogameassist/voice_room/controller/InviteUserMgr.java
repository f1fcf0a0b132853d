/*
 * Tracks the invitations the anchor has sent to take a seat and expires them. inviteUser records
 * an InviteUserInfo and schedules a delayed message on a private HandlerThread, then sends the
 * request. An invite response, the user taking a seat, or a failed request cancels that message
 * and drops the entry. If none comes within TIME_OUT, the handler removes the entry and reports
 * the timeout through MessageDispatcher. destroy unregisters the listener and ends the thread.
 */
package com.dallevex.nimogameassist.voice_room.controller;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.agora.manager.MediaSDKManager;
import com.dallevex.nimogameassist.manager.SreManager;
import com.dallevex.nimogameassist.voice_room.api.LantaRenApi;
import com.dallevex.nimogameassist.voice_room.bean.InviteUserInfo;
import com.dallevex.nimogameassist.voice_room.bean.SeatInfo;
import com.dallevex.nimogameassist.voice_room.bean.ServerError;
import com.dallevex.nimogameassist.voice_room.listener.SimpleLantaRenEventListener;
import com.calnorel.wup.livemeetingserverbase.InviteMeetingUpRsp;
import com.calnorel.wup.livemeetingserverbase.MeetingInviteResponse;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 邀请上麦管理
 */
public class InviteUserMgr {

    /**
     * Milliseconds, read once when the class loads; with the default of 120000 an invite expires
     * after two minutes.
     */
    private static final int TIME_OUT = SreManager.getInstance().getInteger("VOICE_ROOM_INVITE_TIME_OUT", 120_000);

    private final static String TAG = "LantaRenMgr_";

    private MessageDispatcher mMessageDispatcher;
    private AnchorLantaRenMgr mAnchorLantaRenMgr;
    private LantaRenApi mLantaRenApi;

    /**
     * Changed from the handler thread, the event listener and callers, so a copy-on-write list
     * keeps iteration in getInviteUserInfo from throwing while entries come and go.
     */
    private List<InviteUserInfo> mInvitingList = new CopyOnWriteArrayList<>();
    private HandlerThread mHandlerThread;
    private MyHandler mHandler;

    private SimpleLantaRenEventListener mVoiceListener = new SimpleLantaRenEventListener() {
        @Override
        public void onInviteResponse(MeetingInviteResponse notice) {
            stopTimer(notice.lParticipantUID);
        }

        @Override
        public void onUserUpMic(SeatInfo seatInfo) {
            stopTimer(seatInfo.meetingSeat.lUID);
        }
    };

    /**
     * Starts the thread whose looper runs the timeouts, so expiry never waits on the main thread.
     */
    public InviteUserMgr(AnchorLantaRenMgr lantaRenMgr, LantaRenApi lantaRenApi, MessageDispatcher messageDispatcher) {
        mAnchorLantaRenMgr = lantaRenMgr;
        mLantaRenApi = lantaRenApi;
        mMessageDispatcher = messageDispatcher;
        mHandlerThread = new HandlerThread("InviteUserMgr_Thread");
        mHandlerThread.start();
        mHandler = new MyHandler(mHandlerThread.getLooper());

        mAnchorLantaRenMgr.addOnAudioRoomEventListener(mVoiceListener);
    }

    public List<InviteUserInfo> getInvitingList() {
        return mInvitingList;
    }

    public InviteUserInfo getInviteUserInfo(long uid){
        for (InviteUserInfo lantaRenMember : mInvitingList) {
            if (lantaRenMember.uid == uid){
                return lantaRenMember;
            }
        }
        return null;
    }

    /**
     * A uid that is already pending returns at once and neither callback runs. The entry is added
     * before the request, so a response event that arrives quickly still finds it to cancel.
     */
    public void inviteUser(String nickname, String sessionId, int seatIndex, long userUID, Consumer<Void> onSuccess, Consumer<ServerError> onError) {
        if (getInviteUserInfo(userUID) != null) return;
        startTimer(seatIndex, nickname, userUID);
        mLantaRenApi.inviteMeetingUp(seatIndex, sessionId, userUID, new Consumer<InviteMeetingUpRsp>() {
            @Override
            public void accept(InviteMeetingUpRsp kickMeetingUserRsp) throws Exception {
                KLog.info(TAG, String.format("inviteUser success,userUid is %s", userUID));
                onSuccess.accept(null);
            }
        }, new Consumer<ServerError>() {
            @Override
            public void accept(ServerError serverError) throws Exception {
                KLog.info(TAG, String.format("inviteUser error,userUid is %s,code is %s,msg :%s", userUID, serverError.code, serverError.msg));
                // Cancelling on failure lets the same uid be invited again right away.
                stopTimer(userUID);
                onError.accept(serverError);
            }
        });
    }

    private void startTimer(int seatIndex, String nickname, long userUID) {
        InviteUserInfo inviteUserInfo = new InviteUserInfo(userUID, nickname, seatIndex);
        mInvitingList.add(inviteUserInfo);

        // what is the media SDK id mapped from the uid; stopTimer computes the same id to remove
        // this message, and obj carries the entry that the handler must drop.
        Message message = Message.obtain();
        message.what = MediaSDKManager.getInstance().getAgoraIdByUid(userUID);
        message.obj = inviteUserInfo;
        mHandler.sendMessageDelayed(message, TIME_OUT);
    }

    /**
     * Does nothing for a uid that isn't pending.
     */
    private void stopTimer(long userUID) {
        InviteUserInfo inviteUserInfo = getInviteUserInfo(userUID);
        if (inviteUserInfo != null) {
            int agoraId = MediaSDKManager.getInstance().getAgoraIdByUid(userUID);
            mHandler.removeMessages(agoraId);
            mInvitingList.remove(inviteUserInfo);
        }

    }

    /**
     * Queued messages are dropped before the thread quits, so no timeout fires after destroy.
     */
    public void destroy() {
        mAnchorLantaRenMgr.removeOnAudioRoomEventListener(mVoiceListener);
        mHandler.removeCallbacksAndMessages(null);
        mHandlerThread.quitSafely();
        mInvitingList.clear();
    }

    private class MyHandler extends Handler {

        public MyHandler(Looper looper) {
            super(looper);
        }

        /**
         * Runs on the HandlerThread once TIME_OUT has passed; the dispatcher then moves the notice
         * to the main thread.
         */
        @Override
        public void handleMessage(Message msg) {
            InviteUserInfo inviteUserInfo = (InviteUserInfo) msg.obj;
            mInvitingList.remove(inviteUserInfo);
            KLog.info(TAG, "invite user time out, info: " + inviteUserInfo);
            mMessageDispatcher.onInviteTimeOut(inviteUserInfo);
        }
    }
}
