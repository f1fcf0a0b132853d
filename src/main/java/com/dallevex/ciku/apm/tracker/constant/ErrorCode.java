package com.dallevex.ciku.apm.tracker.constant;

/**
 * Why the begin-live step failed, as the live module tells the trackers. The server's own code of
 * a failed or timed-out begin-live request travels in svrRespCode.
 */
public enum ErrorCode {

    ERR_GET_CONFIG_FAIL(1, "get config fail"),
    ERR_LIVE_CONFIG_INVALID(2, "live config invalid"),
    ERR_UID_INVALID(3, "uid invalid"),
    ERR_TICKET_EMPTY(4, "ticket empty"),
    ERR_BEGIN_LIVE_FAIL(5, "begin live fail"),
    ERR_BEGIN_LIVE_TIMEOUT(6, "begin live timeout"),
    ERR_NO_STREAM_NAME(7, "no stream name"),
    ERR_TIMEOUT(8, "start live timeout");

    private final int mCode;
    private String mMsg;
    private int mSvrRespCode;

    ErrorCode(int code, String msg) {
        mCode = code;
        mMsg = msg;
    }

    public int getCode() {
        return mCode;
    }

    public String getMsg() {
        return mMsg;
    }

    public int getSvrRespCode() {
        return mSvrRespCode;
    }

    public ErrorCode setSvrResp(int svrRespCode, String msg) {
        mSvrRespCode = svrRespCode;
        if (msg != null) {
            mMsg = msg;
        }
        return this;
    }
}
