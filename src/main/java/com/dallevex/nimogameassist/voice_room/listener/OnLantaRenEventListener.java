/*
 * Declares callbacks for voice-room seat, mic, invite, charm-value, animation and room-lifecycle
 * events. Every method is a default with an empty body, so an implementer overrides only the
 * events it handles. Because no method is abstract, the interface cannot be implemented by a
 * lambda.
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
 * The voice room's events. The first group is what the room's MessageDispatcher hands to its
 * listeners (SimpleLantaRenEventListener), the second what lantaren.events.LantaRenEventAdapter
 * receives; each is a no-op until a listener overrides it.
 */
public interface OnLantaRenEventListener {

    default void onAnchorSeatInfoChanged(SeatInfo seatInfo) {
    }

    default void onAnchorSpeaking() {
    }

    /**
     * Receives seat indexes as a list of Integer.
     */
    default void onMicUserSpeaking(List<Integer> seatIndexList) {
    }

    default void onUserJoinWaitingList(MeetingSeat user) {
    }

    default void onUserLeaveWaitingList(MeetingSeat user) {
    }

    default void onUserUpMic(SeatInfo seatInfo) {
    }

    default void onUserDownMic(SeatInfo seatInfo) {
    }

    default void onSpeakChanged(SeatInfo seatInfo) {
    }

    default void onMicLockChanged(SeatInfo seatInfo) {
    }

    default void onMicForbidSpeekChanged(SeatInfo seatInfo) {
    }

    default void onMicCloseChanged(SeatInfo seatInfo) {
    }

    /**
     * Carries only a message string, not an error object.
     */
    default void onHeartbeatException(String msg) {
    }

    default void onBeginLantaRenFailed(ServerError error) {
    }

    default void onInviteResponse(MeetingInviteResponse invteResponse) {
    }

    default void onReceiveEmotionNotice(SeatInfo seatInfo) {
    }

    default void onInviteTimeOut(InviteUserInfo userId) {
    }

    default void onLiveEnd(LiveEndNotice liveEndNotice) {
    }

    default void onCharmValueShowChange(boolean pb_showInfo) {
    }

    default void onCharmValueChange() {
    }

    default void onShowGameAmin(ShowGameAnimInfo animInfo) {
    }

    default void onStartGiftAmin(SeatInfo animInfo) {
    }

    default void onRoomOpened() {
    }

    default void onServerError(ServerError serverError) {
    }

    default void onRoomClosed() {
    }

    /**
     * Overload of the SeatInfo version above; the argument type decides which one a call reaches,
     * so both may need overriding.
     */
    default void onMicLockChanged(boolean value) {
    }

    default void onNotice(String notice) {
    }

    default void onInvitedUserJoinMic(MeetingInviteResponse value) {
    }

    default void onInviteUserJoinMic(InviteUserInfo value) {
    }

    default void onSeatChanged(SeatInfo seatInfo) {
    }

    default void onSeatAdded(SeatInfo seatInfo) {
    }

    default void onSeatRemoved(SeatInfo seatInfo) {
    }

    default void onSeatListChanged(List<Integer> list) {
    }

    default void onSeatLocked(SeatInfo seatInfo) {
    }

    /**
     * A separate method from onShowGameAmin above; overriding one does not receive calls made to
     * the other.
     */
    default void onShowGameAnim(ShowGameAnimInfo showGameAnimInfo) {
    }

    default void onSeatUnlocked(SeatInfo seatInfo) {
    }

    default void onSeatMuted(SeatInfo seatInfo) {
    }

    default void onSeatUnmuted(SeatInfo seatInfo) {
    }
}
