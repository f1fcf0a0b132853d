/*
 * Per-stream display toggles: privacy off, microphone on, cover off by default.
 */
package com.dallevex.nimogameassist.rtmp.capture;

public class ShowState{
    boolean isPrivate = false;
    //麦克风开关
    boolean isMicrophone = true;
    //封面开关
    boolean isCover = false;
}
