package com.dallevex.live.common.api.crash;

/**
 * Reports an exception that the code caught and went on from.
 */
public interface ICrashReportApi {

    void postCatchedException(Throwable throwable);
}
