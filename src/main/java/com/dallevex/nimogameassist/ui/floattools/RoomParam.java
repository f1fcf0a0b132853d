/*
 * Mutable holder for one public game id, zero unless set.
 */
package com.dallevex.nimogameassist.ui.floattools;

public class RoomParam {

    public RoomParam() {
    }

    public RoomParam(long gameId) {
        this.gameId = gameId;
    }

    public long gameId;

}
