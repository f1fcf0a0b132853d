/*
 * Keeps the local state of a multi-link session: four guest seats numbered 1 to 4 plus a host
 * seat, each a SeatInfo whose micStatus is set to 0 when cleared, 1 while an invitation waits and
 * 2 once it is accepted. Each handler takes a signalling event for one seat, changes that seat's
 * status and user, and pushes the changed seat through the EventDispatcher given to init. init
 * must run before anything else, because it stores the dispatcher that every notice uses and
 * creates the seats. Clearing a single seat always goes through noticeUserDownMic, and the methods
 * marked synchronized share the instance lock.
 */
package com.dallevex.nimogameassist.multi_sytato.manager;

import com.dallevex.link.bean.LinkUser;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.multi_sytato.bean.IMultiLinkConst;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.multi_sytato.bean.SeatInfo;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：保存连麦状态信息
 */
public class MultiLinkStateController implements IMultiLinkConst {

    private static final String TAG = "MultiLinkManager ->";

    private SeatInfo mHostSeatInfo;
    /**
     * Seat n lives at list position n-1, and the handlers rely on this when they call get(pos -
     * 1). Entries must stay in ascending index order with no gaps.
     */
    private ArrayList<SeatInfo> mSeatInfoList = new ArrayList<>(4);

    private EventDispatcher mEventDispatcher;

    public void init(EventDispatcher eventDispatcher) {
        mEventDispatcher = eventDispatcher;
        initEmptyMicSeats();
    }

    /**
     * Leaves mHostSeatInfo null and the list empty. getHostSeatInfo then returns null, and every
     * seat index fails checkSeatIndex until initEmptyMicSeats runs again.
     */
    public void destroy() {
        mSeatInfoList.clear();
        mHostSeatInfo = null;
    }

    /**
     * 数据恢复初始状态
     */
    public void initEmptyMicSeats() {
        // Builds four new empty SeatInfo objects instead of resetting the old ones, so SeatInfo
        // references already handed out keep their last values.
        mSeatInfoList.clear();
        for (int i = 1; i <= 4; ++i) {
            SeatInfo seatInfo = new SeatInfo();
            seatInfo.mLinkUserInfo = new MultiLinkUserInfo();
            seatInfo.micStatus = 0;
            seatInfo.index = i;
            mSeatInfoList.add(seatInfo);
        }

        // After a reset, the host seat always holds the logged-in user's own profile, read from
        // NLoginApi.
        mHostSeatInfo = new SeatInfo();
        mHostSeatInfo.mLinkUserInfo = new MultiLinkUserInfo();
        mHostSeatInfo.mLinkUserInfo.userInfo.setNickName(NLoginApi.getNickName());
        mHostSeatInfo.mLinkUserInfo.userInfo.setAvatar(NLoginApi.getAvatarUrl());
        mHostSeatInfo.mLinkUserInfo.userInfo.setUid(NLoginApi.getUdbId());
        mHostSeatInfo.mLinkUserInfo.userInfo.setGender(NLoginApi.getSex());
        // Only seat 1 is sent to the listener after the reset, followed by the new host seat.
        mEventDispatcher.noticeUserMicChanged(mSeatInfoList.get(0));
        mEventDispatcher.noticeHostSeatInfoChanged(mHostSeatInfo);
    }


    public SeatInfo getHostSeatInfo() {
        return mHostSeatInfo;
    }

    /**
     * Returns a new list on each call, so the caller may change it, but the SeatInfo elements
     * inside are the live ones.
     */
    public final synchronized ArrayList<SeatInfo> getOnMicSeatInfoList() {
        ArrayList<SeatInfo> seatInfoList = new ArrayList<>();
        for (int i = 0; i < mSeatInfoList.size(); ++i) {
            SeatInfo seatInfo = mSeatInfoList.get(i);
            if (seatInfo.isOnMic()) seatInfoList.add(seatInfo);
        }
        return seatInfoList;
    }

    /**
     * Returns the live list. handleSytaToUserChange later replaces the field with a new list, so a
     * reference kept from here stops seeing updates.
     */
    public ArrayList<SeatInfo> getSeatInfoList() {
        return mSeatInfoList;
    }

    public final synchronized boolean isOnMic(long uid) {
        SeatInfo seatInfo = getSeatInfoByUid(uid);
        return seatInfo != null;
    }

    public final synchronized SeatInfo getSeatInfoBySeat(int seatIndex) {
        // Throws IllegalArgumentException for any index outside 1..size, for example 0 or 5 with
        // four seats, before searching by the index field.
        checkSeatIndex(seatIndex);
        for (SeatInfo seatInfo : mSeatInfoList) {
            if (seatInfo.index == seatIndex) return seatInfo;
        }
        return null;
    }

    public final synchronized int getOnMicNum() {
        int num = 0;
        for (SeatInfo seatInfo : mSeatInfoList) {
            if (seatInfo.isOnMic()) {
                num++;
            }
        }
        return num;
    }

    public final synchronized SeatInfo getSeatInfoByUid(long uid) {
        for (SeatInfo seatInfo : mSeatInfoList) {
            if (seatInfo.mLinkUserInfo.userInfo.getUid() == uid) return seatInfo;
        }
        return null;
    }

    private void checkSeatIndex(int seatIndex) {
        if (seatIndex < 1 || seatIndex > mSeatInfoList.size())
            throw new IllegalArgumentException("The seatIndex is out of range,seatIndex = " + seatIndex + "  mSeatInfoList.size = " + mSeatInfoList.size());
    }


    /**
     * 发出邀请，该座位等待被邀请者接受邀请
     */
    public synchronized void handlerInviteWaiting(int pos, MultiLinkUserInfo inviteInfo) {
        // pos is 1-based: pos 2 is checked against the list size and then read from list position
        // 1.
        checkSeatIndex(pos);
        SeatInfo seatInfo = mSeatInfoList.get(pos - 1);
        seatInfo.micStatus = 1;
        // The invite object is stored by reference, so later changes to inviteInfo show up in this
        // seat.
        seatInfo.mLinkUserInfo = inviteInfo;
        noticeUserMicChanged(seatInfo);
        KLog.debug(TAG, "handlerInvite, pos=" + pos + ",inviteUid=" + seatInfo.mLinkUserInfo.userInfo.getUid() + ",nick=" + seatInfo.mLinkUserInfo.userInfo.getNickName());
    }

    /**
     * 被邀请者接受邀请后，意味着成功添加
     */
    public synchronized void handlerReceiveInviteAccept(int inviteSeatIndex) {
        checkSeatIndex(inviteSeatIndex);
        SeatInfo seatInfo = mSeatInfoList.get(inviteSeatIndex - 1);
        // Keeps the user stored by handlerInviteWaiting and only moves the seat to status 2.
        seatInfo.micStatus = 2;
        noticeUserMicChanged(seatInfo);
        KLog.debug(TAG, "handlerReceiveInviteAccept, pos=" + inviteSeatIndex + ",inviteUid=" + seatInfo.mLinkUserInfo.userInfo.getUid() + ",nick=" + seatInfo.mLinkUserInfo.userInfo.getNickName());
    }

    /**
     * 连麦断开
     */
    public synchronized void handlerReceiveCancelLink(int seatIndex) {
        noticeUserDownMic(seatIndex);
        KLog.debug(TAG, "ReceiveCancelLink, pos=" + seatIndex);
    }

    /**
     * 邀请超时
     */
    public synchronized void handlerReceiveTimeout(int seatIndex) {
        noticeUserDownMic(seatIndex);
        KLog.debug(TAG, "handlerReceiveTimeout, pos=" + seatIndex);
    }

    /**
     * 收到被邀请人拒绝邀请的信息，清空该座位
     */
    public synchronized void handlerReceiveInviteReject(int seatIndex) {
        noticeUserDownMic(seatIndex);
        KLog.debug(TAG, "handlerReceiveInviteReject, pos=" + seatIndex);
    }

    /**
     * 收到取消邀请，清空该座位并恢复初始状态
     */
    public synchronized void handlerReceiveCancelInvite(int seatIndex) {
        noticeUserDownMic(seatIndex);
        // After this seat is cleared, every seat and the host seat are rebuilt as well. Listeners
        // get a notice for this seat, then one for seat 1, then one for the host.
        initEmptyMicSeats();
        KLog.debug(TAG, "handlerReceiveCancelInvite, pos=" + seatIndex);
    }

    /**
     * 被踢下麦
     */
    public synchronized void handlerKick(int seatIndex) {
        noticeUserDownMic(seatIndex);
        KLog.debug(TAG, "handlerKick, pos=" + seatIndex);
    }

    /**
     * 心跳异常断开
     */
    public synchronized void handlerHeartTimeout(int seatIndex) {
        noticeUserDownMic(seatIndex);
        KLog.debug(TAG, "handlerHeartTimeout, pos=" + seatIndex);
    }

    /**
     * 主播信息改变
     */
    public synchronized void handlerHostInfoChange(MultiLinkUserInfo userInfo) {
        mHostSeatInfo.mLinkUserInfo = userInfo;
        noticeHostSeatInfoChanged(mHostSeatInfo);
        KLog.debug(TAG, "handlerHostInfoChange");
    }

    public void handlerAccept(int inviteSeatIndex, long uid, MultiLinkUserInfo userInfo) {
        checkSeatIndex(inviteSeatIndex);
        // Unlike handlerInviteWaiting, this changes the seat's existing MultiLinkUserInfo in place
        // and fills it with the local user's own login profile. The given userInfo becomes the
        // host seat, and only its pkRankInfo is copied into the guest seat.
        SeatInfo seatInfo = mSeatInfoList.get(inviteSeatIndex - 1);
        seatInfo.micStatus = 2;
        seatInfo.mLinkUserInfo.userInfo.setNickName(NLoginApi.getNickName());
        seatInfo.mLinkUserInfo.userInfo.setAvatar(NLoginApi.getAvatarUrl());
        seatInfo.mLinkUserInfo.userInfo.setUid(NLoginApi.getUdbId());
        seatInfo.mLinkUserInfo.userInfo.setGender(NLoginApi.getSex());
        seatInfo.mLinkUserInfo.pkRankInfo = userInfo.pkRankInfo;
        mHostSeatInfo.mLinkUserInfo = userInfo;
        noticeUserMicChanged(seatInfo);
        noticeHostSeatInfoChanged(mHostSeatInfo);
        KLog.debug(TAG, "handlerAccept, pos=" + inviteSeatIndex);
    }

    /**
     * Checks the index, sets the seat to status 0, gives it a fresh empty user object and sends
     * one seat notice.
     */
    private void noticeUserDownMic(int seatIndex) {
        checkSeatIndex(seatIndex);
        SeatInfo seatInfo = mSeatInfoList.get(seatIndex - 1);
        seatInfo.micStatus = 0;
        seatInfo.mLinkUserInfo = new MultiLinkUserInfo();
        noticeUserMicChanged(seatInfo);
    }

    private void noticeUserMicChanged(SeatInfo seatInfo) {
        mEventDispatcher.noticeUserMicChanged(seatInfo);
    }

    private void noticeHostSeatInfoChanged(SeatInfo seatInfo) {
        mEventDispatcher.noticeHostSeatInfoChanged(seatInfo);
    }

    public void handleSytaToStop(String sessionId) {
        mEventDispatcher.noticeSytaToStop(sessionId);
    }

    /**
     * Rebuilds all four seats from the server's user list instead of patching the old ones; seat n
     * takes a user whose pos equals n.
     */
    public void handleSytaToUserChange(List<LinkUser> users) {
        ArrayList<SeatInfo> seatInfoList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            SeatInfo seatInfo = new SeatInfo();
            seatInfo.index = i + 1;
            for (int j = 0; j < users.size(); j++) {
                LinkUser user = users.get(j);

                // && binds tighter than ||, so a user with status 2 is always placed. A status 1
                // user is placed only when the host seat holds the local user's own uid. If
                // several users share one pos, the last match wins.
                if (seatInfo.index == user.getPos() && (getHostSeatInfo().mLinkUserInfo.userInfo.getUid() == NLoginApi.getUdbId() && user.getStatus() == 1 || user.getStatus() == 2)) {
                    seatInfo.mLinkUserInfo.userInfo = user;
                    seatInfo.mLinkUserInfo.pkRankInfo = user.pkRankInfo;
                    seatInfo.micStatus = user.getStatus();
                }
            }
            seatInfoList.add(seatInfo);
        }
        mSeatInfoList = seatInfoList;
        mEventDispatcher.noticeUserMicChanged(mSeatInfoList.get(0));
    }
}
