package com.dallevex.mtp.data.transporter.param;

import com.dallevex.mtp.http.Request;

import java.util.Map;

/**
 * The parameters of an HTTP request: where it goes, what it sends, how long it waits and how often
 * it is retried.
 */
public interface HttpParams extends Params {

    String getUrl();

    String getCgi();

    int getMethod();

    Map<String, String> getHeaders();

    Map<String, String> getParams();

    byte[] getBody();

    String getBodyContentType();

    String getCacheKey();

    Request.Priority getPriority();

    String getReportId();

    int getTimeout();

    int getTimeoutIncrement();

    int getMaxRetryTimes();

    void updateCurrentRetryTimes(int times);
}
