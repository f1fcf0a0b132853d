/*
 * Carries everything a video encoder needs at start: the EGL context and drawing helpers for its
 * input, plus size, rate, codec and tuning settings. Instances come only from Builder, whose build
 * copies every builder field into the public fields. Those fields stay writable afterwards, and
 * CodecType maps the codec choice to a MediaFormat MIME string.
 */
package com.dallevex.mint.encode.api.video;

import android.media.MediaFormat;

import com.dallevex.mint.common.draw.DrawData;

import com.dallevex.mint.common.gles.FullFrameRect;

import com.dallevex.mint.common.gles.EglCore;

/**
 * @brief 视频编码配置信息
 */
public class EncodeConfig {
    ///编码的egl context
    public EglCore eglCore;
    ///编码的帧宽
    public int width;
    ///编码的帧高
    public int height;
    ///编码的码率
    public int bitRate;
    ///编码的帧率
    public int frameRate;
    ///可变、恒定、质量优先
    public int bitRateMode;
    ///Profile级别
    public int profile;
    ///编码算法，H264/H265
    public CodecType codecType;
    ///硬编的异步模式，使用的MediaCodec
    public boolean enableAsyncMediacodec;
    ///编码输入的数据
    public DrawData drawData;
    ///编码输入的纹理的绘制控制类
    public FullFrameRect drawExt;
    public FullFrameRect draw2d;
    public boolean isUseHuyaEncode;
    ///最低延时，应用于Mediacodec
    public boolean lowLatency;

    /**
     * Lists only the scalar settings and the codec type. The GL objects, drawData, configKey,
     * configExtra, resAdapterMode and keyFrameInterval are left out.
     */
    @Override
    public String toString() {
        return "EncodeConfig{" +
                ", width=" + width +
                ", height=" + height +
                ", bitRate=" + bitRate +
                ", frameRate=" + frameRate +
                ", bitRateMode=" + bitRateMode +
                ", profile=" + profile +
                ", codecType=" + codecType +
                ", enableAsyncMediacodec=" + enableAsyncMediacodec +
                ", isUseHuyaEncode=" + isUseHuyaEncode +
                ", lowLatency=" + lowLatency +
                '}';
    }

    /**
     * The constructor overwrites these initial values with the builder's values, which start from
     * the same defaults: empty strings, 0 and -1.
     */
    public String configKey = "";
    public String configExtra = "";
    public int resAdapterMode = 0;
    public int keyFrameInterval = -1;

    /**
     * Private, so Builder.build is the only way to create a config.
     */
    private EncodeConfig(Builder builder) {
        this.eglCore = builder.eglCore;
        this.width = builder.width;
        this.height = builder.height;
        this.bitRate = builder.bitRate;
        this.frameRate = builder.frameRate;
        this.bitRateMode = builder.bitRateMode;
        this.profile = builder.profile;
        this.codecType = builder.codecType;
        this.enableAsyncMediacodec = builder.enableAsyncMediacodec;
        this.drawData = builder.drawData;
        this.drawExt = builder.drawExt;
        this.draw2d = builder.draw2d;
        this.isUseHuyaEncode = builder.isUseHuyaEncode;
        this.lowLatency = builder.lowLatency;
        this.configKey = builder.configKey;
        this.configExtra = builder.configExtra;
        this.resAdapterMode = builder.resAdapterMode;
        this.keyFrameInterval = builder.keyFrameInterval;
    }


    /**
     * Unset numbers stay 0, unset flags stay false and unset objects stay null, except for
     * keyFrameInterval at -1, configKey and configExtra as empty strings, and resAdapterMode at 0.
     * Each setter returns the builder for chaining. build can be called repeatedly, and each call
     * gives a separate config built from the current values.
     */
    static public class Builder {
        private EglCore eglCore;
        private int width;
        private int height;
        private int bitRate;
        private int frameRate;
        private int bitRateMode;
        private int profile;
        private CodecType codecType;
        private boolean enableAsyncMediacodec;
        private DrawData drawData;
        private FullFrameRect drawExt;
        private FullFrameRect draw2d;
        private boolean isUseHuyaEncode;
        private int keyFrameInterval = -1;
        private boolean lowLatency;
        private String configKey = "";
        private String configExtra = "";
        private int resAdapterMode = 0;

        public EncodeConfig build() {
            return new EncodeConfig(this);
        }

        public Builder eglCore(EglCore eglCore) {
            this.eglCore = eglCore;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder bitRate(int bitRate) {
            this.bitRate = bitRate;
            return this;
        }

        public Builder frameRate(int frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public Builder bitRateMode(int bitRateMode) {
            this.bitRateMode = bitRateMode;
            return this;
        }

        public Builder profile(int profile) {
            this.profile = profile;
            return this;
        }

        public Builder codecType(CodecType codecType) {
            this.codecType = codecType;
            return this;
        }

        public Builder enableAsyncMediacodec(boolean enableAsyncMediacodec) {
            this.enableAsyncMediacodec = enableAsyncMediacodec;
            return this;
        }

        public Builder drawData(DrawData drawData) {
            this.drawData = drawData;
            return this;
        }

        public Builder drawExt(FullFrameRect drawExt) {
            this.drawExt = drawExt;
            return this;
        }

        public Builder draw2d(FullFrameRect draw2d) {
            this.draw2d = draw2d;
            return this;
        }

        public Builder isUseHuyaEncode(boolean isUseHuyaEncode) {
            this.isUseHuyaEncode = isUseHuyaEncode;
            return this;
        }

        public Builder lowLatency(boolean lowLatency) {
            this.lowLatency = lowLatency;
            return this;
        }

        public Builder configExtra(String configExtra) {
            this.configExtra = configExtra;
            return this;
        }

        public Builder configKey(String configKey) {
            this.configKey = configKey;
            return this;
        }


        public Builder resAdapterMode(int resAdapterMode) {
            this.resAdapterMode = resAdapterMode;
            return this;
        }

        public Builder keyFrameInterval(int keyFrameInterval) {
            this.keyFrameInterval = keyFrameInterval;
            return this;
        }

    }

    /**
     * mineType maps H264 to video/avc and H265 to video/hevc through the MediaFormat constants.
     */
    public enum  CodecType {
        H264,
        H265;

        public String mineType() {
            if (this == H264) {
                return MediaFormat.MIMETYPE_VIDEO_AVC;
            } else if (this == H265) {
                return MediaFormat.MIMETYPE_VIDEO_HEVC;
            }

            // Neither current constant reaches this line.
            return "";
        }
    }
    ;
}
