/*
 * Integer codes for the live source style and for audio options, with one equality check for each
 * non-audio value. The audio constants reuse the video values: AUDIO_EMPTY equals Empty at -1,
 * AUDIO_CAPTURE and AUDIO_ANDROID_ENCODE equal CAMERA at 0, and the encoder constant set to 1
 * equals VIRTUAL_2D. Only the variable a value is stored in tells which set it belongs to.
 */
package com.dallevex.mint.client.base.video;

public class LiveMode {

    public static final int Empty = -1;
    public static final int AUDIO_EMPTY = -1;  // -1表示不开麦
    public static final int CAMERA = 0;  //摄像头
    public static final int AUDIO_CAPTURE = 0;  //采集音频
    public static final int VIRTUAL_2D = 1;  //2D虚拟形象
    public static final int AUDIO_HUYA_ENCODE = 1;  //使用自研软编码
    public static final int VIRTUAL_3D = 2;  //3D虚拟形象
    public static final int AUDIO_ANDROID_ENCODE = 0;  //使用安卓原生编码
    public static final int SCREEN_RECORD = 3;  //录屏直播
    public static final int VOICE_CHAT = 4;  //语音聊天
    public static final int VIDEO_FILE = 5;  //视频文件作为直播源
    public static final int PIC_LIVE = 6;    //图片转视频推流
    public static final int VIRTUAL_BK_3D = 7;  //人物换背景

    /**
     * Each check is a plain == on the raw int, so an audio constant matches the video mode that
     * has the same value. Example: isCamera(AUDIO_CAPTURE) returns true, since both are 0.
     */
    public static boolean isEmptyMode(int liveStyle) {
        return liveStyle == LiveMode.Empty;
    }

    //摄像头输入
    public static boolean isCamera(int liveStyle) {
        return liveStyle == LiveMode.CAMERA;
    }

    //2d虚拟形象
    public static boolean isVirtual2D(int liveStyle) {
        return liveStyle == LiveMode.VIRTUAL_2D;
    }

    //3d虚拟形象
    public static boolean isVirtual3D(int liveStyle) {
        return liveStyle == LiveMode.VIRTUAL_3D;
    }

    //录屏
    public static boolean isScreenRecord(int liveStyle) {
        return liveStyle == LiveMode.SCREEN_RECORD;
    }

    //语音聊天
    public static boolean isVoiceChat(int liveStyle) {
        return liveStyle == LiveMode.VOICE_CHAT;
    }

    //视频文件如MP4
    public static boolean isVideoFile(int liveStyle) {
        return liveStyle == LiveMode.VIDEO_FILE;
    }

    //图片直播
    public static boolean isPicLive(int liveStyle) {
        return liveStyle == LiveMode.PIC_LIVE;
    }

    //人物换背景
    public static boolean isVirtualBK3D(int liveStyle) {
        return liveStyle == LiveMode.VIRTUAL_BK_3D;
    }
}
