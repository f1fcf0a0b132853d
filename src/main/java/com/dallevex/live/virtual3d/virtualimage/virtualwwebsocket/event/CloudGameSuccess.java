/*
 * Holds a room id fixed at construction in a public final field. Nothing checks it, so a null is
 * kept as given.
 */
package com.dallevex.live.virtual3d.virtualimage.virtualwwebsocket.event;

public class CloudGameSuccess {
    /**
     * 云游戏直播间id
     */
    public final String mRoomId;

    public CloudGameSuccess(String roomId) {
        mRoomId = roomId;
    }
}
