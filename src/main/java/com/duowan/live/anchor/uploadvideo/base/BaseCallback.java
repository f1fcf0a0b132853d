/*
 * Base class for callback results, carrying a SUCCESS, ERROR or NONE status that the sole
 * constructor sets and getStatus returns.
 */
package com.duowan.live.anchor.uploadvideo.base;

public abstract class BaseCallback {
    protected Status mCallBackStatus = Status.SUCCESS;

    public BaseCallback(Status callbackStatus) {
        mCallBackStatus = callbackStatus;
    }
    public Status getStatus() {
        return mCallBackStatus;
    }

    public enum Status {
        SUCCESS,
        ERROR,
        NONE,
    }
}
