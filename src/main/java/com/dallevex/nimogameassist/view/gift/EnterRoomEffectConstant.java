/*
 * Four distinct int codes, 101 through 104, naming the kinds of enter-room effect.
 */
package com.dallevex.nimogameassist.view.gift;

public class EnterRoomEffectConstant {


    public static final int TYPE_ENTER_ROOM_RANK_EFFECT = 101;
    public static final int TYPE_FAN_RANK = 102;//守护礼物排名
    public static final int TYPE_VIP = 103;//VIP
    public static final int TYPE_CHECK_ROOM = 104;
}
