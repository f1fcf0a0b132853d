package com.dallevex.nimo.live_api.listener;

import kotlin.Metadata;

/**
 * @ClassName: IAudioLinkStatusListener
 * @Description: 语音连麦状态刷新回调
 */
@Metadata
public interface IAudioLinkStatusListener {

    /**
     * 语音连麦状态刷新
     */
    void onAudioLinkStatusChange(boolean status);

}
