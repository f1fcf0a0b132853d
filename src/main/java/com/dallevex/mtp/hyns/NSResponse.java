package com.dallevex.mtp.hyns;

import com.dallevex.mtp.http.HttpResponse;

/**
 * The decoded answer of a call, with the raw HTTP response and the codes it carried.
 */
public class NSResponse<T> {

    private final T mData;
    private final HttpResponse mRawResponse;
    private final int mCode;
    private final int mWupCode;

    public NSResponse(T data, HttpResponse rawResponse, int code, int wupCode) {
        mData = data;
        mRawResponse = rawResponse;
        mCode = code;
        mWupCode = wupCode;
    }

    public T getData() {
        return mData;
    }

    public T getBody() {
        return mData;
    }

    public HttpResponse getRawResponse() {
        return mRawResponse;
    }

    public int getCode() {
        return mCode;
    }

    public int getWupCode() {
        return mWupCode;
    }
}
