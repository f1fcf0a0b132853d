/*
 * Pairs each begin-live outcome with a fixed int code and a short English message, read through
 * code() and msg(). The hundreds digit of a failure code names its step: 1xx is the begin-live
 * request, 2xx media, 3xx Huya push, 4xx RTMP and 5xx RTSP. ERR_UNKNOW_FAIL alone is 1. Unlike
 * ErrorCode, whose message setSvrResp can overwrite, both fields here are final, so each constant
 * always reports the same pair.
 */
package com.dallevex.ciku.apm.constant;

/**
 * The results a begin-live attempt reports: a code and its message. Codes of 0 and below are
 * successes; the failures are grouped by step (begin-live request, media, Huya push, RTMP push,
 * RTSP push).
 */
public enum BeginLiveConstant {

    /**
     * Successes count down from 0, and each names how or when the start succeeded.
     */
    SUCCESS(0, "start live success"),
    SUCCESS_TEN_S(-1, "start live success within 10s"),
    SUCCESS_MINUTE(-2, "start live success within 90s"),
    SUCCESS_HUYA_TO_RTMP(-3, "start live success after switching from huya push to rtmp"),
    SUCCESS_SCREEN_CAST(-4, "screen cast success"),

    /**
     * The one failure with no step group.
     */
    ERR_UNKNOW_FAIL(1, "unknown fail"),
    ERR_GET_CONFIG_FAIL(101, "get live config fail"),
    ERR_LIVE_CONFIG_INVALID(102, "live config invalid"),
    ERR_UID_INVALID(103, "uid invalid"),
    ERR_TICKET_EMPTY(104, "ticket empty"),
    ERR_START_LIVE_FAIL(105, "begin live request fail"),
    ERR_START_LIVE_TIMEOUT(106, "begin live request timeout"),
    ERR_NO_STREAM_NAME(107, "no stream name"),

    /**
     * Video failures are 201..207.
     */
    ERR_VIDEO_OTHER_FAIL(201, "video other fail"),
    ERR_VIDEO_CONFIG_INVALID(202, "video config invalid"),
    ERR_VIDEO_COLLECTION_INIT_FAIL(203, "video collection init fail"),
    ERR_VIDEO_COLLECTION_FAIL(204, "video collection fail"),
    ERR_VIDEO_COLLECTION_TIME_OUT(205, "video collection timeout"),
    ERR_VIDEO_ENCODER_INIT_FAIL(206, "video encoder init fail"),
    ERR_VIDEO_ENCODER_FAIL(207, "video encoder fail"),
    /**
     * Audio failures start at 211, kept apart from video within the media group.
     */
    ERR_AUDIO_OTHER_FAIL(211, "audio other fail"),
    ERR_AUDIO_COLLECTION_FAIL(212, "audio collection fail"),

    ERR_HUYA_INIT_TIME_OUT(301, "huya push init timeout"),
    ERR_HUYA_VP_TIME_OUT(302, "huya vp request timeout"),
    ERR_HUYA_VP_TRY_TIME_OUT(303, "huya vp retry timeout"),
    ERR_HUYA_LINK_TIME_OUT(304, "huya push connect timeout"),
    ERR_HUYA_PUSH_FAIL(305, "huya push fail"),
    ERR_HUYA_PUSH_TIME_OUT(306, "huya push timeout"),
    ERR_HUYA_BREAK(307, "huya push break"),

    ERR_RTMP_INIT_TIME_OUT(401, "rtmp init timeout"),
    ERR_RTMP_CONNECT_FAIL(402, "rtmp connect fail"),
    ERR_RTMP_CONNECT_TIME_OUT(403, "rtmp connect timeout"),
    ERR_RTMP_PUSH_FAIL(404, "rtmp push fail"),
    ERR_RTMP_PUSH_TIME_OUT(405, "rtmp push timeout"),
    /**
     * RTMP and RTSP share their last digits (406 and 506 here), so the step group alone tells the
     * push kind.
     */
    ERR_RTMP_NOT_SAME_AREA_NETWORK(406, "rtmp not in the same area network"),

    ERR_RTSP_INIT_TIME_OUT(501, "rtsp init timeout"),
    ERR_RTSP_CONNECT_FAIL(502, "rtsp connect fail"),
    ERR_RTSP_CONNECT_TIME_OUT(503, "rtsp connect timeout"),
    ERR_RTSP_PUSH_FAIL(504, "rtsp push fail"),
    ERR_RTSP_PUSH_TIME_OUT(505, "rtsp push timeout"),
    ERR_RTSP_NOT_SAME_AREA_NETWORK(506, "rtsp not in the same area network");

    private final int mCode;
    private final String mMsg;

    BeginLiveConstant(int code, String msg) {
        mCode = code;
        mMsg = msg;
    }

    public int code() {
        return mCode;
    }

    public String msg() {
        return mMsg;
    }
}
