/*
 * Fans out voice-room events to registered LantaRenEventAdapter listeners on the main thread. Each
 * public post method may be called from any thread: it queues a lambda on a main-looper Handler,
 * and the matching private notify method then walks the listener list and calls one adapter
 * callback per listener. The list is a CopyOnWriteArrayList, so a listener may add or remove
 * listeners from inside a callback without breaking the loop in progress, which keeps iterating
 * over the snapshot it started with.
 */
package app.chat.emotion;

import android.os.Handler;
import android.os.Looper;

import com.dallevex.nimogameassist.voice_room.bean.InviteUserInfo;
import com.dallevex.nimogameassist.voice_room.bean.SeatInfo;
import com.dallevex.nimogameassist.voice_room.bean.ServerError;
import com.dallevex.nimogameassist.voice_room.bean.ShowGameAnimInfo;
import com.calnorel.wup.livemeetingserverbase.MeetingInviteResponse;
import com.calnorel.wup.nimobase.LiveEndNotice;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lantaren.events.LantaRenEventAdapter;

public class LantaRenListenerDispatcher {
    private List<LantaRenEventAdapter> listeners;
    /**
     * Bound to the main looper, so every notify method runs on the UI thread in the order its post
     * was made.
     */
    private Handler mainHandler;

    public LantaRenListenerDispatcher() {
        listeners = new CopyOnWriteArrayList<>();
        mainHandler = new Handler(Looper.getMainLooper());
    }
    
    /**
     * Does nothing; listeners and queued posts stay until clearListeners is called.
     */
    public void release() {}

    public final void removeListener(LantaRenEventAdapter listener) {
        listeners.remove(listener);
    }

    /**
     * Adding the same listener twice keeps a single entry, so each event reaches it once.
     */
    public final void addListener(LantaRenEventAdapter listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void clearListeners() {
        listeners.clear();
        // Also cancels events that are queued but not yet delivered, so no listener receives a
        // callback after the clear.
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The notify methods are private and reached only through the lambdas of the post methods, so
     * they always run on the main thread; with no listeners they do nothing.
     */
    private void notifySessionId(String sessionId) {
        for (LantaRenEventAdapter listener : listeners) {
            listener.onSessionId(sessionId);
        }
    }
    private void notifyMeetingInvite(MeetingInviteResponse meetingInviteResponse) {
        for (LantaRenEventAdapter listener : listeners) {
            listener.onMeetingInvite(meetingInviteResponse);
        }
    }
    private void notifyInviteUser(InviteUserInfo inviteUserInfo) {
        for (LantaRenEventAdapter listener : listeners) {
            listener.onInviteUser(inviteUserInfo);
        }
    }

    private void notifyForbidden(boolean isForbide) {
        for (LantaRenEventAdapter listener : listeners) {
            listener.onForbidden(isForbide);
        }
    }

    private void notifySeatUpdated(SeatInfo seatInfo) {
        for (LantaRenEventAdapter listener : listeners) {
            listener.onSeatUpdated(seatInfo);
        }
    }
    /**
     * The argument is captured by the lambda and delivered later; the same object reference is
     * passed to every listener.
     */
    public void postSessionId(String sessionId) {
        mainHandler.post(() -> notifySessionId(sessionId));
    }


    public void postMeetingInvite(MeetingInviteResponse meetingInviteResponse) {
        mainHandler.post(() -> notifyMeetingInvite(meetingInviteResponse));
    }
    /**
     * InviteUserManager calls this from its timeout thread when an invite expires.
     */
    public void postInviteUser(InviteUserInfo inviteUserInfo) {
        mainHandler.post(() -> notifyInviteUser(inviteUserInfo));
    }

    public void postForbidden(boolean isForbid) {
        mainHandler.post(() -> notifyForbidden(isForbid));
    }

    public void postSeatUpdated(SeatInfo seatInfo) {
        mainHandler.post(() -> notifySeatUpdated(seatInfo));
    }

    private void notifyMeetingEnded() {
        for (LantaRenEventAdapter listener : listeners) {
            listener.onMeetingEnded();
        }
    }
    private void notifyAnchorSpeaking() {
        for (LantaRenEventAdapter listener : listeners) {
            listener.onAnchorSpeaking();
        }
    }
    private void notifySeatSpeaking(SeatInfo seatInfo) {
        for (LantaRenEventAdapter listener : listeners) {
            listener.onSeatSpeaking(seatInfo);
        }
    }

    private void notifySeatKicked(SeatInfo seatInfo) {
        for (LantaRenEventAdapter listener : listeners) {
            listener.onSeatKicked(seatInfo);
        }
    }
    private void notifyGameAnim(ShowGameAnimInfo showGameAnimInfo) {
        for (LantaRenEventAdapter listener : listeners) {
            listener.onGameAnim(showGameAnimInfo);
        }
    }
    private void notifySeatLockChanged(SeatInfo seatInfo) {
        for (LantaRenEventAdapter listener : listeners) {
            listener.onSeatLockChanged(seatInfo);
        }
    }
    private void notifySeatMuted(SeatInfo seatInfo) {
        for (LantaRenEventAdapter listener : listeners) {
            listener.onSeatMuted(seatInfo);
        }
    }
    /**
     * The same List instance is handed to every listener in turn.
     */
    private void notifySpeakingSeats(List<Integer> speakingIndex) {
        for (LantaRenEventAdapter listener : listeners) {
            listener.onSpeakingSeats(speakingIndex);
        }
    }
    private void notifySeatVacated(SeatInfo seatInfo) {
        for (LantaRenEventAdapter listener : listeners) {
            listener.onSeatVacated(seatInfo);
        }
    }
    private void notifySeatOccupied(SeatInfo seatInfo) {
        for (LantaRenEventAdapter listener : listeners) {
            listener.onSeatOccupied(seatInfo);
        }
    }
    private void notifyLiveEnd(LiveEndNotice notice) {
        for (LantaRenEventAdapter listener : listeners) {
            listener.onLiveEnd(notice);
        }
    }
    private void notifyError(ServerError error) {
        for (LantaRenEventAdapter listener : listeners) {
            listener.onError(error);
        }
    }
    /**
     * Posts without a payload, such as meeting ended and anchor speaking, only signal that the
     * event happened.
     */
    public void postMeetingEnded() {
        mainHandler.post(() -> notifyMeetingEnded());
    }

    public void postAnchorSpeaking() {
        mainHandler.post(() -> notifyAnchorSpeaking());
    }

    public void postSeatSpeaking(SeatInfo seatInfo) {
        mainHandler.post(() -> notifySeatSpeaking(seatInfo));
    }

    public void postSeatKicked(SeatInfo seatInfo) {
        mainHandler.post(() -> notifySeatKicked(seatInfo));
    }

    public void postGameAnim(ShowGameAnimInfo showGameAnimInfo) {
        mainHandler.post(() -> notifyGameAnim(showGameAnimInfo));
    }

    public void postSeatLockChanged(SeatInfo seat) {
        mainHandler.post(() -> notifySeatLockChanged(seat));
    }
    public void postSeatMuted(SeatInfo seat) {
        mainHandler.post(() -> notifySeatMuted(seat));
    }

    /**
     * VoiceVolumeMonitor posts here from its volume callback, one list per loud speaker, holding
     * the seat indexes of that speaker.
     */
    public void postSpeakingSeats(List<Integer> speakingIndex) {
        mainHandler.post(() -> notifySpeakingSeats(speakingIndex));
    }

    public void postSeatVacated(SeatInfo seat) {
        mainHandler.post(() -> notifySeatVacated(seat));
    }

    public void postSeatOccupied(SeatInfo seat) {
        mainHandler.post(() -> notifySeatOccupied(seat));
    }

    public void postLiveEnd(LiveEndNotice notice) {
        mainHandler.post(() -> notifyLiveEnd(notice));
    }

    /**
     * LantaRenManager posts here when starting a meeting fails.
     */
    public void postError(ServerError error) {
        mainHandler.post(() -> notifyError(error));
    }
}
