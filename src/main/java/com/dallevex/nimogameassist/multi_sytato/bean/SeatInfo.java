/*
 * One seat in the multi-link seat list, holding its mic status, index and occupant.
 * AnchorLinkUserListDialog counts seats in STATUS_INVITING to decide whether its random-match
 * button and list rows are enabled.
 */
package com.dallevex.nimogameassist.multi_sytato.bean;

import com.dallevex.link.bean.UserInfo;

public class SeatInfo implements  Cloneable,IMultiLinkConst {
    public int micStatus;

    public int index;

    public MultiLinkUserInfo mLinkUserInfo;

    public SeatInfo() {
        micStatus = STATUS_NONE;
        mLinkUserInfo = new MultiLinkUserInfo();
    }

    /**
     * An empty seat, or one missing user info, reports uid 0.
     */
    public long getUid() {
        long uid = 0;
        if (mLinkUserInfo != null && mLinkUserInfo.userInfo != null) {
            uid = mLinkUserInfo.userInfo.getUid();
        }
        return uid;
    }

    public boolean isOnMic(){
        return this.micStatus == STATUS_LINKING;
    }

    public boolean isOnWaiting(){
        return this.micStatus == STATUS_INVITING;
    }

    @Override
    public boolean equals(Object o) {
        // Two seats are equal when the other seat's uid is nonzero and matches this seat's uid; in
        // every other case it falls back to identity. This seat's mLinkUserInfo must be non-null.
        if (o instanceof SeatInfo && mLinkUserInfo.userInfo != null) {
            UserInfo userInfo = ((SeatInfo) o).mLinkUserInfo.userInfo;
            if (userInfo != null && userInfo.getUid() != 0) {
                return ((SeatInfo) o).mLinkUserInfo.userInfo.getUid() == mLinkUserInfo.userInfo.getUid();
            }
        }
        return super.equals(o);
    }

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
