/*
 * Names the lifecycle states a media player passes through, including error and completion.
 */
package com.dallevex.svkit.basic.utils;

// 播放器状态
public enum StateType {
    ERROR,
    IDLE,
    PREPARING,
    PREPARED,
    PLAYING,
    PAUSED,
    STOP,
    RELEASED,
    COMPLETED
}
