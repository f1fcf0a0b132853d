package com.dallevex.sdk.live.video.harddecode;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/**
 * Picks the device's hardware H.264 decoder: the first one the codec list names, or null when the
 * device has none.
 */
public class OMXDecoderRank {

    private static final OMXDecoderRank sInstance = new OMXDecoderRank();

    public static OMXDecoderRank instance() {
        return sInstance;
    }

    public String getBestDecoder() {
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
                if (info.isEncoder() || !info.isHardwareAccelerated()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if ("video/avc".equalsIgnoreCase(type)) {
                        return info.getName();
                    }
                }
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
