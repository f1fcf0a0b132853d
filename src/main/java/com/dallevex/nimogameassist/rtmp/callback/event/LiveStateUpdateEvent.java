/*
 * Event whose mState tells which payload is filled: the bit-rate constructor leaves mPoint null,
 * and the Point constructor leaves mBitRate zero.
 */
package com.dallevex.nimogameassist.rtmp.callback.event;

import android.graphics.Point;

/**
 * 更新推流视频状态
 */
public class LiveStateUpdateEvent extends Event {


    public static final int STATE_BIT_RATE = 0;
    public static final int STATE_RESOLUTION = 1;

    /**
     * Not checked against the constants; any int is stored.
     */
    public int mState;
    public int mBitRate;
    public Point mPoint;

    public LiveStateUpdateEvent(int state, int bitRate) {
        this.mState = state;
        this.mBitRate = bitRate;
    }

    public LiveStateUpdateEvent(int state, Point point) {
        this.mState = state;
        this.mPoint = point;
    }
}
