package com.dallevex.hybrid.react.core;

/**
 * The failure of a JCE request made for JS: the code JS is rejected with and why.
 */
public class JceError extends Exception {

    private final int mCode;

    public JceError(int code, String message, Throwable cause) {
        super(message, cause);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
