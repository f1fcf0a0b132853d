/*
 * Voice-room constants as implicitly static final interface fields; HEARTBEAT_INTERVAL is read
 * from SreConfigManager once, on first use of the interface, with 20 as fallback.
 */
package com.dallevex.nimogameassist.voice_room.bean;

import com.dallevex.nimogameassist.manager.SreConfigManager;

public interface AudioRoomConst {
    /**
     * 心跳间隔(秒)，可由配置下发，默认20
     */
    int HEARTBEAT_INTERVAL = SreConfigManager.getInstance().getIntConfig("VOICE_ROOM_HEARTBEAT_INVTERVAL", 20);
    int AUDIENCE_SEAT_SUM = 8;
    int MIN_VOLUMN = 10;
    /**
     * 心跳连续失败的最大次数
     */
    int RETRY_COUNT = 3;

    /**
     * 心跳失败重试间隔时间
     */
    int RETRY_DELAY_TIME = 10 * 1000;
}
