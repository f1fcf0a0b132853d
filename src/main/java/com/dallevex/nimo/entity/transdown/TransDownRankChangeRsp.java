package com.dallevex.nimo.entity.transdown;

import java.io.Serializable;
import java.util.List;

/**
 * Pushed when a room's contribution rank changes: the room and the new rank list.
 */
public class TransDownRankChangeRsp extends BaseTransDownPacketRsp implements Serializable {

    private long roomId;
    private List<RanksBean> ranks;

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public List<RanksBean> getRanks() {
        return ranks;
    }

    public void setRanks(List<RanksBean> ranks) {
        this.ranks = ranks;
    }
}
