/*
 * Builds the config through MediaConfigHelper.createVideoConfig and sets liveMode to 1 when
 * VirtualNimoBusLiveModeHelper.isTalmeViaMode() is true. Everything else stays as built.
 */
package com.dallevex.nimogameassist.utils;

import com.dallevex.mint.client.base.video.VideoConfig;
import com.dallevex.nimogameassist.beauty.virtual.VirtualNimoBusLiveModeHelper;

public class MediaConfigLiveModeHelper {

    private static final String TAG = "MediaConfigLiveModeHelp";

    public static VideoConfig createVideoConfig(boolean isInLivingStatus) {
        VideoConfig videoConfig = MediaConfigHelper.createVideoConfig(isInLivingStatus);

        if (VirtualNimoBusLiveModeHelper.isTalmeViaMode()) {
            videoConfig.liveMode = 1;
        }
        return videoConfig;
    }
}
