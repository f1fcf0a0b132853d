/*
 * Describes the output layout for the older mixing path: video size, bitrate, frame rate and
 * codec, plus audio sample rate, channels, channel layout and codec, all as public fields with
 * defaults. The nested classes hold the numeric codes used for the two codec fields, and toString
 * lists every field on one line.
 */
package com.dallevex.wrapper.oldcloudmix;

public class MixLayoutInput {
    public int width = 960;
    public int height = 540;

    public int videoBitrate = 1400;
    public int videoFramerate = 24;
    /**
     * The defaults are read from the nested code classes when each instance is built, so a new
     * MixLayoutInput starts at 960 by 540 with bitrate 1400 and 24 frames per second, h264 video,
     * and aaclc audio at 44100 Hz on two channels.
     */
    public int videoCodeType = VideoCodeType.h264;

    public int audioSampleRate = 44100;
    public int audioChannels = 2; //单双声道
    public int audioChannelLayout = 2; // 双声道
    public int audioCodeType = AudioCodeType.aaclc;

    public static class VideoCodeType {
        public static int h264 = 1;
        public static int h265 = 2;
    }

    public static class AudioCodeType {
        public static int eaac = 50;
        public static int opus = 51;
        public static int aaclc = 52;
    }

    @Override
    public String toString() {
        return "MixLayoutInput{" +
                "width=" + width +
                ", height=" + height +
                ", videoBitrate=" + videoBitrate +
                ", videoFramerate=" + videoFramerate +
                ", videoCodeType=" + videoCodeType +
                ", audioSampleRate=" + audioSampleRate +
                ", audioChannels=" + audioChannels +
                ", audioCHannelLayout=" + audioChannelLayout +
                ", audioCodeType=" + audioCodeType +
                '}';
    }
}
