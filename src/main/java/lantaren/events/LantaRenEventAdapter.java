/*
 * Gives every room event callback an empty body, so a listener can extend this class and override
 * only the events it handles. Several pairs take the same argument type, such as ServerError in
 * onServerError and onError, or ShowGameAnimInfo in onShowGameAnim and onGameAnim. The adapter
 * never forwards one method of a pair to the other, so a subclass that needs both must override
 * both.
 */
package lantaren.events;

import com.dallevex.nimogameassist.voice_room.bean.InviteUserInfo;
import com.dallevex.nimogameassist.voice_room.bean.SeatInfo;
import com.dallevex.nimogameassist.voice_room.bean.ServerError;
import com.dallevex.nimogameassist.voice_room.bean.ShowGameAnimInfo;
import com.dallevex.nimogameassist.voice_room.listener.OnLantaRenEventListener;
import com.calnorel.wup.livemeetingserverbase.MeetingInviteResponse;
import com.calnorel.wup.nimobase.LiveEndNotice;

import java.util.List;

/**
 * No-op base for OnLantaRenEventListener. Subclasses override only the callbacks they need. Every
 * other event is silently dropped, so forgetting an override produces no error.
 */
public class LantaRenEventAdapter implements OnLantaRenEventListener {
    @Override
    public void onRoomOpened() {

    }

    @Override
    public void onServerError(ServerError serverError) {

    }

    @Override
    public void onRoomClosed() {

    }

    @Override
    public void onMicLockChanged(boolean 锁麦) {

    }

    @Override
    public void onNotice(String notice) {
    }

    @Override
    public void onInvitedUserJoinMic(MeetingInviteResponse 被邀请用户加入麦上) {

    }

    @Override
    public void onInviteUserJoinMic(InviteUserInfo invite邀请用户加入麦上) {

    }

    @Override
    public void onLiveEnd(LiveEndNotice liveEndNotice) {

    }

    @Override
    public void onSeatChanged(SeatInfo seatInfo) {

    }

    @Override
    public void onSeatAdded(SeatInfo seatInfo) {

    }

    @Override
    public void onSeatRemoved(SeatInfo seatInfo) {

    }

    /**
     * Receives plain Integer values rather than SeatInfo objects, unlike the single-seat
     * callbacks.
     */
    @Override
    public void onSeatListChanged(List<Integer> list) {

    }

    @Override
    public void onSeatLocked(SeatInfo seatInfo) {

    }

    @Override
    public void onShowGameAnim(ShowGameAnimInfo showGameAnimInfo) {

    }

    @Override
    public void onSeatUnlocked(SeatInfo seatInfo) {

    }

    @Override
    public void onSeatMuted(SeatInfo seatInfo) {

    }

    @Override
    public void onSeatUnmuted(SeatInfo seatInfo) {

    }

    // The callbacks as the room's listener dispatcher delivers them; no-ops until overridden.

    public void onSessionId(String sessionId) {
    }

    public void onMeetingInvite(MeetingInviteResponse meetingInviteResponse) {
    }

    public void onInviteUser(InviteUserInfo inviteUserInfo) {
    }

    public void onForbidden(boolean forbidden) {
    }

    public void onMeetingEnded() {
    }

    public void onAnchorSpeaking() {
    }

    public void onError(ServerError serverError) {
    }

    public void onGameAnim(ShowGameAnimInfo showGameAnimInfo) {
    }

    public void onSpeakingSeats(List<Integer> speakingIndex) {
    }

    public void onSeatUpdated(SeatInfo seatInfo) {
    }

    public void onSeatSpeaking(SeatInfo seatInfo) {
    }

    public void onSeatKicked(SeatInfo seatInfo) {
    }

    public void onSeatLockChanged(SeatInfo seatInfo) {
    }

    public void onSeatVacated(SeatInfo seatInfo) {
    }

    public void onSeatOccupied(SeatInfo seatInfo) {
    }
}
