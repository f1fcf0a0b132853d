/*
 * Behaviorless mutable holder for animation asset names, type, uid and seat.
 */
package com.dallevex.nimogameassist.voice_room.bean;

public class ShowGameAnimInfo {
    public String assetImagePath;
    public String assetAnimName;
    public int type;
    public long showUid;
    public SeatInfo seatInfo;
}
