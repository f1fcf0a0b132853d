/*
 * Fans voice-room events out to every registered SimpleLantaRenEventListener on the Android main
 * thread. Each event method posts a runnable to a main-looper Handler, so callers on any thread,
 * such as the invite-timeout thread or media SDK callbacks, reach listeners there in posting
 * order. Several methods forward to a listener method with a different name, for example
 * onForbidMicChanged to onMicForbidSpeekChanged. destroy empties the list and discards runnables
 * that are still waiting.
 */
package com.dallevex.nimogameassist.voice_room.controller;

import android.os.Handler;
import android.os.Looper;

import com.dallevex.nimogameassist.voice_room.bean.InviteUserInfo;
import com.dallevex.nimogameassist.voice_room.bean.SeatInfo;
import com.dallevex.nimogameassist.voice_room.bean.ServerError;
import com.dallevex.nimogameassist.voice_room.bean.ShowGameAnimInfo;
import com.dallevex.nimogameassist.voice_room.listener.SimpleLantaRenEventListener;
import com.calnorel.wup.livemeetingserverbase.MeetingInviteResponse;
import com.calnorel.wup.nimobase.LiveEndNotice;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageDispatcher {

    /**
     * Each runnable iterates this list when it runs, not when posted, so a listener removed in
     * between misses the event. Copy-on-write lets listeners add or remove themselves inside the
     * loop without an exception.
     */
    private List<SimpleLantaRenEventListener> mListenerList = new CopyOnWriteArrayList<>();

    /**
     * Bound to the main looper, so every listener call below runs there, whatever thread called
     * the dispatcher.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public void onInviteResponse(MeetingInviteResponse notice) {
        mHandler.post(() -> {
            for (SimpleLantaRenEventListener lantaRenEventListener : mListenerList) {
                lantaRenEventListener.onInviteResponse(notice);
            }
        });
    }

    public void onAnchorSpeeking() {
        mHandler.post(() -> {
            for (SimpleLantaRenEventListener lantaRenEventListener : mListenerList) {
                lantaRenEventListener.onAnchorSpeaking();
            }
        });
    }

    /**
     * The same list object goes to every listener; MediaSDKListenerMgr builds a new one for each
     * call.
     */
    public void onMicUserSpeaking(List<Integer> seatIndexs) {
        mHandler.post(() -> {
            for (SimpleLantaRenEventListener lantaRenEventListener : mListenerList) {
                lantaRenEventListener.onMicUserSpeaking(seatIndexs);
            }
        });
    }

    public void onBeginLantaRenFailed(ServerError error) {
        mHandler.post(() -> {
            for (SimpleLantaRenEventListener lantaRenEventListener : mListenerList) {
                lantaRenEventListener.onBeginLantaRenFailed(error);
            }
        });
    }

    public void onHeartbeatException(String msg) {
        mHandler.post(() -> {
            for (SimpleLantaRenEventListener lantaRenEventListener : mListenerList) {
                lantaRenEventListener.onHeartbeatException(msg);
            }
        });
    }

    public void onUserUpMic(SeatInfo seatInfo) {
        mHandler.post(() -> {
            for (SimpleLantaRenEventListener lantaRenEventListener : mListenerList) {
                lantaRenEventListener.onUserUpMic(seatInfo);
            }
        });
    }

    public void onLiveEnd(LiveEndNotice notice) {
        mHandler.post(() -> {
            for (SimpleLantaRenEventListener lantaRenEventListener : mListenerList) {
                lantaRenEventListener.onLiveEnd(notice);
            }
        });
    }

    public void onUserDownMic(SeatInfo seatInfo) {
        mHandler.post(() -> {
            for (SimpleLantaRenEventListener lantaRenEventListener : mListenerList) {
                lantaRenEventListener.onUserDownMic(seatInfo);
            }
        });
    }

    public void onMicLockChanged(SeatInfo seatInfo) {
        mHandler.post(() -> {
            for (SimpleLantaRenEventListener lantaRenEventListener : mListenerList) {
                lantaRenEventListener.onMicLockChanged(seatInfo);
            }
        });
    }

    /**
     * Forwards to onMicForbidSpeekChanged, whose name differs from this one.
     */
    public void onForbidMicChanged(SeatInfo seatInfo) {
        mHandler.post(() -> {
            for (SimpleLantaRenEventListener lantaRenEventListener : mListenerList) {
                lantaRenEventListener.onMicForbidSpeekChanged(seatInfo);
            }
        });
    }

    public void onMicCloseChanged(SeatInfo seatInfo) {
        mHandler.post(() -> {
            for (SimpleLantaRenEventListener lantaRenEventListener : mListenerList) {
                lantaRenEventListener.onMicCloseChanged(seatInfo);
            }
        });
    }

    /**
     * Forwards to onStartGiftAmin; onShowGameAnim below likewise forwards to onShowGameAmin.
     */
    public void onShowAnimGift(SeatInfo seatInfo) {
        mHandler.post(() -> {
            for (SimpleLantaRenEventListener lantaRenEventListener : mListenerList) {
                lantaRenEventListener.onStartGiftAmin(seatInfo);
            }
        });

    }

    public void onShowGameAnim(ShowGameAnimInfo info) {
        mHandler.post(() -> {
            for (SimpleLantaRenEventListener lantaRenEventListener : mListenerList) {
                lantaRenEventListener.onShowGameAmin(info);
            }
        });

    }

    /**
     * Called from InviteUserMgr's HandlerThread; the post moves delivery to the main thread.
     */
    public void onInviteTimeOut(InviteUserInfo info) {
        mHandler.post(() -> {
            for (SimpleLantaRenEventListener lantaRenEventListener : mListenerList) {
                lantaRenEventListener.onInviteTimeOut(info);
            }
        });

    }

    public void onCharmValueChange() {
        mHandler.post(() -> {
            for (SimpleLantaRenEventListener lantaRenEventListener : mListenerList) {
                lantaRenEventListener.onCharmValueChange();
            }
        });

    }

    public void onReceiveEmotionNotice(SeatInfo seatInfo) {
        mHandler.post(() -> {
            for (SimpleLantaRenEventListener lantaRenEventListener : mListenerList) {
                lantaRenEventListener.onReceiveEmotionNotice(seatInfo);
            }
        });

    }

    public void onCharmValueShowChange(boolean isOpen) {
        mHandler.post(() -> {
            for (SimpleLantaRenEventListener lantaRenEventListener : mListenerList) {
                lantaRenEventListener.onCharmValueShowChange(isOpen);
            }
        });
    }

    public void init() {
    }

    /**
     * contains uses equals, so registering the same listener twice leaves one entry and one
     * delivery per event.
     */
    final public void addOnAudioRoomEventListener(SimpleLantaRenEventListener listener) {
        if (!mListenerList.contains(listener))
            mListenerList.add(listener);
    }

    /**
     * Removing a listener that isn't registered does nothing.
     */
    final public void removeOnAudioRoomEventListener(SimpleLantaRenEventListener listener) {
        mListenerList.remove(listener);
    }

    /**
     * A null token removes every runnable not yet run, so events already posted are never
     * delivered.
     */
    public void destroy() {
        mListenerList.clear();
        mHandler.removeCallbacksAndMessages(null);
    }
}
