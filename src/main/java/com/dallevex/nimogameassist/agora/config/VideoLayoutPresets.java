/*
 * Builds VideoLayoutTranscoding objects from fixed built-in presets or from a DefinitionInfo
 * obtained from DefinitionManager. Each preset method creates a new instance, so no two callers
 * share one preset object. Builder is the entry point. createDefault always uses the standard
 * preset. createForLayoutType prefers a definition from DefinitionManager and falls back to a
 * built-in preset only when none is returned. The chosen object is then read through
 * getTranscoding.
 */
package com.dallevex.nimogameassist.agora.config;

import definition.DefinitionInfo;
import definition.DefinitionManager;

public class VideoLayoutPresets {

    /**
     * Portrait 480x864 output at 1200 kbps and 20 fps, with the bitrate allowed between 1000 and
     * 1400 and a 704x640 link area.
     */
    private static VideoLayoutTranscoding defaultTranscoding() {
        VideoLayoutTranscoding transcoding = new VideoLayoutTranscoding();
        transcoding.videoBitrate = 1200;
        transcoding.lowLatency = false;
        transcoding.videoFramerate = 20;
        transcoding.audioChannels = 1;
        transcoding.audioBitrate = 128;
        transcoding.videoCodecProfile = VideoLayoutTranscoding.VideoCodecProfileType.HIGH;
        transcoding.audioSampleRate = VideoLayoutTranscoding.AudioSampleRateType.TYPE_44100;
        transcoding.width = 480;
        transcoding.height = 864;
        transcoding.videoGop = 20;
        transcoding.minBitrate = 1000;
        transcoding.maxBitrate = 1400;
        transcoding.anchorLinkWidth = 704;
        transcoding.anchorLinkHeight = 640;
        return transcoding;
    }

    /**
     * Copies resolution, bitrate, frame rate, bitrate bounds and link size from the definition.
     * Audio, codec profile, GOP and latency stay fixed at the same values the built-in presets
     * use. The only caller dereferences info after a null check, so info is never null here.
     */
    private static VideoLayoutTranscoding fromRemoteConfig(DefinitionInfo info) {
        VideoLayoutTranscoding transcoding = new VideoLayoutTranscoding();
        transcoding.videoBitrate = info.getCurBitrate();
        transcoding.lowLatency = false;
        transcoding.videoFramerate = info.getFps();
        transcoding.audioChannels = 1;
        transcoding.audioBitrate = 128;
        transcoding.videoCodecProfile = VideoLayoutTranscoding.VideoCodecProfileType.HIGH;
        transcoding.audioSampleRate = VideoLayoutTranscoding.AudioSampleRateType.TYPE_44100;
        transcoding.width = info.getWidth();
        transcoding.height = info.getHeight();
        transcoding.videoGop = 20;
        transcoding.minBitrate = info.getMinBitrate();
        transcoding.maxBitrate = info.getMaxBitrate();
        transcoding.anchorLinkWidth = info.getAnchorLinkWidth();
        transcoding.anchorLinkHeight = info.getAnchorLinkHeight();
        return transcoding;
    }

    /**
     * Same values as defaultTranscoding, except that minBitrate and maxBitrate are not assigned.
     * They therefore keep the int default of 0 from VideoLayoutTranscoding.
     */
    private static VideoLayoutTranscoding standardTranscoding() {
        VideoLayoutTranscoding transcoding = new VideoLayoutTranscoding();
        transcoding.videoBitrate = 1200;
        transcoding.lowLatency = false;
        transcoding.videoFramerate = 20;
        transcoding.audioChannels = 1;
        transcoding.audioBitrate = 128;
        transcoding.videoCodecProfile = VideoLayoutTranscoding.VideoCodecProfileType.HIGH;
        transcoding.audioSampleRate = VideoLayoutTranscoding.AudioSampleRateType.TYPE_44100;
        transcoding.width = 480;
        transcoding.height = 864;
        transcoding.videoGop = 20;
        transcoding.anchorLinkWidth = 704;
        transcoding.anchorLinkHeight = 640;
        return transcoding;
    }

    /**
     * Sets exactly the same values as defaultTranscoding but returns its own new instance.
     */
    private static VideoLayoutTranscoding fallbackTranscoding() {
        VideoLayoutTranscoding transcoding = new VideoLayoutTranscoding();
        transcoding.videoBitrate = 1200;
        transcoding.lowLatency = false;
        transcoding.videoFramerate = 20;
        transcoding.audioChannels = 1;
        transcoding.audioBitrate = 128;
        transcoding.videoCodecProfile = VideoLayoutTranscoding.VideoCodecProfileType.HIGH;
        transcoding.audioSampleRate = VideoLayoutTranscoding.AudioSampleRateType.TYPE_44100;
        transcoding.width = 480;
        transcoding.height = 864;
        transcoding.videoGop = 20;
        transcoding.minBitrate = 1000;
        transcoding.maxBitrate = 1400;
        transcoding.anchorLinkWidth = 704;
        transcoding.anchorLinkHeight = 640;
        return transcoding;
    }

    /**
     * A 16x16 frame at 100 kbps, with minBitrate and maxBitrate left at 0. The link size is still
     * 704x640, so UserLayoutBuilder.layoutScaled sizes tiles from 704x640 and not from the 16x16
     * frame.
     */
    public static VideoLayoutTranscoding minimalTranscoding() {
        VideoLayoutTranscoding transcoding = new VideoLayoutTranscoding();
        transcoding.videoBitrate = 100;
        transcoding.lowLatency = false;
        transcoding.videoFramerate = 20;
        transcoding.audioChannels = 1;
        transcoding.audioBitrate = 128;
        transcoding.videoCodecProfile = VideoLayoutTranscoding.VideoCodecProfileType.HIGH;
        transcoding.audioSampleRate = VideoLayoutTranscoding.AudioSampleRateType.TYPE_44100;
        transcoding.width = 16;
        transcoding.height = 16;
        transcoding.videoGop = 20;
        transcoding.anchorLinkWidth = 704;
        transcoding.anchorLinkHeight = 640;
        return transcoding;
    }

    /**
     * Larger 720x1280 output at 2000 kbps and 24 fps, with bounds 1800 to 2000 and a 1008x896 link
     * area.
     */
    private static VideoLayoutTranscoding hdTranscoding() {
        VideoLayoutTranscoding transcoding = new VideoLayoutTranscoding();
        transcoding.videoBitrate = 2000;
        transcoding.lowLatency = false;
        transcoding.videoFramerate = 24;
        transcoding.audioChannels = 1;
        transcoding.audioBitrate = 128;
        transcoding.videoCodecProfile = VideoLayoutTranscoding.VideoCodecProfileType.HIGH;
        transcoding.audioSampleRate = VideoLayoutTranscoding.AudioSampleRateType.TYPE_44100;
        transcoding.width = 720;
        transcoding.height = 1280;
        transcoding.videoGop = 20;
        transcoding.minBitrate = 1800;
        transcoding.maxBitrate = 2000;
        transcoding.anchorLinkWidth = 1008;
        transcoding.anchorLinkHeight = 896;
        return transcoding;
    }

    /**
     * The private constructor means instances come only from the static factories, each of which
     * assigns transcoding before returning.
     */
    public static class Builder {
        private VideoLayoutTranscoding transcoding;

        private Builder() {
        }

        public static Builder createDefault() {
            Builder configBuilder = new Builder();
            configBuilder.transcoding = standardTranscoding();
            return configBuilder;
        }

        /**
         * Picks the preset when no definition exists. Type 1 gives defaultTranscoding, type 3
         * gives hdTranscoding, and type 2 or any other value (for example 0 or 5) gives
         * fallbackTranscoding.
         */
        public static Builder createForLayoutType(int layoutType, boolean alternate) {
            Builder configBuilder = new Builder();
            // A non-null definition overrides every built-in preset, whatever the layoutType.
            DefinitionInfo definition = DefinitionManager.getInstance().getDefinition(layoutType, alternate);
            if (definition != null) {
                configBuilder.transcoding = fromRemoteConfig(definition);
            } else if (layoutType == 1) {
                configBuilder.transcoding = defaultTranscoding();
            } else if (layoutType != 2) {
                if (layoutType == 3) {
                    configBuilder.transcoding = hdTranscoding();
                } else {
                    configBuilder.transcoding = fallbackTranscoding();
                }
            } else {
                configBuilder.transcoding = fallbackTranscoding();
            }
            return configBuilder;
        }

        /**
         * Returns the held instance itself, so changes made by the caller are seen by anyone else
         * holding this Builder.
         */
        public VideoLayoutTranscoding getTranscoding() {
            return this.transcoding;
        }
    }
}
