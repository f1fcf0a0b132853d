package com.dallevex.nimo.live_api.listener;

import kotlin.Metadata;

/**
 * @ClassName: IAudioMicStatusListener
 * @Description: 麦克风状态刷新回调
 */
@Metadata
public interface IAudioMicStatusListener {

    /**
     * 麦克风状态刷新
     */
    void onAudioMicStatusChange(int status);

}
