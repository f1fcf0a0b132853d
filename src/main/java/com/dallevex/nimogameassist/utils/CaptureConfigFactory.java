/*
 * Builds the mint VideoConfig for camera capture from the definition that DefinitionManager
 * returns for the show-definition setting and the room's portrait flag. Width and height are
 * rounded up to multiples of 16, and the frame rate is copied from the definition. The front
 * camera keeps the definition's orientation, while the rear camera always gets a taller-than-wide
 * frame. Each call returns a new config and logs its sizes.
 */
package com.dallevex.nimogameassist.utils;

import com.duowan.auk.ArkValue;
import com.dallevex.mint.client.base.video.VideoConfig;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.manager.RoomModeManager;

import definition.DefinitionInfo;
import definition.DefinitionManager;

import app.log2.Logger2;

/**
 * 创建视频采集所需的配置参数。
 */
public class CaptureConfigFactory {

    private static final String TAG = "n";

    /**
     * 创建视频录制所需的配置参数。
     *
     * @param frontCamera 是否前置摄像头
     * @return 创建的视频录制配置参数。
     */
    public static VideoConfig createCaptureConfig(boolean frontCamera) {
        boolean portrait = RoomModeManager.getInstance().isPortrait();
        DefinitionInfo info = DefinitionManager.getInstance()
                .getDefinition(LiveConfigProperties.getShowDefinition(), portrait);

        VideoConfig config = new VideoConfig();
        config.context = ArkValue.gContext;
        config.streamMode = 0;
        config.cameraType = "AsynCamera1Capture";
        // mint's VideoConfig has no exposure, facing or orientation fields (the capture picks
        // them); the frame sizes below carry the orientation.
        config.enableAutoFocus = true;
        config.enableSoftEncode = false;

        // 宽高向上取整到 16 的倍数
        int widthCeil = (int) Math.ceil(info.getWidth() / 16.0f) * 16;
        int heightCeil = (int) Math.ceil(info.getHeight() / 16.0f) * 16;

        if (frontCamera) {
            config.previewWidth = widthCeil;
            config.previewHeight = heightCeil;
            config.encodeWidth = widthCeil;
            config.encodeHeight = heightCeil;
        } else {
            // min and max force width ≤ height for both preview and encode, so 1280x720 becomes
            // 720 wide by 1280 high.
            config.previewWidth = Math.min(widthCeil, heightCeil);
            config.previewHeight = Math.max(widthCeil, heightCeil);
            config.encodeWidth = Math.min(widthCeil, heightCeil);
            config.encodeHeight = Math.max(widthCeil, heightCeil);
        }

        config.frameRate = info.getFps();

        Logger2.log(TAG, "previewWidth=%d,previewHeight=%d,encodeWidth=%d,encodeHeight=%d,fps=%d",
                  config.previewWidth, config.previewHeight, config.encodeWidth, config.encodeHeight,
                  config.frameRate);
        return config;
    }
}
