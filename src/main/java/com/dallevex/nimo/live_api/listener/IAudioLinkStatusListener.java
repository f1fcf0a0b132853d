package com.dallevex.nimo.live_api.listener;

import kotlin.h_2;

/**
 * @ClassName: IAudioLinkStatusListener
 * @Description: 语音连麦状态刷新回调
 */
@h_2
public interface IAudioLinkStatusListener {

    /**
     * 语音连麦状态刷新
     */
    void onAudioLinkStatusChange(boolean status);

}
