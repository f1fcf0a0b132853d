/*
 * Result codes for media failures, each pairing a numeric code with a fixed message and a success
 * flag. The shared constants cover game encoder and capture setup, audio and video encoding, and
 * opening the camera, and all of them are failures. CommonLiveParam reports the code, message and
 * success flag as dimensions.
 */
package com.dallevex.nimogameassist.common.monitor.base;

public class MediaCommonResultCode implements IResultCode {

    public static final MediaCommonResultCode ERR_GAME_ENCODE_INIT_FAIL = new MediaCommonResultCode(81, "编码初始化失败", false);
    public static final MediaCommonResultCode ERR_GAME_CAPTURE_INIT_FAIL = new MediaCommonResultCode(82, "采集初始化失败", false);
    public static final MediaCommonResultCode ERR_GAME_AUDIO_ENCODE_FAIL = new MediaCommonResultCode(83, "音频编码失败", false);
    public static final MediaCommonResultCode ERR_GAME_VIDEO_ENCODE_FAIL = new MediaCommonResultCode(84, "视频编码失败", false);

    public static final MediaCommonResultCode ERR_CAMERA_INIT_FAIL = new MediaCommonResultCode(90, "打开相机失败", false);
    public static final MediaCommonResultCode ERR_CAMERA_INIT_TIME_OUT = new MediaCommonResultCode(91, "打开相机重试超时", false);


    private int code;
    private String msg;
    private boolean isSuccess;
    private int secondCode;

    /**
     * The constructor is public, so callers can define further codes, including successful ones.
     */
    public MediaCommonResultCode(int code, String msg, boolean isSuccess) {
        this.code = code;
        this.msg = msg;
        this.isSuccess = isSuccess;
    }

    @Override
    public int getCode() {
        return this.code;
    }

    @Override
    public String getMsg() {
        return this.msg;
    }

    @Override
    public boolean isSuccess() {
        return this.isSuccess;
    }

    @Override
    public int getSecondCode() {
        return 0;
    }
}
