/*
 * Lists start-live outcomes as IResultCode values, each with a code, a message and a success flag.
 * The success entries share code 100 and differ only by secondCode, from 1 to 5. Failure entries
 * use the three-argument constructor, so their secondCode stays 0. Their codes fall into ranges: 1
 * and 10 to 17 for setup, 20s for media, and the 30s, 50s and 70s for the three push paths, with
 * ERR_UNKNOWN at 200.
 */
package com.dallevex.nimogameassist.common.monitor.startlive;

import com.dallevex.nimogameassist.common.monitor.base.IResultCode;

public enum StartLiveResultCode implements IResultCode {

    /**
     * 成功的错误码
     */
    HUYA_SUCCESS(100,1, "huya开播成功",true),
    RTMP_SUCCESS(100,2, "rtmp开播成功",true),
    SW_SUCCESS(100,3, "声网开播成功",true),
    BIZ_SUCCESS(100,4, "秀场其他设备正在开播",true),
    GAME_BIZ_SUCCESS(100,5, "游戏其他设备正在开播",true),

    /**
     * 初始化时的错误码
     */
    ERR_UNKNOWN(200,"超时，未知错误",false),
    ERR_UID_INVALID(1,"登录异常，请重新登录",false),
    ERR_ROOM_INFO_FAIL(10,"查询房间信息异常",false),
    ERR_ROOM_ID_INVALID(11,"房间号无效，请重试",false),
    ERR_ROOM_STATUS_FAIL(12,"查询房间状态异常",false),
    ERR_START_LIVE_FAIL(13,"开始直播异常",false),
    /**
     * This entry and the next share one message, so only the code, 14 or 15, tells them apart; the
     * same holds for 30 and 33 among the push entries.
     */
    ERR_PUSH_URL_FAIL(14,"查询推流信息异常",false),
    ERR_PUSH_INFO_FAIL(15,"查询推流信息异常",false),
    ERR_BEGIN_LIVE_FAIL(17,"BeginLive接口异常",false),

    /**
     * 音视频相关
     */
    ERR_PARAM_INVALID(20,"音视频参数无效，请重试",false),
    ERR_MEDIA_INIT_FAIL(21,"音视频初始化失败，请重试",false),


    /**
     * 虎牙直播相关
     */
    ERR_HUYA_VP_TIME_OUT(30,"虎牙推流连接超时",false),
    ERR_HUYA_VP_TRY_TIME_OUT(31,"虎牙连接重试超时",false),
    ERR_HUYA_NO_VP_TIME_OUT(32,"虎牙推流连接失败",false),
    ERR_HUYA_LINK_TIME_OUT(33,"虎牙推流连接超时",false),
    ERR_HUYA_PUSH_FAIL(34,"推流失败",false),
    ERR_HUYA_PUSH_TIME_OUT(35,"虎牙推流超时",false),

    /**
     * RTMP直播相关
     */
    ERR_RTMP_RETRY_TIME_OUT(50,"RTMP重试超时",false),
    ERR_RTMP_CONNECT_TIME_OUT(51,"RTMP连接超时",false),
    ERR_RTMP_CONNECT_FAIL(52,"RTMP连接失败",false),
    ERR_RTMP_PUSH_FAIL(53,"RTMP推流失败",false),
    ERR_RTMP_PUSH_TIME_OUT(54,"rtmp推流超时",false),

    /**
     * 声网相关
     */
    ERR_SW_PUSH_FAIL(70,"声网推流失败",false),
    ERR_SW_PUSH_TIME_OUT(71,"声网推流超时",false),
    ;


    /**
     * 成功或者失败的标识
     */
    private boolean success;
    private int code;
    /**
     * Stays 0 for every entry built through the three-argument constructor.
     */
    private int secondCode;
    /**
     * 错误的信息
     */
    private String msg;

    StartLiveResultCode(int code, String msg, boolean success) {
        this.code = code;
        this.msg = msg;
        this.success = success;
    }


    StartLiveResultCode(int code, int secondCode, String msg, boolean success) {
        this.code = code;
        this.msg = msg;
        this.success = success;
        this.secondCode = secondCode;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public int getCode() {
        return code;
    }

    public int getSecondCode() {
        return secondCode;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Changing the message of an enum constant changes it for every user of that constant for the
     * rest of the process.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }
}
