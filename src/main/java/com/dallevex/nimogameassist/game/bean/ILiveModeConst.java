/*
 * Integer constants for the live-room modes, grouped in an annotation type that marks int fields
 * holding them.
 */
package com.dallevex.nimogameassist.game.bean;

public @interface ILiveModeConst {
    //普通直播间
    int LIVE_MODE_NORMAL = 1;
    //主持人上麦
    int LIVE_MODE_ANCHOR = 2;
    //观众上麦连麦主播
    int LIVE_MODE_AUDIENCE_ANCHOR = 3;
    //观众连麦观众
    int LIVE_MODE_AUDIENCE_AUDIENCE = 4;
}
