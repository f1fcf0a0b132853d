/*
 * Produces VideoLayoutTranscoding settings for the pushed stream. These cover video bitrate and
 * its bounds, frame rate, GOP, canvas size, link-canvas size and fixed audio settings.
 * Builder.formType uses the definition info from DefinitionManager for a type and orientation when
 * one exists, and otherwise falls back to a fixed preset chosen by type. Each preset or factory
 * call creates a new object, so changes made through one Builder never reach another. build
 * returns the object the setters changed.
 */
package com.dallevex.nimogameassist.agora.config;

import definition.DefinitionInfo;
import com.dallevex.nimogameassist.core.definition.DefinitionManager;

/**
 * Description:音视频共享的参数配置
 */
public class AgoraTranscodingConfig {

    /**
     * ANCHOR and _360P share the value 1, so in formType a type of 1 always selects the ANCHOR
     * preset.
     */
    public static final int ANCHOR = 1;
    public static final int _360P = 1;
    public static final int _480P = 2;
    public static final int _720P = 3;

    //videoCodecProfile 视频编码（AVC）配置文件，使用 HIGH
    //audioSampleRate 音频采样率，使用 TYPE_44100

    private static VideoLayoutTranscoding DEFAULT(){
        // Uses the same values as STANDARD, except that minBitrate and maxBitrate are never
        // assigned and keep whatever a new VideoLayoutTranscoding starts with.
        VideoLayoutTranscoding mLiveTranscoding = new VideoLayoutTranscoding();
        mLiveTranscoding.videoBitrate = 1200; //推流码率
        mLiveTranscoding.lowLatency = false;//是否启用低时延模式
        mLiveTranscoding.videoFramerate = 20; //帧率
        mLiveTranscoding.audioChannels = 1; //音频通道1-单声道 2-双声道
        mLiveTranscoding.audioBitrate = 128; //音频码率
        mLiveTranscoding.videoCodecProfile = VideoLayoutTranscoding.VideoCodecProfileType.HIGH;
        mLiveTranscoding.audioSampleRate = VideoLayoutTranscoding.AudioSampleRateType.TYPE_44100;
        mLiveTranscoding.width = 480;
        mLiveTranscoding.height = 864;
        mLiveTranscoding.videoGop = 20;
        mLiveTranscoding.anchorLinkWidth = 704;
        mLiveTranscoding.anchorLinkHeight = 640;
        return mLiveTranscoding;
    }

    private static VideoLayoutTranscoding _720P(){
        // Uses a 720x1280 canvas at 24 fps. The starting bitrate of 2000 sits at the top of the
        // 1800–2000 range, and the link canvas is 1008x896.
        VideoLayoutTranscoding mLiveTranscoding = new VideoLayoutTranscoding();
        mLiveTranscoding.videoBitrate = 2000; //推流码率
        mLiveTranscoding.lowLatency = false;//是否启用低时延模式
        mLiveTranscoding.videoFramerate = 24; //帧率
        mLiveTranscoding.audioChannels = 1; //音频通道1-单声道 2-双声道
        mLiveTranscoding.audioBitrate = 128; //音频码率
        mLiveTranscoding.videoCodecProfile = VideoLayoutTranscoding.VideoCodecProfileType.HIGH;
        mLiveTranscoding.audioSampleRate = VideoLayoutTranscoding.AudioSampleRateType.TYPE_44100;
        mLiveTranscoding.width = 720;
        mLiveTranscoding.height = 1280;
        mLiveTranscoding.videoGop = 20;
        mLiveTranscoding.minBitrate = 1800;
        mLiveTranscoding.maxBitrate = 2000;
        mLiveTranscoding.anchorLinkWidth = 1008;
        mLiveTranscoding.anchorLinkHeight = 896;
        return mLiveTranscoding;
    }

    private static VideoLayoutTranscoding _480P(){
        // Only _480PTranscoding reaches this preset, because formType maps type _480P to STANDARD.
        // It uses a 544x960 canvas at 15 fps, and the GOP of 15 equals the frame rate.
        VideoLayoutTranscoding mLiveTranscoding = new VideoLayoutTranscoding();
        mLiveTranscoding.videoBitrate = 1000; //推流码率
        mLiveTranscoding.lowLatency = false;//是否启用低时延模式
        mLiveTranscoding.videoFramerate = 15; //帧率
        mLiveTranscoding.audioChannels = 1; //音频通道1-单声道 2-双声道
        mLiveTranscoding.audioBitrate = 128; //音频码率
        mLiveTranscoding.videoCodecProfile = VideoLayoutTranscoding.VideoCodecProfileType.HIGH;
        mLiveTranscoding.audioSampleRate = VideoLayoutTranscoding.AudioSampleRateType.TYPE_44100;
        mLiveTranscoding.width = 544;
        mLiveTranscoding.height = 960;
        mLiveTranscoding.videoGop = 15;
        mLiveTranscoding.minBitrate = 800;
        mLiveTranscoding.maxBitrate = 1200;
        mLiveTranscoding.anchorLinkWidth = 704;
        mLiveTranscoding.anchorLinkHeight = 640;
        return mLiveTranscoding;
    }

    private static VideoLayoutTranscoding STANDARD(){
        // This is also the fallback preset in formType for any type other than 1 or 3. It starts
        // at 1200 kbps, inside the 1000–1400 range, on a 480x864 canvas.
        VideoLayoutTranscoding mLiveTranscoding = new VideoLayoutTranscoding();
        mLiveTranscoding.videoBitrate = 1200; //推流码率
        mLiveTranscoding.lowLatency = false;//是否启用低时延模式
        mLiveTranscoding.videoFramerate = 20; //帧率
        mLiveTranscoding.audioChannels = 1; //音频通道1-单声道 2-双声道
        mLiveTranscoding.audioBitrate = 128; //音频码率
        mLiveTranscoding.videoCodecProfile = VideoLayoutTranscoding.VideoCodecProfileType.HIGH;
        mLiveTranscoding.audioSampleRate = VideoLayoutTranscoding.AudioSampleRateType.TYPE_44100;
        mLiveTranscoding.width = 480;
        mLiveTranscoding.height = 864;
        mLiveTranscoding.videoGop = 20;
        mLiveTranscoding.minBitrate = 1000;
        mLiveTranscoding.maxBitrate = 1400;
        mLiveTranscoding.anchorLinkWidth = 704;
        mLiveTranscoding.anchorLinkHeight = 640;
        return mLiveTranscoding;
    }

    private static VideoLayoutTranscoding ANCHOR(){
        // Its values are identical to STANDARD; formType selects it when the type is 1.
        VideoLayoutTranscoding mLiveTranscoding = new VideoLayoutTranscoding();
        mLiveTranscoding.videoBitrate = 1200; //推流码率
        mLiveTranscoding.lowLatency = false;//是否启用低时延模式
        mLiveTranscoding.videoFramerate = 20; //帧率
        mLiveTranscoding.audioChannels = 1; //音频通道1-单声道 2-双声道
        mLiveTranscoding.audioBitrate = 128; //音频码率
        mLiveTranscoding.videoCodecProfile = VideoLayoutTranscoding.VideoCodecProfileType.HIGH;
        mLiveTranscoding.audioSampleRate = VideoLayoutTranscoding.AudioSampleRateType.TYPE_44100;
        mLiveTranscoding.width = 480;
        mLiveTranscoding.height = 864;
        mLiveTranscoding.videoGop = 20;
        mLiveTranscoding.minBitrate = 1000;
        mLiveTranscoding.maxBitrate = 1400;
        mLiveTranscoding.anchorLinkWidth = 704;
        mLiveTranscoding.anchorLinkHeight = 640;
        return mLiveTranscoding;
    }

    /**
     * Unlike the other presets, this one is public and so can be used outside the Builder. It
     * keeps a 16x16 video at 100 kbps, sets no bitrate bounds, and keeps the same audio settings
     * as the others.
     */
    public static VideoLayoutTranscoding VOICE(){
        VideoLayoutTranscoding mLiveTranscoding = new VideoLayoutTranscoding();
        mLiveTranscoding.videoBitrate = 100; //推流码率
        mLiveTranscoding.lowLatency = false;//是否启用低时延模式
        mLiveTranscoding.videoFramerate = 20; //帧率
        mLiveTranscoding.audioChannels = 1; //音频通道1-单声道 2-双声道
        mLiveTranscoding.audioBitrate = 128; //音频码率
        mLiveTranscoding.videoCodecProfile = VideoLayoutTranscoding.VideoCodecProfileType.HIGH;
        mLiveTranscoding.audioSampleRate = VideoLayoutTranscoding.AudioSampleRateType.TYPE_44100;
        mLiveTranscoding.width = 16;
        mLiveTranscoding.height = 16;
        mLiveTranscoding.videoGop = 20;
        mLiveTranscoding.anchorLinkWidth = 704;
        mLiveTranscoding.anchorLinkHeight = 640;
        return mLiveTranscoding;
    }

    private static VideoLayoutTranscoding COUST(DefinitionInfo info) {
        // Copies bitrate, bitrate bounds, fps, canvas size and link-canvas size from the info. GOP
        // stays fixed at 20 whatever the fps, so info with fps 30 still gets a GOP of 20.
        VideoLayoutTranscoding mLiveTranscoding = new VideoLayoutTranscoding();
        mLiveTranscoding.videoBitrate = info.getCurBitrate(); //推流码率
        mLiveTranscoding.lowLatency = false;//是否启用低时延模式
        mLiveTranscoding.videoFramerate = info.getFps(); //帧率
        mLiveTranscoding.audioChannels = 1; //音频通道1-单声道 2-双声道
        mLiveTranscoding.audioBitrate = 128; //音频码率
        mLiveTranscoding.videoCodecProfile = VideoLayoutTranscoding.VideoCodecProfileType.HIGH;
        mLiveTranscoding.audioSampleRate = VideoLayoutTranscoding.AudioSampleRateType.TYPE_44100;
        mLiveTranscoding.width = info.getWidth();
        mLiveTranscoding.height = info.getHeight();
        mLiveTranscoding.videoGop = 20;
        mLiveTranscoding.minBitrate = info.getMinBitrate();
        mLiveTranscoding.maxBitrate = info.getMaxBitrate();
        mLiveTranscoding.anchorLinkWidth = info.getAnchorLinkWidth();
        mLiveTranscoding.anchorLinkHeight = info.getAnchorLinkHeight();
        return mLiveTranscoding;
    }

    /**
     * The private constructor means instances only come from the static factories. Each instance
     * owns one transcoding object that the setters change in place.
     */
    public static class Builder {

        private VideoLayoutTranscoding liveTranscoding;

        private Builder() {

        }

        public static Builder formType(int type, boolean isPortrait) {
            Builder builder = new Builder();
            // A non-null info always wins over the type switch; the preset presets are used only
            // when it returns null.
            DefinitionInfo info = DefinitionManager.getInstance().getShowDefinitionInfo(type, isPortrait);
            if (info != null) {
                builder.liveTranscoding = COUST(info);
            } else {
                // Type 1 maps to ANCHOR, 2 to STANDARD, 3 to _720P, and any other value, such as 0
                // or 4, maps to STANDARD.
                switch (type) {
                    case ANCHOR:
                        //主播直播，出来单人主播
                        builder.liveTranscoding = ANCHOR();
                        break;
                    case _480P:
                        builder.liveTranscoding = STANDARD();
                        break;
                    case _720P:
                        builder.liveTranscoding = _720P();
                        break;
                    default:
                        builder.liveTranscoding = STANDARD();
                        break;
                }
            }


            return builder;
        }


        /**
         * 默认配置
         */
        public static Builder defaultTranscoding() {
            Builder builder = new Builder();
            builder.liveTranscoding = DEFAULT();
            return builder;
        }

        public static Builder _720PTranscoding() {
            Builder builder = new Builder();
            builder.liveTranscoding = _720P();
            return builder;
        }

        public static Builder _480PTranscoding() {
            Builder builder = new Builder();
            builder.liveTranscoding = _480P();
            return builder;
        }

        public static Builder starndardTranscoding() {
            Builder builder = new Builder();
            builder.liveTranscoding = STANDARD();
            return builder;
        }

        /**
         * The setters overwrite one field and return this for chaining. None of them touches
         * minBitrate or maxBitrate, so setting 3000 here on STANDARD leaves its range at
         * 1000–1400.
         */
        public Builder setVideoBitrate(int videoBitrate) {
            liveTranscoding.videoBitrate = videoBitrate;
            return this;
        }

        public Builder setLowLatency(boolean lowLatency) {
            liveTranscoding.lowLatency = lowLatency;
            return this;
        }

        public Builder setVideoFramerate(int videoFramerate) {
            liveTranscoding.videoFramerate = videoFramerate;
            return this;
        }

        public Builder setAudioChannels(int audioChannels) {
            liveTranscoding.audioChannels = audioChannels;
            return this;
        }

        public Builder setAudioBitrate(int audioBitrate) {
            liveTranscoding.audioBitrate = audioBitrate;
            return this;
        }

        public Builder setVideoCodecProfile(VideoLayoutTranscoding.VideoCodecProfileType videoCodecProfile) {
            liveTranscoding.videoCodecProfile = videoCodecProfile;
            return this;
        }

        public Builder setAudioSampleRate(VideoLayoutTranscoding.AudioSampleRateType audioSampleRate) {
            liveTranscoding.audioSampleRate = audioSampleRate;
            return this;
        }

        /**
         * Changing width or height leaves anchorLinkWidth and anchorLinkHeight as the preset set
         * them. AgoraTranscodingUserConfig uses width and height for audience placement, and uses
         * the link sizes for anchor placement.
         */
        public Builder setWidth(int width) {
            liveTranscoding.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            liveTranscoding.height = height;
            return this;
        }

        /**
         * Returns the builder's own object rather than a copy, so a setter called after build
         * still changes the returned settings.
         */
        public VideoLayoutTranscoding build() {
            return liveTranscoding;
        }

    }

}
