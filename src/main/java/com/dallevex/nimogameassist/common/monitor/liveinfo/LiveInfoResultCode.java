/*
 * Defines one result code for live info reports: code 100, second code 0, a message and a success
 * flag of true, each returned by a plain getter.
 */
package com.dallevex.nimogameassist.common.monitor.liveinfo;

import com.dallevex.nimogameassist.common.monitor.base.IResultCode;

public enum LiveInfoResultCode implements IResultCode {
    LIVE_INFO_SUCCEED(100, 0, "直播数据", true),;

    private int code;
    private String msg;
    private int secondCode;
    private boolean isSuccess;

    /**
     * The arguments come in the order code, secondCode, msg, isSuccess, which differs from the
     * order the fields are declared in.
     */
    LiveInfoResultCode(int code, int secondCode, String msg, boolean isSuccess) {
        this.code = code;
        this.msg = msg;
        this.secondCode = secondCode;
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

    public int getSecondCode() {
        return secondCode;
    }

    @Override
    public boolean isSuccess() {
        return isSuccess;
    }
}
