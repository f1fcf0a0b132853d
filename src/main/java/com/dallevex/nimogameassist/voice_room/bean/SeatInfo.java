/*
 * Wraps a server MeetingSeat with client-side seat data: its index, charm value, last emoji notice
 * and a FIFO queue of gifts waiting to be shown. The queue methods are synchronized on the
 * instance, so a producer and a consumer on different threads can share it; other fields are not
 * guarded. The status helpers read iMicStatus and iSeatStatus from the wrapped seat. Static twins
 * do the same for a bare MeetingSeat, and a null seat always yields false.
 */
package com.dallevex.nimogameassist.voice_room.bean;

import androidx.annotation.NonNull;

import com.calnorel.wup.livemeetingserverbase.MeetingSeat;
import com.calnorel.wup.nimobase.GiftItem;
import com.calnorel.wup.useremoticon.LantaRenEmojiNotice;

import java.util.LinkedList;

public class SeatInfo implements Cloneable {

    public int index;
    public long charmValue;//魅力值
    public LantaRenEmojiNotice emotionNotice;//表情

    /**
     * Starts with an empty MeetingSeat, so equals and the instance helpers have a seat to read
     * until the public field is reassigned.
     */
    public SeatInfo() {
        this.meetingSeat = new MeetingSeat();
    }

    public MeetingSeat meetingSeat;

    private LinkedList<GiftItem> mGiftItemQueue = new LinkedList<>();

    /**
     * Null items are dropped, so a null from getGiftItem always means the queue is empty.
     */
    public synchronized void addGiftItem(GiftItem item) {
        if (item == null)
            return;
        mGiftItemQueue.addLast(item);
    }

    public synchronized void clearGiftItemQueue() {
        mGiftItemQueue.clear();
    }

    /**
     * Two seats are equal when the other's seat has a non-zero lUID matching this one's, e.g. both
     * 42. If the other lUID is 0 or either seat is null, it falls back to identity.
     */
    public boolean equals(Object obj) {
        if (obj instanceof SeatInfo && meetingSeat != null) {
            MeetingSeat objSeat = ((SeatInfo) obj).meetingSeat;
            if (objSeat != null && objSeat.lUID != 0) {
                return objSeat.lUID == meetingSeat.lUID;
            }
        }
        return super.equals(obj);
    }

    /**
     * Removes and returns the oldest queued gift, or null when nothing is queued.
     */
    public synchronized GiftItem getGiftItem() {
        if (mGiftItemQueue.size() > 0) {
            GiftItem item = mGiftItemQueue.removeFirst();
            return item;
        }
        return null;
    }

    /**
     * Index 0 is treated as the anchor's seat.
     */
    public boolean isAnchor() {
        return index == 0;
    }

    public boolean isForbidSpeek() {
        return null != meetingSeat && meetingSeat.iMicStatus == 1;
    }

    public boolean isCloseMic() {
        return null != meetingSeat && meetingSeat.iMicStatus == 2;
    }

    public static boolean isCloseMic(MeetingSeat seat) {
        return null != seat && seat.iMicStatus == 2;
    }

    public static boolean isForbidSpeek(MeetingSeat seat) {
        return null != seat && seat.iMicStatus == 1;
    }

    public static boolean isLocked(MeetingSeat seat) {
        return null != seat && seat.iSeatStatus == 1;
    }

    public static boolean isOnMic(MeetingSeat seat) {
        return null != seat && seat.iSeatStatus == 2;
    }

    public boolean isLocked() {
        return null != meetingSeat && meetingSeat.iSeatStatus == 1;
    }

    public boolean isOnMic() {
        return null != meetingSeat && meetingSeat.iSeatStatus == 2;
    }

    @NonNull
    @Override
    public String toString() {
        if (meetingSeat != null && meetingSeat.tUserInfo != null) {
            return "name:" + meetingSeat.tUserInfo.sNickname + "  uid:" + meetingSeat.tUserInfo.lUID +
                    "  seat:" + meetingSeat.iIndex + "  iMicStatus:" + meetingSeat.iMicStatus + "  iSeatStatus:" + meetingSeat.iSeatStatus;
        } else {
            return "meetingSeat is null";
        }
    }

    @NonNull
    @Override
    public SeatInfo clone() {
        try {
            return (SeatInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return this;
    }
}
