/*
 * Result codes for PC screen-cast, each pairing a numeric code with a user-facing message and a
 * success flag exposed through IResultCode. Among the constants only SCREEN_CAST_SUCCESS (code 45)
 * is a success. The failure codes are 150 to 155 for config, init, connect and push errors, 200
 * for unknown and 300 for a different local network. getSecondCode is fixed at 0.
 */
package com.dallevex.nimogameassist.common.monitor.screencast;

import com.dallevex.nimogameassist.common.monitor.base.IResultCode;

public class PCScreenCastResultCode implements IResultCode {

    private int code;
    private String msg;
    private boolean isSuccess;

    /**
     * The public constructor lets other code build codes outside the predefined constants.
     */
    public PCScreenCastResultCode(int code, String msg, boolean isSuccess) {
        this.code = code;
        this.msg = msg;
        this.isSuccess = isSuccess;
    }

    public static final PCScreenCastResultCode SCREEN_CAST_SUCCESS = new PCScreenCastResultCode(45, "投屏成功", true);

    public static final PCScreenCastResultCode ERR_NOT_SAME_AREA_NETWORK = new PCScreenCastResultCode(300, "投屏失败(非同一局域网)", false);
    public static final PCScreenCastResultCode ERR_CONFIG_INVALID = new PCScreenCastResultCode(150, "开播参数无效，请稍候重试", false);
    public static final PCScreenCastResultCode ERR_INIT_FAIL = new PCScreenCastResultCode(151, "初始化失败,请重新开播", false);
    public static final PCScreenCastResultCode ERR_CONNECT_TIME_OUT = new PCScreenCastResultCode(152, "推流连接超时,请检查网络", false);
    public static final PCScreenCastResultCode ERR_CONNECT_FAIL = new PCScreenCastResultCode(153, "推流连接失败,请检查网络", false);
    public static final PCScreenCastResultCode ERR_PUSH_FAIL = new PCScreenCastResultCode(154, "推流失败,请检查网络", false);
    public static final PCScreenCastResultCode ERR_PUSH_TIME_OUT = new PCScreenCastResultCode(155, "推流超时,请检查网络", false);
    public static final PCScreenCastResultCode ERR_UNKNOWN = new PCScreenCastResultCode(200, "未知错误", false);

    @Override
    public int getCode() {
        return code;
    }

    /**
     * No sub-code is stored, so every instance reports 0.
     */
    @Override
    public int getSecondCode() {
        return 0;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public boolean isSuccess() {
        return isSuccess;
    }
}
