/*
 * Tracks the users the host has invited to a seat and expires each pending invite after a timeout.
 * inviteUser records the invite, arms a delayed message on a private HandlerThread, then calls the
 * invite API. The entry is removed when a seat event names that user, when the API reports an
 * error, or when the timer fires; on a timeout, the expired info is handed to the dispatcher for
 * its listeners. The invitedUsers list is shared by callers, the seat listener and the timeout
 * thread, so every access after construction holds the object's monitor.
 */
package app.chat.emotion;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.dallevex.nimogameassist.agora.manager.AgoraManager;
import com.dallevex.nimogameassist.manager.SreConfigManager;
import com.dallevex.nimogameassist.voice_room.api.LantaRenApi;
import com.dallevex.nimogameassist.voice_room.bean.InviteUserInfo;
import com.dallevex.nimogameassist.voice_room.bean.SeatInfo;
import com.dallevex.nimogameassist.voice_room.bean.ServerError;
import com.calnorel.wup.livemeetingserverbase.InviteMeetingUpRsp;
import com.calnorel.wup.livemeetingserverbase.MeetingInviteResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import app.log2.Logger2;
import lantaren.events.LantaRenEventAdapter;

public class InviteUserManager {
    private static final String TAG = "LantaRenMgr_";
    /**
     * Read once when the class loads, so later config changes do not reach it; the default is
     * 120000 ms.
     */
    private static final int inviteTimeoutMs = SreConfigManager.getInstance()
            .getIntConfig("VOICE_ROOM_INVITE_TIME_OUT", 120_000);//120000ms = 2 minute

    private LantaRenManager lantaRenManager;
    private LantaRenApi lantaRenApi;
    private LantaRenListenerDispatcher notifier;
    private List<InviteUserInfo> invitedUsers = new ArrayList<>();

    private HandlerThread handlerThread;
    private InviteTimeoutHandler timeoutHandler;

    public InviteUserManager(LantaRenManager lantaRenManager, LantaRenApi lantaRenApi
            , LantaRenListenerDispatcher notifier) {
        this.lantaRenManager = lantaRenManager;
        this.lantaRenApi = lantaRenApi;
        this.notifier = notifier;

        handlerThread = new HandlerThread("InviteUserMgr_Thread");
        handlerThread.start();
        timeoutHandler = new InviteTimeoutHandler(handlerThread.getLooper());
        // seatListener is assigned by its field initializer before this constructor body runs, so
        // a non-null listener is passed here.
        lantaRenManager.sendMessage(seatListener);
    }

    /**
     * Either seat event for a user clears that user's pending invite and cancels its timer; for
     * example, a seat-speaking event whose meetingSeat.lUID is 77 removes the invite for 77.
     */
    private LantaRenEventAdapter seatListener = new LantaRenEventAdapter() {
        @Override
        public void onMeetingInvite(MeetingInviteResponse inviteResponse) {
            removeInvitedUser(inviteResponse.lParticipantUID);
        }

        @Override
        public void onSeatSpeaking(SeatInfo seatInfo) {
            removeInvitedUser(seatInfo.meetingSeat.lUID);
        }
    };

    /**
     * Removing all messages first stops any pending timeout from firing, and quitSafely then ends
     * the thread; the list is cleared last. The instance cannot be reused afterwards because its
     * looper has quit.
     */
    public synchronized void release() {
        lantaRenManager.updateRoomState(seatListener);
        timeoutHandler.removeCallbacksAndMessages(null);
        handlerThread.quitSafely();
        invitedUsers.clear();
    }

    /**
     * Linear scan matching on uid; returns null when the user has no pending invite.
     */
    public synchronized InviteUserInfo findInvitedUser(long userUID) {
        for (InviteUserInfo info : invitedUsers) {
            if (info.uid == userUID) {
                return info;
            }
        }
        return null;
    }

    public void inviteUser(String userNickName, String sessionId, int seatIndex, final long userUID,
                           final Consumer<Void> callback,
                           final Consumer<ServerError> errorCallback) {
        // A second invite for a user who is still pending returns here without calling the API or
        // either callback.
        InviteUserInfo info = findInvitedUser(userUID);
        if (info!=null) {
            return;
        }
        addInvitedUser(seatIndex, userNickName, userUID);
        lantaRenApi.inviteMeetingUp(seatIndex, sessionId, userUID,
                new Consumer<InviteMeetingUpRsp>() {
                    @Override
                    public void accept(InviteMeetingUpRsp inviteMeetingUpRsp) throws Exception {
                        Logger2.debug(TAG, String.format("inviteUser success,userUid is %s", userUID));
                        // Success leaves the entry in place, so it stays until a seat event or the
                        // timeout removes it.
                        callback.accept(null);
                    }
                },
                new Consumer<ServerError>() {
                    @Override
                    public void accept(ServerError serverError) throws Exception {
                        Logger2.debug(TAG, String.format("inviteUser error,userUid is %s,code is %s,msg :%s",
                                userUID, serverError.code, serverError.msg));
                        // Failure drops the entry and cancels its timer, so the same user can be
                        // invited again.
                        removeInvitedUser(userUID);
                        errorCallback.accept(serverError);
                    }
                });
    }

    private synchronized void addInvitedUser(int seatIndex, String userNickName, long userId) {
        InviteUserInfo info = new InviteUserInfo(userId, userNickName, seatIndex);
        invitedUsers.add(info);

        Message msg = Message.obtain();
        // Timeout messages are keyed by the int form of the UID so that removeInvitedUser can
        // cancel them with removeMessages(key); the info itself travels in obj for the handler.
        msg.what = AgoraManager.getInstance().uidToInt(userId);
        msg.obj = info;
        timeoutHandler.sendMessageDelayed(msg, inviteTimeoutMs);
    }

    private synchronized void removeInvitedUser(long userUID) {
        InviteUserInfo info = findInvitedUser(userUID);
        if (info!=null) {
            int key = AgoraManager.getInstance().uidToInt(userUID);
            timeoutHandler.removeMessages(key);
            invitedUsers.remove(info);
        }
    }

    /**
     * Runs on handlerThread. It removes that exact info object under the same lock as the other
     * methods, then hands it to the dispatcher, which delivers it on the main thread.
     */
    private class InviteTimeoutHandler extends Handler {
        public InviteTimeoutHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            InviteUserInfo info = (InviteUserInfo) msg.obj;
            synchronized (InviteUserManager.this) {
                invitedUsers.remove(info);
            }
            Logger2.debug(TAG, "invite user time out, info: "+info);
            notifier.postInviteUser(info);
        }
    }
}
