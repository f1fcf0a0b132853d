/*
 * Holds encoder creation settings, built through a Builder, with EncoderType grouping the int
 * constants used for encoderType. It has no frame size, frame rate or GL objects, unlike
 * EncodeConfig.
 */
package com.dallevex.mint.encode.api.video;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

//这里的config只包含了创建硬编所需的内容
public class VideoEncodeConfig {
    /**
     * A plain int, so any value compiles, and EncoderType lists the named ones.
     */
    public int encoderType;//最简单的 硬编还是软编
    public EncodeConfig.CodecType codecType;// h264  h265
    public int bitrateMode; //码率是 可变 还是 恒定
    public int bitRate;
    public boolean isUseHuyaEncode;

    public boolean lowLantency;
    public boolean enableAsyncMediacodec; //硬编使用异步编码
    public int profile;
    public String configKey  ;// 一些特殊的编码参数 都保存在这个字段里
    public String configExtra ;// 一些特殊的编码参数 都保存在这个字段里
    public int resAdapterMode;
    public int keyFrameInterval     ;

    /**
     * Private, so build is the only way in, and it copies all twelve builder fields.
     */
    private VideoEncodeConfig(Builder builder) {
        this.encoderType        =  builder.encoderType;
        this.codecType          =  builder.codecType;
        this.bitrateMode        =  builder.bitrateMode;
        this.bitRate            =  builder.bitRate;
        this.isUseHuyaEncode    =  builder.isUseHuyaEncode;
        this.lowLantency        =  builder.lowLantency;
        this.enableAsyncMediacodec = builder.enableAsyncMediacodec;
        this.configKey          = builder.configKey;
        this.configExtra        = builder.configExtra;
        this.resAdapterMode     = builder.resAdapterMode;
        this.profile            = builder.profile;
        this.keyFrameInterval   = builder.keyFrameInterval;
    }



    /**
     * Defaults are encoderType Hard (0), profile 32, keyFrameInterval -1, empty config strings and
     * resAdapterMode 0. codecType stays null and the other numbers stay 0 until set. Setters
     * return the builder for chaining, and each build call makes a new config.
     */
    static public class Builder {
        private int encoderType = EncoderType.Hard;
        private EncodeConfig.CodecType codecType;
        private int bitrateMode;
        private int bitRate;
        private boolean isUseHuyaEncode;
        private boolean lowLantency;
        private boolean enableAsyncMediacodec;
        private int profile = 32;
        private int keyFrameInterval = -1;
        private String configKey = "";
        private String configExtra = "";
        private int resAdapterMode = 0;

        public Builder encoderType(int encoderType) {
            this.encoderType = encoderType;
            return this;
        }

        public Builder bitrateMode(int bitrateMode) {
            this.bitrateMode = bitrateMode;
            return this;
        }

        public Builder isUseHuyaEncode(boolean isUseHuyaEncode) {
            this.isUseHuyaEncode = isUseHuyaEncode;
            return this;
        }

        public Builder lowLantency(boolean lowLantency) {
            this.lowLantency = lowLantency;
            return this;
        }

        public Builder codecType(EncodeConfig.CodecType codecType) {
            this.codecType = codecType;
            return this;
        }

        public Builder bitRate(int bitRate) {
            this.bitRate = bitRate;
            return this;
        }

        public Builder enableAsyncMediacodec(boolean enableAsyncMediacodec) {
            this.enableAsyncMediacodec = enableAsyncMediacodec;
            return this;
        }

        public Builder configKey(String config) {
            this.configKey = config;
            return this;
        }

        public Builder configExtra(String config) {
            this.configExtra = config;
            return this;
        }

        public Builder resAdapterMode(int resAdapterMode) {
            this.resAdapterMode = resAdapterMode;
            return this;
        }

        public Builder profile(int profile) {
            this.profile = profile;
            return this;
        }

        public Builder keyFrameInterval(int keyFrameInterval) {
            this.keyFrameInterval = keyFrameInterval;
            return this;
        }

        public VideoEncodeConfig build() {
            return new VideoEncodeConfig(this);
        }
    }



    /**
     * Retained only in source, so nothing of it exists at run time. Its members are plain int
     * constants, and encoderType is not annotated with it, so nothing limits that field to these
     * values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EncoderType {
        int AsyncHard = 1;
        int AsyncHard2 = 2;
        int Hard = 0;
        int soft = 3;
    }


}
