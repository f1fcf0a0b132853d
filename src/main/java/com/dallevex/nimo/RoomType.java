/*
 * Integer codes for four room kinds: 1, 2, 3 and 21, not contiguous.
 */
package com.dallevex.nimo;

public class RoomType {
    public static final int LIVING_ROOM_TYPE_GAME = 1;
    public static final int LIVING_ROOM_TYPE_PK = 21;
    public static final int LIVING_ROOM_TYPE_SHOW = 2;
    public static final int LIVING_ROOM_TYPE_VOICE = 3;
}
