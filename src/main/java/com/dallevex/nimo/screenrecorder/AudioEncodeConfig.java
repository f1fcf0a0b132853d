/*
 * Holds immutable audio encoding settings for screen recording and turns them into a MediaFormat
 * for an encoder. AudioEncoder reads mimeType from the package-private fields and calls toFormat
 * to build its format. AudioSource holds the source constants passed to the constructor.
 */
package com.dallevex.nimo.screenrecorder;

import android.media.MediaFormat;

import java.util.Objects;

public class AudioEncodeConfig {
    final String codecName;
    final String mimeType;
    final int bitRate;
    final int sampleRate;
    final int channelCount;
    final int profile;
    final int audioSource;

    /**
     * @param codecName    音频编解码器名称
     * @param mimeType     用于创建媒体格式的MIME类型
     * @param bitRate      所需的音频比特率，以比特/秒为单位
     * @param sampleRate   音频采样率，以赫兹为单位
     * @param channelCount 音频录制的通道计数
     * @param profile      音频编码的AAC配置文件（参考{@link android.media.MediaCodecInfo.CodecProfileLevel}）
     * @param audioSource  音频来源（参考{@link AudioSource}）
     */
    public AudioEncodeConfig(String codecName, String mimeType,
                             int bitRate, int sampleRate, int channelCount, int profile, int audioSource) {
        this.codecName = codecName;
        // Only mimeType is checked, so a null value throws NullPointerException at construction.
        // codecName is stored as given and may be null.
        this.mimeType = Objects.requireNonNull(mimeType);
        this.bitRate = bitRate;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.profile = profile;
        this.audioSource = audioSource;
    }

    /**
     * The format carries the MIME type, sample rate, channel count, AAC profile and bit rate.
     * codecName and audioSource are not included. For example, 44100 Hz, 1 channel and 128000
     * bit/s give a mono audio format at those values.
     */
    MediaFormat toFormat() {
        MediaFormat format = MediaFormat.createAudioFormat(mimeType, sampleRate, channelCount);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, profile);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        return format;
    }

    @Override
    public String toString() {
        return "AudioEncodeConfig{" +
                "codecName='" + codecName + '\'' +
                ", mimeType='" + mimeType + '\'' +
                ", bitRate=" + bitRate +
                ", sampleRate=" + sampleRate +
                ", channelCount=" + channelCount +
                ", profile=" + profile +
                '}';
    }

    /**
     * These values match MediaRecorder.AudioSource.DEFAULT and MIC.
     */
    public static class AudioSource {
        public static final int DEFAULT = 0;
        public static final int MIC = 1;
    }
}
