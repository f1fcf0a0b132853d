/*
 * Integer codes for begin-live progress steps and push transport types, plus timing thresholds in
 * milliseconds; the trackers compare their stored state and push type against these values.
 */
package com.dallevex.ciku.apm.tracker.constant;

public class TrackerConstant {

    // 开播wup请求是否成功
    public static final int ACTION_BEGIN_LIVE_WUP = 1;

    /**
     * Value 2 marks the begin-live request as finished; BeginLiveTracker treats a timeout in this
     * state as no failure.
     */
    public static final int ACTION_END_BEGIN_LIVE_WUP = 2;

    // 是否连上虎牙视频服务器
    public static final int ACTION_CONNECT_HUYA_VP_FAIL = 6;

    // 开始触发开播
    public static final int ACTION_START_BEGIN_LIVE = 0;

    // 虎牙视频服务器请求(初始化push url)
    public static final int ACTION_INIT_PUSH = 3;

    public static final int ACTION_HUYA_VP_REQ_SUCCESS = 5;

    // 开始Push连接(初始化url成功)
    public static final int ACTION_START_PUSH_CONNECT = 4;

    // Push连接成功
    public static final int ACTION_PUSH_CONNECT_SUCCESS = 7;

    // 是否推流成功
    public static final int ACTION_FIRST_PUSH_SUCCESS = 9;

    // 推流失败
    public static final int ACTION_PUSH_FAIL = 8;

    /**
     * Default push type for MediaStateTracker; PCStateTracker's setPushType stores it, like any
     * non-RTMP value, as RTSP.
     */
    public static final int PUSH_HUYA_TYPE = 0;

    // 原生rtmp推流
    public static final int PUSH_RTMP_TYPE = 1;

    // 推流方式
    public static final int PUSH_RTSP_TYPE = 2;

    // 原生虎牙切rtmp推流方式
    public static final int PUSH_RTMP_TYPE_FOR_HUY_FAIL = 3;

    // 开播1:区间为（0,5s)
    public static final long BEGIN_LIVE_TIME_1 = 5 * 1000L;

    // 开播2:区间为(5s,10s)
    public static final long BEGIN_LIVE_TIME_2 = 10 * 1000L;

    // 开播3:区间为(10s,90s)
    public static final long BEGIN_LIVE_TIME_3 = 90 * 1000L;

    /**
     * Thirty seconds in milliseconds; unlike the BEGIN_LIVE_TIME values it is an int, not a long.
     */
    public static final int PUSH_MAX_TIME = 30 * 1000;

    /**
     * Marks that no begin-live attempt is in progress; BeginLiveTracker ignores updates while its
     * state equals this.
     */
    public static final int UNDEFINED = -1;
}
