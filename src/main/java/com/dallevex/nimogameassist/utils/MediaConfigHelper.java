/*
 * Builds the camera and encoder VideoConfig for the streaming client. Orientation comes from
 * RoomModeManager, and resolution and frame rate come from DefinitionManager's DefinitionInfo for
 * the definition chosen in LiveConfigProperties. getDefault720PDefinition separately decides
 * whether an A/B switch replaces a definition with the stored default.
 */
package com.dallevex.nimogameassist.utils;

import com.duowan.auk.ArkValue;
import com.dallevex.mint.client.base.video.VideoConfig;
import com.dallevex.mtp.logwrapper.KLog;
import definition.DefinitionInfo;
import com.dallevex.nimogameassist.core.definition.DefinitionManager;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.manager.SreManager;

public class MediaConfigHelper {

    private static final String TAG = MediaConfigHelper.class.getSimpleName();

    public static VideoConfig createVideoConfig(boolean isInLivingStatus) {
        boolean isPortraitMode = RoomModeManager.getInstance().isPortrait();
        DefinitionInfo definitionInfo = DefinitionManager.getInstance().getShowDefinitionInfo(LiveConfigProperties.getShowDefinition(), isPortraitMode);

        VideoConfig videoConfig = new VideoConfig();
        videoConfig.context = ArkValue.gContext;
        videoConfig.liveMode = 0;
        videoConfig.cameraType = "AsynCamera1Capture";
        videoConfig.enableCameraFaceDetection = true;
        videoConfig.captureBitmapWhenCameraNotCall = isInLivingStatus;
        videoConfig.captureBitmapInBackground = isInLivingStatus;
        videoConfig.ignoreFrameWhenOpenCamera = true;
        videoConfig.cameraFacing = isPortraitMode ? 0 : 1;

        // Before going live the preview is always 720×1280; once live it follows the room's
        // orientation and becomes 1280×720 in landscape.
        if (!isInLivingStatus) {
            videoConfig.previewWidth = 720;
            videoConfig.previewHeight = 1280;
        } else {
            videoConfig.previewWidth = isPortraitMode ? 720 : 1280;
            videoConfig.previewHeight = isPortraitMode ? 1280 : 720;
        }

        // 编码尺寸向上取整为16的倍数
        if (!isInLivingStatus) {
            // Each side is rounded up to a multiple of 16, e.g. 540 becomes 544 and 960 stays 960.
            // When not live, min and max make width the shorter side to match the portrait-shaped
            // preview. When live, DefinitionInfo's order is kept.
            int width = (int) Math.ceil(((definitionInfo.getWidth() / 16f))) * 16;
            int height = (int) Math.ceil(((definitionInfo.getHeight() / 16f))) * 16;
            videoConfig.encodeWidth = Math.min(width, height);
            videoConfig.encodeHeight = Math.max(width, height);
        } else {
            int width = (int) Math.ceil(((definitionInfo.getWidth() / 16f))) * 16;
            int height = (int) Math.ceil(((definitionInfo.getHeight() / 16f))) * 16;
            videoConfig.encodeWidth = width;
            videoConfig.encodeHeight = height;
        }

        videoConfig.frameRate = definitionInfo.getFps();

        KLog.info(TAG, "previewWidth=%d,previewHeight=%d,encodeWidth=%d,encodeHeight=%d,fps=%d",
                videoConfig.previewWidth, videoConfig.previewHeight,
                videoConfig.encodeWidth, videoConfig.encodeHeight, videoConfig.frameRate);
        return videoConfig;
    }

    public static int getDefault720PDefinition(int definition) {
        // The definition is only replaced when SreManager's "EnableShowDefinitionABTest" is 1
        // (default 0). Then level 3's info for the current orientation is checked, and if its
        // width is exactly 720, the stored showDefaultDefinition is returned instead of the
        // argument.
        boolean boolean2720PDefinition = SreManager.getInstance().getInteger("EnableShowDefinitionABTest", 0) == 1; //SRE方式设定
        if (boolean2720PDefinition) {
            boolean isPortraitMode = RoomModeManager.getInstance().isPortrait();
            DefinitionInfo definitionInfo = DefinitionManager.getInstance().getShowDefinitionInfo(3, isPortraitMode);
            if (null != definitionInfo && 720 == definitionInfo.getWidth()) {       //该档位宽为720时使用默认清晰度
                definition = LiveConfigProperties.showDefaultDefinition.get();
            }

        }
        return definition;
    }


}
