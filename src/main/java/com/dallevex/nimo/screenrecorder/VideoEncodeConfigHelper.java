/*
 * Picks an H.264 ("video/avc") encoder from the device's regular codec list and builds the video
 * encoding settings for a screen recording, plus fixed audio settings. The video path first scans
 * every encoder with the requested size rounded down to that encoder's alignment. If no encoder
 * accepts it, the same codec array is scanned again for smaller fixed sizes through the private
 * helper. Both paths derive frame rate and bitrate the same way, and the methods share no state.
 */
package com.dallevex.nimo.screenrecorder;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public class VideoEncodeConfigHelper {

    /**
     * Returns the first encoder in list order that accepts the requested size after alignment. If
     * none does, it tries fixed fallback sizes. It returns null if nothing fits or any call
     * throws, so callers must handle null.
     */
    public static VideoEncodeConfig createDefaultVideoConfig(int width, int height, int frameRate) {
        try {
            // The codec array fetched here is reused by the fallback lookups below, so the list is
            // built only once per call.
            MediaCodecList allCodecs = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
            MediaCodecInfo[] codecInfos = allCodecs.getCodecInfos();
            for (MediaCodecInfo codecInfo:codecInfos) {
                if (!codecInfo.isEncoder()) { continue; }
                String[] supportedTypes = codecInfo.getSupportedTypes();
                for (String supportedType:supportedTypes) {
                    // The case-insensitive match lets an encoder that reports the MIME type in
                    // different case still qualify.
                    if (supportedType.equalsIgnoreCase("video/avc")) {
                        MediaCodecInfo.CodecCapabilities codecCapabilities = codecInfo.getCapabilitiesForType("video/avc");
                        if (codecCapabilities != null && codecCapabilities.getVideoCapabilities() != null) {
                            MediaCodecInfo.VideoCapabilities videoCapabilities = codecCapabilities.getVideoCapabilities();
                            int maxWidth = videoCapabilities.getSupportedWidths().getUpper();
                            int maxHeight = videoCapabilities.getSupportedHeights().getUpper();
                            int tempWidth = width;
                            int tempHeight = height;
                            // Round the requested size down to the encoder's alignment
                            if (width % videoCapabilities.getWidthAlignment() != 0) {
                                // Example: width 1081 with alignment 2 becomes 1080, and height
                                // 2340 with alignment 16 becomes 2336.
                                tempWidth = width - width % videoCapabilities.getWidthAlignment();
                            }
                            if (height % videoCapabilities.getHeightAlignment() != 0) {
                                tempHeight = height - height % videoCapabilities.getHeightAlignment();
                            }
                            // This moves on to the encoder's next supported type, so an encoder
                            // whose upper limits are below the aligned size is skipped rather than
                            // shrunk to fit.
                            if (maxWidth < tempWidth || maxHeight < tempHeight) {
                                continue;
                            }
                            boolean sizeSupported = videoCapabilities.isSizeSupported(tempWidth,tempHeight);
                            if (sizeSupported) {
                                // The supported rate is a Double range, and intValue truncates its
                                // upper bound. Example: upper 60.0 with 30 requested gives 30, and
                                // Math.min below then caps it to 25.
                                int tempFrameRate = videoCapabilities.getSupportedFrameRatesFor(tempWidth,tempHeight).getUpper().intValue();
                                if (tempFrameRate >= frameRate) {
                                    tempFrameRate = frameRate;
                                }
                                // Bitrate is four times the pixel count, so 1080x1920 gives
                                // 8,294,400.
                                int bitrate = tempWidth * tempHeight * 4;
                                ScreenRecordLogUtil.i("ScreenRecord", "createDefaultVideoConfig Screen size supported");
                                VideoEncodeConfig videoEncodeConfig = new VideoEncodeConfig(tempWidth, tempHeight, bitrate,
                                        Math.min(25, tempFrameRate), 1,
                                        codecInfo.getName(), "video/avc", null);
                                return videoEncodeConfig;
                            }
                        }
                    }
                }
            }
            // Fall back to common sizes
            if (width >= 1080) {
                // 1080x1920 is tried only when the requested width is at least 1080, and it is
                // portrait-shaped whatever the requested orientation.
                VideoEncodeConfig commonSizeSupportConfig = getCommonSizeSupportConfig(1080, 1920, frameRate, codecInfos);
                if (commonSizeSupportConfig != null) {
                    return commonSizeSupportConfig;
                }
            }
            // This is reached when the larger size was skipped or no encoder supported it.
            if (height >= 720) {
                VideoEncodeConfig commonSizeSupportConfig = getCommonSizeSupportConfig(720, 1280, frameRate, codecInfos);
                if (commonSizeSupportConfig != null) {
                    return commonSizeSupportConfig;
                }
            }
            // 480x720 is always tried last, so a null result here means even the smallest fallback
            // failed.
            VideoEncodeConfig result = getCommonSizeSupportConfig(480, 720, frameRate, codecInfos);
            if (result == null) {
                ScreenRecordLogUtil.e("ScreenRecord", "createDefaultVideoConfig Screen size not supported");
            }
            return result;
        } catch (Exception e) {
            ScreenRecordLogUtil.e("ScreenRecord", "createDefaultVideoConfig fail:" + e);
            e.printStackTrace();
            ScreenRecordLogUtil.e("ScreenRecord", "createDefaultVideoConfig not supported");
            return null;
        }
    }

    /**
     * Returns the first AVC encoder in array order that supports the exact given size, or null.
     * Unlike the main scan, it applies no alignment rounding and no upper-limit check beyond
     * isSizeSupported.
     */
    private static VideoEncodeConfig getCommonSizeSupportConfig(int width, int height,
                                                                int frameRate,
                                                                MediaCodecInfo[] codecInfos) {
        for (MediaCodecInfo codecInfo : codecInfos) {
            if (!codecInfo.isEncoder()) { continue; }
            String[] supportedTypes = codecInfo.getSupportedTypes();
            for (String supportedType:supportedTypes) {
                if (supportedType.equalsIgnoreCase("video/avc")) {
                    MediaCodecInfo.CodecCapabilities codecCapabilities = codecInfo.getCapabilitiesForType("video/avc");
                    if (codecCapabilities != null && codecCapabilities.getVideoCapabilities() != null) {
                        MediaCodecInfo.VideoCapabilities videoCapabilities = codecCapabilities.getVideoCapabilities();
                        boolean sizeSupported = videoCapabilities.isSizeSupported(width, height);
                        if (sizeSupported) {
                            // The cast truncates the Double upper bound in the same way that
                            // intValue does in the main scan.
                            int tempFrameRate = (int) videoCapabilities.getSupportedFrameRatesFor(width,height).getUpper().doubleValue();
                            if (tempFrameRate >= frameRate) {
                                tempFrameRate = frameRate;
                            }
                            int bitrate = width * height * 4;
                            ScreenRecordLogUtil.i("ScreenRecord", "createDefaultVideoConfig Screen size supported");
                            VideoEncodeConfig videoEncodeConfig = new VideoEncodeConfig(width, height, bitrate,
                                    Math.min(25, tempFrameRate), 1,
                                    codecInfo.getName(), "video/avc", null);
                            return videoEncodeConfig;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds fixed AAC ("audio/mp4a-latm") settings in which only the bitrate in kbps comes from
     * the caller. It queries no codec, so it cannot fail on an unsupported device.
     */
    public static AudioEncodeConfig createDefaultAudioConfig(int kbps) {
        return new AudioEncodeConfig(null, "audio/mp4a-latm",
                65536, 44100,
                2,
                1, kbps);
    }
}
