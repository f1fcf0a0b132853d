/*
 * Packet naming a user, the item they bet on and their gain in a room. Fields are package-private
 * with plain accessors and the implicit no-arg constructor, so unset strings read null and numbers
 * 0.
 */
package com.dallevex.nimo.entity.transdown;

import java.io.Serializable;

public class TransDownGuessTopPacketRsp extends BaseTransDownPacketRsp implements Serializable {



    String userNickName;
    long gain;
    long roomId;
    String betItem;

    public String getBetItem() {
        return betItem;
    }

    public long getGain() {
        return gain;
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

    public void setGain(long gain) {
        this.gain = gain;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }
}
