package com.dallevex.mtp.http;

import java.util.Collections;
import java.util.Map;

/**
 * What an HTTP exchange gave back: the status code, the headers and the raw body.
 */
public class HttpResponse {

    public final int statusCode;
    public final byte[] body;
    public final Map<String, String> headers;

    public HttpResponse(int statusCode, byte[] body, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.body = body;
        this.headers = headers != null ? headers : Collections.<String, String>emptyMap();
    }
}
