/*
 * Tracks four numbered guest seats and one host seat for a multi-link session and reports changes
 * to a MultiLinkEventDispatcher. attachView stores the dispatcher and runs initSeats. The handle
 * methods need that first, because they index the seat list and post through the view. Inviting
 * sets a seat's micStatus to 1 and accepting sets it to 2. A kick, a cancel, a reject or either
 * timeout resets it to 0 with an empty user, while updateSeats rebuilds all four seats from a
 * server user list.
 */
package com.dallevex.nimogameassist.multi_sytato.manager;

import com.dallevex.link.bean.LinkUser;
import com.dallevex.nimogameassist.multi_sytato.bean.IMultiLinkConst;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.multi_sytato.bean.SeatInfo;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.log2.Logger2;

public class SeatManager implements IMultiLinkConst {
    private SeatInfo hostSeat;
    /**
     * Kept in index order 1..4, so seat n sits at list position n-1; resetSeat and the handle
     * methods index it that way.
     */
    private ArrayList<SeatInfo> seatList = new ArrayList<>(4);
    private MultiLinkEventDispatcher view;

    /**
     * Positions are 1-based. With four seats, 0 or 5 throws IllegalArgumentException, and after
     * reset() every position throws because the list is empty.
     */
    private void checkSeatIndex(int position) {
        if (position < 1 || position > this.seatList.size()) {
            throw new IllegalArgumentException("The seatIndex is out of range,seatIndex = " + position + "  mSeatInfoList.size = " + this.seatList.size());
        }
    }

    private void notifyHostSeat(SeatInfo mine) {
        this.view.postSeatChanged(mine);
    }

    /**
     * Frees a seat by setting micStatus 0 and a fresh empty user, then posts a seat-updated event.
     */
    private void resetSeat(int position) {
        checkSeatIndex(position);
        SeatInfo mine = this.seatList.get(position - 1);
        mine.micStatus = 0;
        mine.mLinkUserInfo = new MultiLinkUserInfo();
        notifySeat(mine);
    }

    private void notifySeat(SeatInfo mine) {
        this.view.postSeatInfoUpdated(mine);
    }

    /**
     * Afterwards getHostSeat returns null and every position check throws until initSeats runs
     * again.
     */
    public void reset() {
        this.seatList.clear();
        this.hostSeat = null;
    }

    public SeatInfo getHostSeat() {
        return this.hostSeat;
    }

    public final synchronized int getOnMicCount() {
        int count;
        count = 0;
        Iterator<SeatInfo> it = this.seatList.iterator();
        while (it.hasNext()) {
            if (it.next().isOnMic()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Matches on the seat's index field, not its list position, and returns null if no seat
     * carries that index.
     */
    public final synchronized SeatInfo getSeat(int position) {
        checkSeatIndex(position);
        Iterator<SeatInfo> it = this.seatList.iterator();
        while (it.hasNext()) {
            SeatInfo next = it.next();
            if (next.index == position) {
                return next;
            }
        }
        return null;
    }

    /**
     * Returns the live list. updateSeats swaps in a new one, so a reference taken earlier stops
     * seeing later updates.
     */
    public ArrayList<SeatInfo> getSeatList() {
        return this.seatList;
    }

    public void notifyMessage(String msg) {
        this.view.postMessage(msg);
    }

    /**
     * Rebuilds four seats indexed 1..4. A user fills the seat whose index equals getPos() when its
     * status is 2, or when its status is 1 and the host seat's uid is the logged-in uid. If
     * several users match one seat, the last one wins. Example: a user with pos 3 and status 2
     * fills seat 3 with micStatus 2. Only the first seat is posted as the update event.
     */
    public void updateSeats(List<LinkUser> mSeatUsers) {
        ArrayList<SeatInfo> seatList = new ArrayList<>();
        int i = 0;
        while (i < 4) {
            SeatInfo seatInfo = new SeatInfo();
            i++;
            seatInfo.index = i;
            for (int userIndex = 0; userIndex < mSeatUsers.size(); userIndex++) {
                LinkUser linkUser = mSeatUsers.get(userIndex);
                if (seatInfo.index == linkUser.getPos() && (getHostSeat().mLinkUserInfo.userInfo.getUid() == NLoginApi.getUserUdbId()
                        && linkUser.getStatus() == 1 || linkUser.getStatus() == 2)) {
                    MultiLinkUserInfo linkUserInfo = seatInfo.mLinkUserInfo;
                    linkUserInfo.userInfo = linkUser;
                    linkUserInfo.pkRankInfo = MultiLinkUserInfo.convertPkRankInfo(linkUser.pkRankInfo);
                    seatInfo.micStatus = linkUser.getStatus();
                }
            }
            seatList.add(seatInfo);
        }
        this.seatList = seatList;
        this.view.postSeatInfoUpdated(seatList.get(0));
    }

    /**
     * Seats the logged-in user with micStatus 2. It writes name, avatar, uid and gender from
     * NLoginApi into the seat's existing user object and takes rank info from info, then makes
     * info the host seat's user. The seat event is posted before the host event.
     */
    public void handleAccept(int position, long inviteUid, MultiLinkUserInfo info) {
        checkSeatIndex(position);
        SeatInfo mine = this.seatList.get(position - 1);
        mine.micStatus = 2;
        mine.mLinkUserInfo.userInfo.setNickName(NLoginApi.getNickName());
        mine.mLinkUserInfo.userInfo.setAvatar(NLoginApi.getAvatarUrl());
        mine.mLinkUserInfo.userInfo.setUid(NLoginApi.getUserUdbId());
        mine.mLinkUserInfo.userInfo.setGender(NLoginApi.getSex());
        mine.mLinkUserInfo.pkRankInfo = info.pkRankInfo;
        this.hostSeat.mLinkUserInfo = info;
        notifySeat(mine);
        notifyHostSeat(this.hostSeat);
        Logger2.i("MultiLinkManager ->", "handlerAccept, pos=" + position);
    }

    public synchronized void handleHeartTimeout(int position) {
        resetSeat(position);
        Logger2.i("MultiLinkManager ->", "handlerHeartTimeout, pos=" + position);
    }

    public synchronized void handleHostInfoChange(MultiLinkUserInfo linkUserInfo) {
        this.hostSeat.mLinkUserInfo = linkUserInfo;
        notifyHostSeat(this.hostSeat);
        Logger2.i("MultiLinkManager ->", "handlerHostInfoChange");
    }

    public synchronized void handleInvite(int position, MultiLinkUserInfo linkUserInfo) {
        checkSeatIndex(position);
        SeatInfo mine = this.seatList.get(position - 1);
        mine.micStatus = 1;
        mine.mLinkUserInfo = linkUserInfo;
        notifySeat(mine);
        Logger2.i("MultiLinkManager ->", "handlerInvite, pos=" + position + ",inviteUid=" + mine.mLinkUserInfo.userInfo.getUid() + ",nick=" + mine.mLinkUserInfo.userInfo.getNickName());
    }

    public synchronized void handleKick(int position) {
        resetSeat(position);
        Logger2.i("MultiLinkManager ->", "handlerKick, pos=" + position);
    }

    public synchronized void handleCancelLink(int position) {
        resetSeat(position);
        Logger2.i("MultiLinkManager ->", "ReceiveCancelLink, pos=" + position);
    }

    /**
     * Keeps the user stored by handleInvite and only sets micStatus to 2.
     */
    public synchronized void handleReceiveInviteAccept(int position) {
        checkSeatIndex(position);
        SeatInfo mine = this.seatList.get(position - 1);
        mine.micStatus = 2;
        notifySeat(mine);
        Logger2.i("MultiLinkManager ->", "handlerReceiveInviteAccept, pos=" + position + ",inviteUid=" + mine.mLinkUserInfo.userInfo.getUid() + ",nick=" + mine.mLinkUserInfo.userInfo.getNickName());
    }

    public synchronized void handleReceiveInviteReject(int position) {
        resetSeat(position);
        Logger2.i("MultiLinkManager ->", "handlerReceiveInviteReject, pos=" + position);
    }

    public synchronized void handleReceiveTimeout(int position) {
        resetSeat(position);
        Logger2.i("MultiLinkManager ->", "handlerReceiveTimeout, pos=" + position);
    }

    public void attachView(MultiLinkEventDispatcher view) {
        this.view = view;
        initSeats();
    }

    /**
     * Clears first so repeated calls keep exactly four seats. It then posts the first seat as
     * updated and the new host seat as changed.
     */
    public void initSeats() {
        this.seatList.clear();
        for (int i = 1; i <= 4; i++) {
            SeatInfo seatInfo = new SeatInfo();
            seatInfo.mLinkUserInfo = new MultiLinkUserInfo();
            seatInfo.micStatus = 0;
            seatInfo.index = i;
            this.seatList.add(seatInfo);
        }
        this.hostSeat = new SeatInfo();
        this.hostSeat.mLinkUserInfo = new MultiLinkUserInfo();
        this.hostSeat.mLinkUserInfo.userInfo.setNickName(NLoginApi.getNickName());
        this.hostSeat.mLinkUserInfo.userInfo.setAvatar(NLoginApi.getAvatarUrl());
        this.hostSeat.mLinkUserInfo.userInfo.setUid(NLoginApi.getUserUdbId());
        this.hostSeat.mLinkUserInfo.userInfo.setGender(NLoginApi.getSex());
        this.view.postSeatInfoUpdated(this.seatList.get(0));
        this.view.postSeatChanged(this.hostSeat);
    }
}
