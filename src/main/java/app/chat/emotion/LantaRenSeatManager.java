/*
 * Tracks one host seat and eight guest seats for a voice room and turns incoming server notices
 * into listener events. handlePacket routes each notice by its runtime type. A MeetingInfo
 * snapshot is compared seat by seat with the stored state, and a listener event is posted for each
 * change found. Charm values, gifts, game results and emoji notices are attached to the seat whose
 * occupant uid matches. init must run before any packet arrives, because it supplies the listener
 * and builds the nine SeatInfo objects that every handler reads.
 */
package app.chat.emotion;

import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.voice_room.bean.SeatInfo;
import com.dallevex.nimogameassist.voice_room.bean.ShowGameAnimInfo;
import com.calnorel.wup.charmvalueservant.CharmValueRsq;
import com.calnorel.wup.livemeetingserverbase.MeetingInfo;
import com.calnorel.wup.livemeetingserverbase.MeetingInviteResponse;
import com.calnorel.wup.livemeetingserverbase.MeetingSeat;
import com.calnorel.wup.livemeetingserverbase.MeetingUserInfo;
import com.calnorel.wup.nimobase.GiftItem;
import com.calnorel.wup.nimobase.LiveEndNotice;
import com.calnorel.wup.nimobase.SendItemSubBroadcastPacket;
import com.calnorel.wup.nimobase.WS_RoomAttendeeChange;
import com.calnorel.wup.sundryserverbase.DiceGameRsp;
import com.calnorel.wup.sundryserverbase.FingerGuessingGameRsp;
import com.calnorel.wup.useremoticon.LantaRenEmojiNotice;

import app.gift.list.GiftListManager;

import app.log2.Logger2;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理所有和麦序相关的数据
 */
public class LantaRenSeatManager {

    private static final String TAG = "LantaRenMgr_";
    /**
     * 才艺主持
     */
    private SeatInfo hostSeat;
    /**
     * 连麦嘉宾
     */
    private List<SeatInfo> seats = new ArrayList<>(8);
    private List<MeetingSeat> meetingSeats = new ArrayList<>(8);
    /**
     * Sequence id of the last accepted MeetingInfo. It starts at -1, so the first snapshot always
     * passes the ordering check.
     */
    private long lastSeqId = -1;
    /**
     * Version of the last accepted charm update. Updates with a lower lVersion are dropped, and an
     * equal version is still applied.
     */
    private long lastCharmVersion = -1;
    /**
     * iOperations of the last accepted charm update. postForbidden(true) fires only when this
     * changes from something other than 1 to 1.
     */
    private int lastOperation = -1;
    /**
     * Set only by init. Every notice helper posts through it, so packets handled before init would
     * have nothing to post to.
     */
    private LantaRenListenerDispatcher listener;
    /**
     * Holds the latest WS_RoomAttendeeChange. Within this class it is only stored and cleared.
     */
    private WS_RoomAttendeeChange attendeeChange;


    /**
     * Empties the guest list and drops the host seat but leaves lastSeqId, lastCharmVersion and
     * lastOperation as they were. The seats are not rebuilt until init runs again.
     */
    public void reset() {
        seats.clear();
        meetingSeats.clear();
        hostSeat = null;
        attendeeChange = null;
    }

    public SeatInfo getHostSeat() {
        return hostSeat;
    }

    /**
     * Returns a new list holding references to the live SeatInfo objects. Changes made to those
     * seats still reach this manager.
     */
    public final synchronized List<SeatInfo> getForbidSpeekSeats() {
        List<SeatInfo> ret = new ArrayList<>();
        for (int i = 0; i < seats.size(); i++) {
            SeatInfo seatInfo = seats.get(i);
            if (seatInfo.isForbidSpeek()) {
                ret.add(seatInfo);
            }
        }
        return ret;
    }
    /**
     * Uses the same filtering as getForbidSpeekSeats but tests isOnMic, and also returns a new
     * list of live references.
     */
    public final synchronized List<SeatInfo> getOnMicSeats() {
        List<SeatInfo> ret = new ArrayList<>();
        for (int i = 0; i < seats.size(); i++) {
            SeatInfo seatInfo = seats.get(i);
            if (seatInfo.isOnMic()) {
                ret.add(seatInfo);
            }
        }
        return ret;
    }

    /**
     * Searches only the guest seats, never the host, and returns the first seat whose
     * meetingSeat.lUID equals uid, or null if none does.
     */
    public final synchronized SeatInfo findSeatByUid(long uid) {
        for (SeatInfo seatInfo : seats) {
            if (seatInfo.meetingSeat.lUID == uid) {
                return seatInfo;
            }
        }
        return null;
    }

    /**
     * Hands out the internal list itself, not a copy, so callers can change this manager's seats
     * directly.
     */
    public List<SeatInfo> getSeats() {
        return seats;
    }

    /**
     * Reads meetingSeat.tUserInfo, so that field must not be null here.
     */
    private String describeSeat(MeetingSeat meetingSeat) {
        return "name:"+ meetingSeat.tUserInfo.sNickname + "  uid:" + meetingSeat.tUserInfo.lUID + "  seat:" + meetingSeat.iIndex + "  uid:" + meetingSeat.iSeatStatus + "  iMicStatus:" + meetingSeat.iMicStatus;
    }

    /**
     * Stores the new seat data before posting, so listeners read the new occupant.
     */
    private void noticeUserUpMic(SeatInfo seatInfo, MeetingSeat meetingSeat) {
        Logger2.debug(TAG, String.format("noticeUserUpMic,info:%s", describeSeat(meetingSeat)));
        seatInfo.meetingSeat = meetingSeat;

        listener.postSeatSpeaking(seatInfo);
    }

    /**
     * Replaces the seat data with a blank MeetingSeat and clears charm, emoji and gift queue.
     * Nothing from the leaving occupant then carries over to the next one, and postSeatKicked
     * fires after this cleanup.
     */
    private void noticeUserDownMic(SeatInfo seatInfo) {
        Logger2.debug(TAG, String.format("noticeUserDownMic,info:%s", seatInfo.toString()));
        seatInfo.meetingSeat = new MeetingSeat();
        seatInfo.charmValue = 0;
        seatInfo.emotionNotice = null;
        seatInfo.clearGiftItemQueue();
        listener.postSeatKicked(seatInfo);
    }

    /**
     * Runs the leave path before the join path. Listeners see postSeatKicked and then
     * postSeatSpeaking, and the old occupant's charm, emoji and gifts are cleared before the new
     * seat data is stored.
     */
    private void noticeUserMicChanged(SeatInfo seatInfo, MeetingSeat meetingSeat) {
        Logger2.debug(TAG, String.format("noticeUserMicChanged,info:%s", describeSeat(meetingSeat)));
        noticeUserDownMic(seatInfo);
        noticeUserUpMic(seatInfo, meetingSeat);
    }

    /**
     * Stores the new seat data and posts postSeatVacated. handleMeetingInfo calls it when the lock
     * state of the seat flips.
     */
    private void noticeMicLock(SeatInfo seatInfo, MeetingSeat meetingSeat) {
        Logger2.debug(TAG, String.format("noticeMicLockChanged,info:%s", describeSeat(meetingSeat)));
        seatInfo.meetingSeat = meetingSeat;
        listener.postSeatVacated(seatInfo);
    }

    /**
     * Stores the new seat data and posts postSeatUpdated. handleMeetingInfo calls it when the
     * forbid-speak state flips.
     */
    private void noticeForbidSpeek(SeatInfo seatInfo, MeetingSeat meetingSeat) {
        Logger2.debug(TAG, String.format("noticeForbidMicChanged,info:%s", describeSeat(meetingSeat)));
        seatInfo.meetingSeat = meetingSeat;
        listener.postSeatUpdated(seatInfo);
    }

    /**
     * Stores the new seat data and posts postSeatOccupied. handleMeetingInfo calls it when the
     * close-mic state flips.
     */
    private void noticeMicClose(SeatInfo seatInfo, MeetingSeat meetingSeat) {
        Logger2.debug(TAG, String.format("noticeMicCloseChanged,info:%s", describeSeat(meetingSeat)));
        seatInfo.meetingSeat = meetingSeat;
        listener.postSeatOccupied(seatInfo);
    }

    public final synchronized boolean hasSeatOfUid(long uid){
        return findSeatByUid(uid) != null;
    }

    /**
     * Applies a charm snapshot. An update with iOperations 0 only posts postForbidden(false) and
     * records the version, leaving charm values alone. Other updates write values to on-mic guests
     * and the host, then post postMeetingEnded. For example, starting with lastOperation -1,
     * {version 5, op 1} posts postForbidden(true) and applies values. A repeat {5, 1} applies
     * values without another postForbidden. {4, any} is dropped. {6, 0} posts postForbidden(false)
     * only.
     */
    public void handleCharmValueChange(CharmValueRsq charmChange) {
        Logger2.info(TAG, "handleCharmValueChange data:" + charmChange);
        if (charmChange.lVersion < lastCharmVersion) {
            Logger2.logFormat(TAG, "handleCharmValueChange ignore change,curVersion:%d  lastVersion: %d", charmChange.lVersion, lastCharmVersion);
            return;
        }
        if(lastOperation != 1 && charmChange.iOperations == 1){
            listener.postForbidden(true);
        }else if(charmChange.iOperations == 0){
            listener.postForbidden(false);
            lastCharmVersion = charmChange.lVersion;
            lastOperation = charmChange.iOperations;
            return;
        }
        lastOperation = charmChange.iOperations;
        lastCharmVersion = charmChange.lVersion;
        // Seats that are off the mic keep their current value, which noticeUserDownMic has already
        // set to 0. A uid missing from mGuestCharmValue is reset to 0.
        for (SeatInfo seatInfo : seats) {
            if(!seatInfo.isOnMic()){
                continue;
            }
            Long charmValue = charmChange.mGuestCharmValue.get(seatInfo.meetingSeat.lUID);
            if(charmValue != null){
                seatInfo.charmValue = charmValue;
            }else{
                seatInfo.charmValue = 0;
            }
        }
        // Reads hostSeat without a null check, so hostSeat and its meetingSeat must be set, as
        // init sets them.
        Long charmValue = charmChange.mGuestCharmValue.get(hostSeat.meetingSeat.lUID);
        if(charmValue != null){
            hostSeat.charmValue = charmValue;
        }else{
            hostSeat.charmValue = 0;
        }
        listener.postMeetingEnded();
    }

    /**
     * vSeat is matched to seats by position. Anything other than exactly 8 entries is rejected, so
     * a partial list never shifts occupants onto the wrong seat.
     */
    private void handleMeetingInfo(final MeetingInfo meetingInfo, boolean isFromHeartbeat) {
        if (meetingInfo.vSeat == null || meetingInfo.vSeat.size() != 8) {
            Logger2.debug(TAG, String.format("handlerMeetingInfo error ,size is :%s  isFromHeartbeat:%s", meetingInfo.vSeat == null ? 0 : meetingInfo.vSeat.size(), isFromHeartbeat));
            return;
        }
        // A snapshot with lSeqID 0 skips the ordering check. Any other id must be at least the
        // last one accepted, and an equal id is reprocessed.
        if (meetingInfo.lSeqID != 0 && lastSeqId > meetingInfo.lSeqID) {
            Logger2.debug(TAG, String.format("handlerMeetingInfo error,mLastSeqID > info.lSeqID,isFromHeartbeat：%s", isFromHeartbeat));
            return;
        }
        // Stored even when the id is 0, so after a zero-id snapshot any later non-negative id
        // passes.
        lastSeqId = meetingInfo.lSeqID;
        for (int i = 0; i < seats.size(); i++) {
            //mic changed

            SeatInfo seatInfo = seats.get(i);
            // Copy of the seat taken before changes. The notice helpers replace
            // seatInfo.meetingSeat instead of changing it, so every comparison below still sees
            // the previous state.
            SeatInfo oldInfo = seatInfo.clone();
            MeetingSeat meetingSeat = meetingInfo.vSeat.get(i);
            // Stops the whole loop, not just this seat. Seats already processed keep their
            // updates, and lastSeqId has already moved forward.
            if (seatInfo.index != meetingSeat.iIndex) {
                Logger2.debug(TAG, String.format("handleMeetingInfo,index error: seatInfo index is %s   meetingSeat index is:%s isFromHeartbeat：%s", seatInfo.index, meetingSeat.iIndex, isFromHeartbeat));

                break;
            }
            //用户上麦
            if (!oldInfo.isOnMic() && SeatInfo.isOnMic(meetingSeat)) {
                // The seat was empty and now has an occupant.
                noticeUserUpMic(seatInfo, meetingSeat);
            } else if (oldInfo.isOnMic() && SeatInfo.isOnMic(meetingSeat)) {
                //用户mic改变(一个人下麦，另一个人上麦)
                if (oldInfo.meetingSeat.lUID != meetingSeat.lUID) {
                    // The same uid staying on the mic posts nothing here. Only a different uid
                    // counts as a swap.
                    noticeUserMicChanged(seatInfo, meetingSeat);
                }
            } else if (oldInfo.isOnMic() && !SeatInfo.isOnMic(meetingSeat)) {
                //用户下麦
                noticeUserDownMic(seatInfo);
                // noticeUserDownMic left a blank MeetingSeat. Storing the incoming one afterwards
                // keeps the slot's lock, forbid-speak and mic flags for the checks below.
                seatInfo.meetingSeat = meetingSeat;
            }
            //麦上锁
            if (oldInfo.isLocked() != SeatInfo.isLocked(meetingSeat)) {
                // These three checks run independently of the occupant change above. One snapshot
                // can post several events for the same seat, for example kicked and then vacated.
                noticeMicLock(seatInfo, meetingSeat);
            }
            //禁言
            if (oldInfo.isForbidSpeek() != SeatInfo.isForbidSpeek(meetingSeat)) {
                noticeForbidSpeek(seatInfo, meetingSeat);
            }
            //麦克风关闭
            if (oldInfo.isCloseMic() != SeatInfo.isCloseMic(meetingSeat)) {
                noticeMicClose(seatInfo, meetingSeat);
            }

        }
    }

    private void noticeLiveEnd(LiveEndNotice notice) {
        Logger2.debug(TAG, "noticeLiveEnd");
        listener.postLiveEnd(notice);
    }

    /**
     * Checks the host first, then the first guest with the matching uid, without testing whether
     * that guest is on the mic. Gifts for a uid that matches no seat are dropped silently, and
     * each match posts postSeatLockChanged.
     */
    private void handleGiftSent(SendItemSubBroadcastPacket giftNotice) {
        GiftItem giftItem = GiftListManager.getInstance().getGiftItem(giftNotice.iItemType);
        if (hostSeat != null && giftNotice.lRecipientId == hostSeat.meetingSeat.lUID) {
            hostSeat.addGiftItem(giftItem);
            listener.postSeatLockChanged(hostSeat);
        } else {
            for (int i = 0; i < seats.size(); i++) {
                SeatInfo seatInfo = seats.get(i);
                if (giftNotice.lRecipientId == seatInfo.meetingSeat.lUID) {
                    seatInfo.addGiftItem(giftItem);
                    listener.postSeatLockChanged(seatInfo);
                    break;
                }
            }
        }
    }

    /**
     * Picks the host if the uid matches, otherwise the first guest with that uid, and posts
     * nothing if neither matches. iValue selects the asset folder: iValue 2 gives
     * "br_anim_res/finger_guessing/App_finger_2/images" and the matching data.json.
     */
    private void handleFingerGuessing(FingerGuessingGameRsp fingerGuessingGameRsp){
        ShowGameAnimInfo info = new ShowGameAnimInfo();
        info.showUid = fingerGuessingGameRsp.lUID;

        if(hostSeat == null || info.showUid != hostSeat.meetingSeat.lUID){
            for (int i = 0; i < seats.size(); i++) {
                SeatInfo seatInfo = seats.get(i);
                if (fingerGuessingGameRsp.lUID == seatInfo.meetingSeat.lUID) {
                    info.seatInfo = seatInfo;
                    break;
                }
            }
        }else{
            info.seatInfo = hostSeat;
        }

        if (info.seatInfo == null)
            return;
        info.assetImagePath = "br_anim_res/finger_guessing/App_finger_" + fingerGuessingGameRsp.iValue + "/images";
        info.assetAnimName = "br_anim_res/finger_guessing/App_finger_" + fingerGuessingGameRsp.iValue + "/data.json";
        Logger2.debug(TAG, "LantaRenStateController value=" + fingerGuessingGameRsp.iValue);

        listener.postGameAnim(info);
    }

    /**
     * Resolves the seat the same way as handleFingerGuessing. iValue 6 builds
     * "br_anim_res/dice/App_dice_6/images" and "br_anim_res/dice/App_dice_6/data.json".
     */
    private void handleDiceGame(DiceGameRsp diceGameRsp){
        ShowGameAnimInfo info = new ShowGameAnimInfo();
        info.showUid = diceGameRsp.lUID;
        if(hostSeat == null || info.showUid != hostSeat.meetingSeat.lUID){
            for (int i = 0; i < seats.size(); i++) {
                SeatInfo seatInfo = seats.get(i);
                if (diceGameRsp.lUID == seatInfo.meetingSeat.lUID) {
                    info.seatInfo = seatInfo;
                    break;
                }
            }
        }else{
            info.seatInfo = hostSeat;
        }

        if (info.seatInfo == null)
            return;
        info.assetImagePath = "br_anim_res/dice/App_dice_" + diceGameRsp.iValue + "/images";
        info.assetAnimName = "br_anim_res/dice/App_dice_" + diceGameRsp.iValue + "/data.json";

        listener.postGameAnim(info);
    }

    /**
     * Unlike the gift and game handlers, guests must be on the mic to match. The notice stays on
     * the seat until noticeUserDownMic clears it, and each match posts postSeatMuted.
     */
    private void handleEmotion(LantaRenEmojiNotice emotionNotice) {
        SeatInfo seatInfo = hostSeat;
        if (seatInfo != null && seatInfo.meetingSeat.lUID == emotionNotice.lUid) {
            seatInfo.emotionNotice = emotionNotice;
            listener.postSeatMuted(seatInfo);
        } else {
            for (int i = 0; i < seats.size(); i++) {
                seatInfo = seats.get(i);
                if (seatInfo.isOnMic() && seatInfo.meetingSeat.lUID == emotionNotice.lUid) {
                    seatInfo.emotionNotice = emotionNotice;
                    listener.postSeatMuted(seatInfo);
                    break;
                }
            }
        }
    }

    /**
     * Single entry point for server notices. It is not synchronized, unlike the seat queries. A
     * null or unrecognised notice matches no branch, so it is only logged.
     */
    public void handlePacket(Object notice,boolean isFromHeartbeat) {
        NLog.info(TAG, "handlerPacket,notice:" + notice + "  isFromHeartbeat:" + isFromHeartbeat);
        if (notice instanceof MeetingInfo) {
            handleMeetingInfo((MeetingInfo) notice,isFromHeartbeat);
        }
        else if (notice instanceof WS_RoomAttendeeChange) {
            attendeeChange = (WS_RoomAttendeeChange) notice;
        }
        //接受上麦请求或拒绝
        else if (notice instanceof MeetingInviteResponse) {
            MeetingInviteResponse meetingInviteResponse = (MeetingInviteResponse)notice;
            Logger2.debug(TAG, "user response ,uid:" + meetingInviteResponse.lParticipantUID + "  approve:" + meetingInviteResponse.bApprove);
            listener.postMeetingInvite(meetingInviteResponse);
        }
        else if (notice instanceof SendItemSubBroadcastPacket) {
            handleGiftSent((SendItemSubBroadcastPacket) notice);
        } else if (notice instanceof FingerGuessingGameRsp) {
            handleFingerGuessing((FingerGuessingGameRsp) notice);
        } else if(notice instanceof DiceGameRsp){
            handleDiceGame((DiceGameRsp) notice);
        } else if (notice instanceof LiveEndNotice) {
            noticeLiveEnd((LiveEndNotice) notice);
        }
        else if (notice instanceof CharmValueRsq) {
            handleCharmValueChange((CharmValueRsq) notice);
        }
        else if(notice instanceof LantaRenEmojiNotice){
            handleEmotion((LantaRenEmojiNotice) notice);
        }

    }

    /**
     * Must be called before handlePacket. A second call without reset in between appends another
     * eight seats, and the seat list then no longer has 8 entries.
     */
    public void init(LantaRenListenerDispatcher listener) {
        this.listener = listener;
        initSeats();
    }
    /**
     * Guest indexes run from 1 to 8 and equal meetingSeat.iIndex, which handleMeetingInfo checks
     * against vSeat. The host gets index 0.
     */
    private void initSeats() {
        for (int i = 1; i <= 8; i++) {
            SeatInfo seatInfo = new SeatInfo();
            seatInfo.meetingSeat = new MeetingSeat();
            seatInfo.meetingSeat.tUserInfo = new MeetingUserInfo();
            seatInfo.index = i;
            seatInfo.meetingSeat.iIndex = i;
            seats.add(seatInfo);
        }
        hostSeat = new SeatInfo();
        hostSeat.meetingSeat = new MeetingSeat();
        hostSeat.meetingSeat.tUserInfo = new MeetingUserInfo();
        hostSeat.index = 0;
    }

    public boolean isUidOnMic(long inviteUid) {
        List<SeatInfo> onSeats = getForbidSpeekSeats();
        for (int i = 0; i < onSeats.size(); i++) {
            SeatInfo s = onSeats.get(i);
            if(s.meetingSeat.lUID == inviteUid){
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the host object outright. handleCharmValueChange dereferences hostSeat.meetingSeat,
     * so the new seat needs one.
     */
    public void setHostSeat(SeatInfo hostSeat) {
        this.hostSeat = hostSeat;
    }
}
