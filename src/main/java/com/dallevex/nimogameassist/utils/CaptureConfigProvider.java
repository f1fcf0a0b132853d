/*
 * Takes the camera config from CaptureConfigFactory and switches its streamMode from 0 to 1 when
 * VirtualCaptureHelper reports virtual 2D captures; otherwise the config is returned as built.
 */
package com.dallevex.nimogameassist.utils;

import com.dallevex.mint.client.base.video.VideoConfig;

import talmevia.VirtualCaptureHelper;

public class CaptureConfigProvider {

    /**
     * 创建视频采集配置参数，存在虚拟采集时将 streamMode 设为 1。
     *
     * @param frontCamera 是否使用前置摄像头采集。
     * @return 录屏配置参数。
     */
    public static VideoConfig createOrientedCaptureConfig(boolean frontCamera) {
        VideoConfig config = CaptureConfigFactory.createCaptureConfig(frontCamera);
        if (VirtualCaptureHelper.hasVirtual2DCaptures()) {
            config.streamMode = 1;
        }
        return config;
    }
}
