package com.dallevex.nimo.live_api.listener;

import kotlin.h_2;

/**
 * @ClassName: IAudioMicStatusListener
 * @Description: 麦克风状态刷新回调
 */
@h_2
public interface IAudioMicStatusListener {

    /**
     * 麦克风状态刷新
     */
    void onAudioMicStatusChange(int status);

}
