/*
 * Packet describing one bet in a room: the user's nickname, the chosen item and the amount. Its
 * fields are package-private with plain accessors and the implicit no-arg constructor, so unset
 * values read null or 0.
 */
package com.dallevex.nimo.entity.transdown;

import java.io.Serializable;

public class TransDownGuessRecordPacketRsp extends BaseTransDownPacketRsp implements Serializable {



    String userNickName;
    String betItem;
    long betNum;
    long roomId;

    public String getBetItem() {
        return betItem;
    }

    public long getBetNum() {
        return betNum;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setBetItem(String betItem) {
        this.betItem = betItem;
    }

    public void setBetNum(long betNum) {
        this.betNum = betNum;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }
}
