/*
 * Downstream tip packet naming a room, its anchor and a user, all as primitive longs that read 0
 * until set, so none of them can be null.
 */
package com.dallevex.nimo.entity.transdown;

import java.io.Serializable;

public class TransDownReJoinClubTipPacketRsp extends BaseTransDownPacketRsp implements Serializable {

    private static final long serialVersionUID = 3386330315434235837L;

    private long roomId;
    private long anchorId;
    private long udbUserId;

    public long getAnchorId() {
        return anchorId;
    }

    public long getRoomId() {
        return roomId;
    }

    public long getUdbUserId() {
        return udbUserId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    @Override
    public String toString() {
        // Also appends TransType, a field inherited from BaseTransDownPacketRsp, wrapped in single
        // quotes.
        return "TransDownReJoinClubTipPacketRsp{" +
                "roomId=" + roomId +
                ", anchorId=" + anchorId +
                ", udbUserId=" + udbUserId +
                ", TransType='" + TransType + '\'' +
                '}';
    }
}
