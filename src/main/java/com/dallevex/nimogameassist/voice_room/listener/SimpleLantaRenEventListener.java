/*
 * Supplies an empty default for each callback the voice-room listener interface declares. These
 * cover seat and mic state, speaking notices, the waiting list, invites, heartbeat and start
 * failures, live end, charm value and game or gift animations.
 */
package com.dallevex.nimogameassist.voice_room.listener;

import com.dallevex.nimogameassist.voice_room.bean.InviteUserInfo;
import com.dallevex.nimogameassist.voice_room.bean.SeatInfo;
import com.dallevex.nimogameassist.voice_room.bean.ServerError;
import com.dallevex.nimogameassist.voice_room.bean.ShowGameAnimInfo;
import com.calnorel.wup.livemeetingserverbase.MeetingInviteResponse;
import com.calnorel.wup.livemeetingserverbase.MeetingSeat;
import com.calnorel.wup.nimobase.LiveEndNotice;

import java.util.List;

/**
 * No-op adapter for OnLantaRenEventListener. Every callback has an empty body, so a subclass
 * overrides only the events it cares about and ignores the rest. Adding a method to the interface
 * means adding an empty override here, or every subclass stops compiling.
 */
public class SimpleLantaRenEventListener implements OnLantaRenEventListener {
    @Override
    public void onAnchorSeatInfoChanged(SeatInfo seatInfo) {

    }

    @Override
    public void onAnchorSpeaking() {

    }

    @Override
    public void onMicUserSpeaking(List<Integer> seatIndexList) {

    }

    @Override
    public void onUserJoinWaitingList(MeetingSeat user) {

    }

    @Override
    public void onUserLeaveWaitingList(MeetingSeat user) {

    }

    @Override
    public void onUserUpMic(SeatInfo seatInfo) {

    }

    @Override
    public void onUserDownMic(SeatInfo seatInfo) {

    }

    @Override
    public void onSpeakChanged(SeatInfo seatInfo) {

    }

    @Override
    public void onMicLockChanged(SeatInfo seatInfo) {

    }

    @Override
    public void onMicForbidSpeekChanged(SeatInfo seatInfo) {

    }

    @Override
    public void onMicCloseChanged(SeatInfo seatInfo) {

    }

    /**
     * Only a message string arrives when the heartbeat fails, and the default drops it silently,
     * so nothing reacts unless a subclass overrides this.
     */
    @Override
    public void onHeartbeatException(String msg) {

    }

    /**
     * A failed start is swallowed by default; a listener that must show or retry on the
     * ServerError has to override this.
     */
    @Override
    public void onBeginLantaRenFailed(ServerError error) {

    }

    @Override
    public void onInviteResponse(MeetingInviteResponse invteResponse) {

    }

    @Override
    public void onReceiveEmotionNotice(SeatInfo seatInfo) {

    }

    @Override
    public void onInviteTimeOut(InviteUserInfo userId) {

    }

    @Override
    public void onLiveEnd(LiveEndNotice liveEndNotice) {

    }

    @Override
    public void onCharmValueShowChange(boolean pb_showInfo) {

    }

    @Override
    public void onCharmValueChange() {

    }

    @Override
    public void onShowGameAmin(ShowGameAnimInfo animInfo) {

    }

    @Override
    public void onStartGiftAmin(SeatInfo animInfo) {

    }
}
