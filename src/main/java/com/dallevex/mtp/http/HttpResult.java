package com.dallevex.mtp.http;

import java.util.Map;

/**
 * An HTTP response whose body callers read as data.
 */
public class HttpResult extends HttpResponse {

    public final byte[] data;

    public HttpResult(int statusCode, byte[] data, Map<String, String> headers) {
        super(statusCode, data, headers);
        this.data = data;
    }
}
