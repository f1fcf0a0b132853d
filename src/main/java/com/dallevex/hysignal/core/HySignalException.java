package com.dallevex.hysignal.core;

/**
 * A signal (long link) request failed; the error code tells why.
 */
public class HySignalException extends Exception {

    private final int mErrorCode;

    public HySignalException(int errorCode, String message) {
        super(message);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
