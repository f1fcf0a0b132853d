/*
 * Packet carrying odds for two items of one guess in a room, plus a total. Its only constructor
 * needs all five values, so an empty instance cannot be created.
 */
package com.dallevex.nimo.entity.transdown;

import java.io.Serializable;

public class TransDownGuessRadioPacketRsp extends BaseTransDownPacketRsp implements Serializable {



    private long guessId;
    private long roomId;
    private double item1Odds;
    private double item2Odds;
    private long total;


    /**
     * Takes roomId before guessId, the reverse of the field declarations; both are long, so
     * swapped arguments compile and store each id in the other's field.
     */
    public TransDownGuessRadioPacketRsp(long roomId, long guessId, double item1Odds, double item2Odds, long total) {
        this.roomId = roomId;
        this.guessId = guessId;
        this.item1Odds = item1Odds;
        this.item2Odds = item2Odds;
        this.total = total;
    }


    public long getGuessId() {
        return guessId;
    }

    public double getItem1Odds() {
        return item1Odds;
    }

    public double getItem2Odds() {
        return item2Odds;
    }

    public long getRoomId() {
        return roomId;
    }

    public long getTotal() {
        return total;
    }

    public void setGuessId(long guessId) {
        this.guessId = guessId;
    }

    public void setItem1Odds(double item1Odds) {
        this.item1Odds = item1Odds;
    }

    public void setItem2Odds(double item2Odds) {
        this.item2Odds = item2Odds;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
