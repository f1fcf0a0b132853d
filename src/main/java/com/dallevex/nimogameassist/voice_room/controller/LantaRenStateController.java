/*
 * Holds the state of eight guest mic seats and one anchor seat for a voice room, and turns
 * incoming server packets into seat changes and MessageDispatcher callbacks. init must run first:
 * it creates eight placeholder guest seats numbered 1 to 8 and an anchor seat numbered 0, and
 * every handler later finds its seat in these by uid or index. handlerPacket routes each packet by
 * type. Meeting snapshots are compared seat by seat with the current state, charm packets are
 * filtered by version, and gift, emotion and game packets are matched to the anchor first and then
 * to a guest seat. The query methods filter the guest list for on-mic, locked or muted seats.
 */
package com.dallevex.nimogameassist.voice_room.controller;

import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.view.gift.manager.GiftDataManager;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间麦控制器，所有消息均在本类内处理
 */
public class LantaRenStateController {
    private static final String TAG = "LantaRenMgr_";
    private MessageDispatcher mMessageDispatcher;

    /**
     * Guest seats only, in seat order, so list position i holds seat i + 1; handleMeetingInfo
     * depends on this order when it pairs entries with the packet's vSeat list.
     */
    private List<SeatInfo> mSeatInfoList = new ArrayList<>(8);
    /**
     * Separate from mSeatInfoList, so guest queries and index lookups never return the anchor.
     */
    private SeatInfo mAnchorSeatInfo;

    private List<MeetingSeat> mWaitingList = new ArrayList<>(8);
    private WS_RoomAttendeeChange mRoomAttendeeChangeInfo;

    /**
     * Starts at -1 so the first meeting snapshot always passes the sequence check.
     */
    private long mLastSeqID = -1;
    /**
     * Starts at -1 so the first charm packet with a version of zero or more is accepted.
     */
    private long mLastCharmValueVersion = -1;
    /**
     * Starts at -1 so the first charm packet with operation 1 fires the show callback.
     */
    private int mLastOperation = -1;

    /**
     * Each call appends eight seats, so the list holds exactly eight only when init runs once
     * after construction or after destroy.
     */
    public void init(MessageDispatcher messageDispatcher) {
        mMessageDispatcher = messageDispatcher;
        initEmptyMicSeats();
    }

    /**
     * Leaves mLastSeqID, mLastCharmValueVersion and mLastOperation untouched, so after a later
     * init, incoming packets are still checked against the old sequence and version values.
     */
    public void destroy() {
        mSeatInfoList.clear();
        mWaitingList.clear();
        mAnchorSeatInfo = null;
        mRoomAttendeeChangeInfo = null;
    }

    public SeatInfo getAnchorSeatInfo(){
        return mAnchorSeatInfo;
    }

    /**
     * Returns a fresh empty object when no attendee packet has arrived yet, so callers never get
     * null.
     */
    public WS_RoomAttendeeChange getRoomAttendeeChangeInfo() {
        return mRoomAttendeeChangeInfo == null ? new WS_RoomAttendeeChange() : mRoomAttendeeChangeInfo;
    }

    /**
     * Each placeholder gets a MeetingSeat and a MeetingUserInfo, so handlers and log formatting
     * can read meetingSeat.lUID and tUserInfo fields without null checks.
     */
    private void initEmptyMicSeats() {
        for (int i = 1; i <= 8; i++) {
            SeatInfo seatInfo = new SeatInfo();
            seatInfo.meetingSeat = new MeetingSeat();
            seatInfo.meetingSeat.tUserInfo = new MeetingUserInfo();
            seatInfo.index = i;
            seatInfo.meetingSeat.iIndex = i;

            mSeatInfoList.add(seatInfo);
        }

        mAnchorSeatInfo = new SeatInfo();
        mAnchorSeatInfo.meetingSeat = new MeetingSeat();
        mAnchorSeatInfo.meetingSeat.tUserInfo = new MeetingUserInfo();
        mAnchorSeatInfo.index = 0;
    }

    /**
     * Replaces the anchor seat object itself, so the charm, gift, emotion and game handlers all
     * work on whatever object is passed here.
     */
    public void updateAnchorInfo(SeatInfo seatInfo) {
        mAnchorSeatInfo = seatInfo;
    }

    /**
     * Returns a new list, but it holds the live SeatInfo objects, so later packets still change
     * the entries a caller holds.
     */
    public final synchronized List<SeatInfo> getOnMicSeatInfoList() {
        List<SeatInfo> seatInfoList = new ArrayList<>();
        for (int i = 0; i < mSeatInfoList.size(); i++) {
            SeatInfo temp = mSeatInfoList.get(i);
            if (temp.isOnMic()) {
                seatInfoList.add(temp);
            }
        }
        return seatInfoList;
    }

    public final synchronized List<SeatInfo> getLockedSeatList() {
        List<SeatInfo> seatInfoList = new ArrayList<>();
        for (int i = 0; i < mSeatInfoList.size(); i++) {
            SeatInfo temp = mSeatInfoList.get(i);
            if (temp.isLocked()) {
                seatInfoList.add(temp);
            }
        }
        return seatInfoList;
    }

    public final synchronized List<SeatInfo> getForbidSpeekSeatList() {
        List<SeatInfo> seatInfoList = new ArrayList<>();
        for (int i = 0; i < mSeatInfoList.size(); i++) {
            SeatInfo temp = mSeatInfoList.get(i);
            if (temp.isForbidSpeek()) {
                seatInfoList.add(temp);
            }
        }
        return seatInfoList;
    }

    /**
     * Matches on the seat's index field, which runs from 1 to 8, not on list position.
     */
    public boolean isForbidSpeak(int index) {
        List<SeatInfo> forbidList = getForbidSpeekSeatList();
        for (int i = 0; i < forbidList.size(); i++) {
            if (forbidList.get(i).index == index) {
                return true;
            }
        }
        return false;
    }

    public boolean isForbidSpeak(long uid) {
        List<SeatInfo> forbidList = getForbidSpeekSeatList();
        for (int i = 0; i < forbidList.size(); i++) {
            if (forbidList.get(i).meetingSeat.lUID == uid) {
                return true;
            }
        }
        return false;
    }



    /**
     * Returns the internal list itself, so anything a caller adds or removes changes the
     * controller's seats.
     */
    public List<SeatInfo> getSeatInfoList() {
        return mSeatInfoList;
    }

    public final synchronized boolean isOnMic(long uid) {
        return getSeatInfoByUid(uid) != null;
    }

    /**
     * Throws before searching when seat is outside 1 to the list size; before init the list is
     * empty, so every seat throws.
     */
    public final synchronized SeatInfo getSeatInfoBySeat(int seat) {
        checkSeatIndex(seat);
        for (SeatInfo seatInfo : mSeatInfoList) {
            if (seatInfo.index == seat) {
                return seatInfo;
            }
        }
        return null;
    }

    public final boolean isLocked(int seat) {
        checkSeatIndex(seat);
        SeatInfo seatInfo = getSeatInfoBySeat(seat);
        if (seatInfo == null) {
            return false;
        }
        return seatInfo.isLocked();
    }

    /**
     * Scans guest seats only; a uid that sits only in the anchor seat gives null.
     */
    public final synchronized SeatInfo getSeatInfoByUid(long uid) {
        for (SeatInfo seatInfo : mSeatInfoList) {
            if (seatInfo.meetingSeat.lUID == uid) {
                return seatInfo;
            }
        }
        return null;
    }

    private void checkSeatIndex(int seat) {
        if (seat < 1 || seat > mSeatInfoList.size()) {
            throw new IllegalArgumentException("The seatIndex is out of range,seatIndex = " + seat
                    + "  mSeatInfoList.size = " + mSeatInfoList.size());
        }
    }

    /**
     * Packets of any other type are logged and ignored. Attendee change packets are stored as they
     * arrive, with no callback.
     */
    public void handlerPacket(Object packet, boolean isHeartPacket) {
        NLog.info(TAG, "handlerPacket,notice:" + packet + "  isFromHeartbeat:" + isHeartPacket);
        if (packet instanceof MeetingInfo) {
            handleMeetingInfo((MeetingInfo) packet, isHeartPacket);
        } else if (packet instanceof WS_RoomAttendeeChange) {
            mRoomAttendeeChangeInfo = (WS_RoomAttendeeChange) packet;
        } else if (packet instanceof MeetingInviteResponse) {
            MeetingInviteResponse response = (MeetingInviteResponse) packet;
            KLog.info(TAG, "user response ,uid:" + response.lParticipantUID + "  approve:" + response.bApprove);
            mMessageDispatcher.onInviteResponse(response);
        } else if (packet instanceof SendItemSubBroadcastPacket) {
            handlerGift((SendItemSubBroadcastPacket) packet);
        } else if (packet instanceof FingerGuessingGameRsp) {
            handlerFingerGuessing((FingerGuessingGameRsp) packet);
        } else if (packet instanceof DiceGameRsp) {
            handleGameShow((DiceGameRsp) packet);
        } else if (packet instanceof LiveEndNotice) {
            noticeLiveEnd((LiveEndNotice) packet);
        } else if (packet instanceof CharmValueRsq) {
            handleCharmValueChange((CharmValueRsq) packet);
        } else if (packet instanceof LantaRenEmojiNotice) {
            handleLantaRenEmotion((LantaRenEmojiNotice) packet);
        }
    }

    /**
     * Checks the anchor first, then the first on-mic guest with the same uid. The notice is stored
     * on the seat before the callback, so listeners can read it from the SeatInfo. If no seat
     * matches, the notice is dropped.
     */
    private void handleLantaRenEmotion(LantaRenEmojiNotice packet) {
        if (mAnchorSeatInfo != null && mAnchorSeatInfo.meetingSeat.lUID == packet.lUid) {
            mAnchorSeatInfo.emotionNotice = packet;
            mMessageDispatcher.onReceiveEmotionNotice(mAnchorSeatInfo);
            return;
        }

        for (SeatInfo seatInfo : mSeatInfoList) {
            if (seatInfo.isOnMic() && seatInfo.meetingSeat.lUID == packet.lUid) {
                seatInfo.emotionNotice = packet;
                mMessageDispatcher.onReceiveEmotionNotice(seatInfo);
                return;
            }
        }


    }

    /* ---------------   CHARM_VALUE_REQ --------------- */

    public void handleCharmValueChange(CharmValueRsq data) {
        KLog.debug(TAG, "handleCharmValueChange data:" + data);
        if (data.lVersion < mLastCharmValueVersion) {
            KLog.debug(TAG, "handleCharmValueChange ignore change,curVersion:%d  lastVersion: %d",
                    data.lVersion, mLastCharmValueVersion);
            return;
        } else {
            // Operations other than 0 and 1 fall through to this point. They record the version
            // and refresh the values with no show or hide callback.
            if (mLastOperation != 1 && data.iOperations == 1) {
                mMessageDispatcher.onCharmValueShowChange(true);
            } else if (data.iOperations == 0) {
                mMessageDispatcher.onCharmValueShowChange(false);
                mLastCharmValueVersion = data.lVersion;
                mLastOperation = data.iOperations;
                return;
            }

            mLastCharmValueVersion = data.lVersion;
            mLastOperation = data.iOperations;
        }

        // A guest with no entry in the map is reset to 0, so values from earlier packets never
        // linger on a seat. Empty seats keep whatever value they have.
        for (SeatInfo seatInfo : mSeatInfoList) {
            if (!seatInfo.isOnMic()) {
                continue;
            }
            Long value = data.mGuestCharmValue.get(seatInfo.meetingSeat.lUID);
            if (value != null) {
                seatInfo.charmValue = value;
            } else {
                seatInfo.charmValue = 0L;
            }
        }

        // The anchor is looked up in the same guest map as the guests, and gets 0 when absent.
        Long value = data.mGuestCharmValue.get(mAnchorSeatInfo.meetingSeat.lUID);
        if (value != null) {
            mAnchorSeatInfo.charmValue = value;
        } else {
            mAnchorSeatInfo.charmValue = 0L;
        }

        mMessageDispatcher.onCharmValueChange();
    }

    /* ---------------  一起处理礼物动画   --------------- */

    private void handlerGift(SendItemSubBroadcastPacket packet) {
        GiftItem gift = GiftDataManager.getInstance().getGiftItem(packet.iItemType);

        if (mAnchorSeatInfo != null && packet.lRecipientId == mAnchorSeatInfo.meetingSeat.lUID) {
            mAnchorSeatInfo.addGiftItem(gift);
            mMessageDispatcher.onShowAnimGift(mAnchorSeatInfo);
        } else {
            for (int i = 0; i < mSeatInfoList.size(); i++) {
                SeatInfo seatInfo = mSeatInfoList.get(i);

                if (packet.lRecipientId == seatInfo.meetingSeat.lUID) {
                    seatInfo.addGiftItem(gift);
                    mMessageDispatcher.onShowAnimGift(seatInfo);
                    break;
                }
            }
        }
    }


    /* ---------------   handle finger game   --------------- */
    private void handlerFingerGuessing(FingerGuessingGameRsp rsp) {
        // The asset folder comes from the result value. For example, iValue 2 gives
        // "br_anim_res/finger_guessing/App_finger_2/images" plus data.json in the same folder.
        ShowGameAnimInfo info = new ShowGameAnimInfo();
        info.showUid = rsp.lUID;

        if (mAnchorSeatInfo != null && rsp.lUID == mAnchorSeatInfo.meetingSeat.lUID) {
            info.seatInfo = mAnchorSeatInfo;
        } else {
            for (int i = 0; i < mSeatInfoList.size(); i++) {
                SeatInfo seatInfo = mSeatInfoList.get(i);

                if (rsp.lUID == seatInfo.meetingSeat.lUID) {
                    info.seatInfo = seatInfo;
                    break;
                }
            }
        }
        // A player in neither the anchor seat nor a guest seat gets no animation.
        if (info.seatInfo == null) {
            return;
        }
        info.assetImagePath = "br_anim_res/finger_guessing/App_finger_" + rsp.iValue + "/images";
        info.assetAnimName = "br_anim_res/finger_guessing/App_finger_" + rsp.iValue + "/data.json";
        KLog.info(TAG,"LantaRenStateController value="+ rsp.iValue);
        mMessageDispatcher.onShowGameAnim(info);
    }

    /* ---------------   handle dice game   --------------- */

    private void handleGameShow(DiceGameRsp rsp) {
        ShowGameAnimInfo info = new ShowGameAnimInfo();
        info.showUid = rsp.lUID;

        if (mAnchorSeatInfo != null && rsp.lUID == mAnchorSeatInfo.meetingSeat.lUID) {
            info.seatInfo = mAnchorSeatInfo;
        } else {
            for (int i = 0; i < mSeatInfoList.size(); i++) {
                SeatInfo seatInfo = mSeatInfoList.get(i);
                if (rsp.lUID == seatInfo.meetingSeat.lUID) {
                    info.seatInfo = seatInfo;
                    break;
                }
            }
        }
        if (info.seatInfo == null) {
            return;
        }
        info.assetImagePath = "br_anim_res/dice/App_dice_" + rsp.iValue + "/images";
        info.assetAnimName = "br_anim_res/dice/App_dice_" + rsp.iValue + "/data.json";

        mMessageDispatcher.onShowGameAnim(info);
    }


    /* ---------------  handle MeetingInfo info   --------------- */

    private void handleMeetingInfo(MeetingInfo meetingInfo, boolean isHeartPacket) {
        // Accepts only full eight-seat snapshots, so each entry can pair with the guest seat at
        // the same list position.
        if (meetingInfo.vSeat == null || meetingInfo.vSeat.size() != 8) {
            KLog.info(TAG, String.format("handlerMeetingInfo error ,size is :%s  isFromHeartbeat:%s",
                    meetingInfo.vSeat == null ? 0 : meetingInfo.vSeat.size(), isHeartPacket));
            return;
        }

        // A sequence ID of 0 skips the ordering check and is then stored, so after it any later
        // sequence is accepted. Equal IDs are accepted as well, since only strictly older ones are
        // refused.
        if (meetingInfo.lSeqID != 0 && mLastSeqID > meetingInfo.lSeqID) {
            KLog.info(TAG, String.format("handlerMeetingInfo error,mLastSeqID > info.lSeqID,isFromHeartbeat：%s", isHeartPacket));
            return;
        }
        mLastSeqID = meetingInfo.lSeqID;

        for (int i = 0; i < mSeatInfoList.size(); i++) {
            SeatInfo seatInfo = mSeatInfoList.get(i);
            // The clone keeps the seat's old state, because the notice methods below replace
            // seatInfo.meetingSeat. Without it, later comparisons would read the new state and
            // miss changes.
            SeatInfo temp = seatInfo.clone();
            MeetingSeat meetingSeat = meetingInfo.vSeat.get(i);
            // Returning here leaves earlier seats in this loop already updated and later ones
            // unchanged.
            if (seatInfo.index != meetingSeat.iIndex) {
                KLog.info(TAG, String.format("handleMeetingInfo,index error: seatInfo index is %s   meetingSeat index is:%s isFromHeartbeat：%s",
                        seatInfo.index, meetingSeat.iIndex, isHeartPacket));
                return;
            }

            if (!temp.isOnMic() && SeatInfo.isOnMic(meetingSeat)) {//原来不在线  现在上线
                noticeUserUpMic(seatInfo, meetingSeat);
            } else if (temp.isOnMic() && SeatInfo.isOnMic(meetingSeat)) {//原来坐上 现在还坐上
                if (temp.meetingSeat.lUID != meetingSeat.lUID) {
                    noticeUserMicChanged(seatInfo, meetingSeat);

                }
            } else if (temp.isOnMic() && !SeatInfo.isOnMic(meetingSeat)) {//原来在线  现在下线
                // noticeUserDownMic notifies with an empty MeetingSeat first. The incoming seat is
                // stored afterwards, so lock and flag data from the packet are kept.
                noticeUserDownMic(seatInfo);
                seatInfo.meetingSeat = meetingSeat;
            }

            // Compares against the pre-update snapshot, so one packet can fire up-mic and lock
            // callbacks for the same seat.
            if (temp.isLocked() != SeatInfo.isLocked(meetingSeat)) {
                noticeMicLockChanged(seatInfo, meetingSeat);
            }

            if (temp.isForbidSpeek() != SeatInfo.isForbidSpeek(meetingSeat)) {
                noticeForbidMicChanged(seatInfo, meetingSeat);
            }

            if (temp.isCloseMic() != SeatInfo.isCloseMic(meetingSeat)) {
                noticeMicCloseChanged(seatInfo, meetingSeat);
            }
        }
    }


    /**
     * Every notice method stores the new MeetingSeat before the callback, so listeners read the
     * updated state from seatInfo.
     */
    private void noticeMicCloseChanged(SeatInfo seatInfo, MeetingSeat meetingSeat) {
        KLog.info(TAG, String.format("noticeMicCloseChanged,info:%s", getMeetingSeatString(meetingSeat)));
        seatInfo.meetingSeat = meetingSeat;
        mMessageDispatcher.onMicCloseChanged(seatInfo);
    }

    private void noticeForbidMicChanged(SeatInfo seatInfo, MeetingSeat meetingSeat) {
        KLog.info(TAG, String.format("noticeForbidMicChanged,info:%s", getMeetingSeatString(meetingSeat)));
        seatInfo.meetingSeat = meetingSeat;

        mMessageDispatcher.onForbidMicChanged(seatInfo);
    }

    private void noticeMicLockChanged(SeatInfo seatInfo, MeetingSeat meetingSeat) {
        KLog.info(TAG, String.format("noticeMicLockChanged,info:%s", getMeetingSeatString(meetingSeat)));
        seatInfo.meetingSeat = meetingSeat;
        mMessageDispatcher.onMicLockChanged(seatInfo);
    }

    private void noticeUserUpMic(SeatInfo seatInfo, MeetingSeat meetingInfo) {
        KLog.info(TAG, String.format("noticeUserUpMic,info:%s", getMeetingSeatString(meetingInfo)));
        seatInfo.meetingSeat = meetingInfo;
        mMessageDispatcher.onUserUpMic(seatInfo);
    }

    private void noticeLiveEnd(LiveEndNotice info) {
        KLog.info(TAG, "noticeLiveEnd");
        mMessageDispatcher.onLiveEnd(info);
    }


    /**
     * Clears charm value, emotion and gift queue, so a user who takes this seat next starts with
     * nothing from the previous one.
     */
    private void noticeUserDownMic(SeatInfo seatInfo) {
        KLog.info(TAG, String.format("noticeUserDownMic,info:%s", seatInfo.toString()));
        seatInfo.meetingSeat = new MeetingSeat();
        seatInfo.charmValue = 0L;
        seatInfo.emotionNotice = null;
        seatInfo.clearGiftItemQueue();
        mMessageDispatcher.onUserDownMic(seatInfo);
    }

    /**
     * Sends a down callback then an up callback on the same SeatInfo, so listeners see a seat
     * change as a leave followed by a join.
     */
    private void noticeUserMicChanged(SeatInfo seatInfo, MeetingSeat meetingSeat) {
        KLog.info(TAG, String.format("noticeUserMicChanged,info:%s", getMeetingSeatString(meetingSeat)));
        noticeUserDownMic(seatInfo);
        noticeUserUpMic(seatInfo, meetingSeat);
    }


    /**
     * Builds the text from tUserInfo, so tUserInfo must be non-null on the seat passed in.
     */
    private String getMeetingSeatString(MeetingSeat meetingSeat) {
        return "name:" + meetingSeat.tUserInfo.sNickname
                + "  uid:" + meetingSeat.tUserInfo.lUID
                + "  seat:" + meetingSeat.iIndex
                + "  uid:" + meetingSeat.iSeatStatus
                + "  iMicStatus:" + meetingSeat.iMicStatus;
    }


}
