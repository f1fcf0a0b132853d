/*
 * Lists stream-switch result codes for monitoring: 100 is the only success, while 200, 201 and 202
 * are failures, including switching again too soon and a frozen switch. Values are read through
 * the IResultCode getters plus getSecondCode.
 */
package com.dallevex.nimogameassist.common.monitor.dalnebex;

import com.dallevex.nimogameassist.common.monitor.base.IResultCode;

public enum DalneBexResultCode implements IResultCode {

    //埋点 有效切流
    SWITCH_STREAM_SUCCEED(100,0,"有效切流",true),
    SWITCH_STREAM_FAIL(200,0,"无效切流",false),
    ERR_SWITCH_STREAM_TIME_LIMIT(201,0,"两次切流小于阈值",false),
    ERR_SWITCH_STREAM_FREEZE(202,0,"切流冻结",false),
    ;

    private int code;
    private String msg;
    private int secondCode;
    private boolean isSuccess;

    /**
     * Arguments run code, secondCode, msg, isSuccess, so the second number in each constant is the
     * secondCode, which is 0 for all four.
     */
    DalneBexResultCode(int code, int secondCode, String msg, boolean isSuccess) {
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

    @Override
    public boolean isSuccess() {
        return isSuccess;
    }

    public int getSecondCode() {
        return secondCode;
    }
}
