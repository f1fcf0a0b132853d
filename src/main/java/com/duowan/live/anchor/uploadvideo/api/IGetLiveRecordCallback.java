/*
 * Receives one boolean result reporting whether a live replay exists.
 */
package com.duowan.live.anchor.uploadvideo.api;

public interface  IGetLiveRecordCallback {

    /**
     * 返回直播回放结果
     * @param value
     */
    void hasLiveRecord(boolean value);
}
