package com.dallevex.mtp.http;

/**
 * What HTTP requests share.
 */
public final class Request {

    /**
     * The order queued requests go out in, lowest first.
     */
    public enum Priority {
        LOW,
        NORMAL,
        HIGH,
        IMMEDIATE
    }

    private Request() {
    }
}
