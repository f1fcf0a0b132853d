/*
 * Lists the causes of an interrupted upload stream as codes 0 to 6, each with a message and a
 * success flag of false.
 */
package com.dallevex.nimogameassist.common.monitor.liveinterrupt;

import com.dallevex.nimogameassist.common.monitor.base.IResultCode;

public enum LiveInterruptResultCode implements IResultCode {
    UPLOAD_STREAM_INTERRUPT(0, "断流", false),
    INITIATIVE_BREAK_RTMP_BLOCK(1, "rtmp链路质量差主动断开", false),
    INITIATIVE_BREAK_UDB_LOSS(2, "udp链路质量差主动断开", false),
    INITIATIVE_BREAK_SYTATO(3, "连麦切流主动断开", false),
    INITIATIVE_BREAK_SERVER_NOTIFY(4, "后台触发切流主动断开", false),
    EXCEPTION_BREAK_RTMP_BROKEN(5, "rtmp连接异常断开", false),
    EXCEPTION_BREAK_UDP_BROKEN(6, "udp连接异常断开", false),;

    private int secondCode;
    private int code;
    private String msg;
    private boolean isSuccess;

    /**
     * Takes only a code, a message and a success flag, and every constant passes false for the
     * flag.
     */
    LiveInterruptResultCode(int code, String msg, boolean isSuccess) {
        this.code = code;
        this.msg = msg;
        this.isSuccess = isSuccess;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Returns 0 for every constant and does not read a field.
     */
    public int getSecondCode() {
        return 0;
    }

    @Override
    public boolean isSuccess() {
        return isSuccess;
    }
}
