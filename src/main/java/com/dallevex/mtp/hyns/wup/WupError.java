package com.dallevex.mtp.hyns.wup;

import com.dallevex.mtp.data.exception.DataException;
import com.duowan.taf.jce.JceStruct;

/**
 * The server answered a WUP function with a non-zero code. mResponse holds the response struct the
 * server sent beside the code, when there was one.
 */
public class WupError extends DataException {

    public final int mCode;
    public final String mFuncName;
    public final JceStruct mResponse;
    public final boolean mNeedPrintEntity;

    public WupError(String message) {
        this(message, null, -1, null, null, false);
    }

    public WupError(String message, Throwable cause, int code, String funcName, JceStruct response,
                    boolean needPrintEntity) {
        super(message, cause);
        mCode = code;
        mFuncName = funcName;
        mResponse = response;
        mNeedPrintEntity = needPrintEntity;
    }

    public int getCode() {
        return mCode;
    }

    public JceStruct getResponse() {
        return mResponse;
    }
}
