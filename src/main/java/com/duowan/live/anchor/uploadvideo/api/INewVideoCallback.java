/*
 * Receives one boolean result reporting whether new videos are available.
 */
package com.duowan.live.anchor.uploadvideo.api;

public interface INewVideoCallback {

    /**
     * 返回是否有新视频更新
     * @param value
     */
    void hasNewVideo(boolean value);
}
