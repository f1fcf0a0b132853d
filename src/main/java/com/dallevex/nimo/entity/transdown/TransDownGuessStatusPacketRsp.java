/*
 * Packet reporting a guess's status in a room, with the winning item and a batch id. All five
 * values come through the constructor, and setters can change each afterward.
 */
package com.dallevex.nimo.entity.transdown;

import java.io.Serializable;

public class TransDownGuessStatusPacketRsp extends BaseTransDownPacketRsp implements Serializable {





    private long roomId;
    private int status;
    private long guessId;
    private String winner;
    private long batchId;


    /**
     * roomId, guessId and batchId are all long, so mixing up their positions still compiles and
     * stores the ids in the wrong fields.
     */
    public TransDownGuessStatusPacketRsp(long roomId, int status, long guessId, String winner, long batchId) {
        this.roomId = roomId;
        this.status = status;
        this.guessId = guessId;
        this.winner = winner;
        this.batchId = batchId;
    }


    public long getBatchId() {
        return batchId;
    }

    public long getGuessId() {
        return guessId;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getStatus() {
        return status;
    }

    public String getWinner() {
        return winner;
    }

    public void setBatchId(long batchId) {
        this.batchId = batchId;
    }

    public void setGuessId(long guessId) {
        this.guessId = guessId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }
}
