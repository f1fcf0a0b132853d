package com.dallevex.mtp.http;

import java.util.Collections;
import java.util.Map;

/**
 * What the network gave for a request: status, body, headers, whether the server answered "not
 * modified" and how long the exchange took.
 */
public class NetworkResponse {

    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
    public final boolean notModified;
    public final long networkTimeMs;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, boolean notModified,
                           long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers != null ? headers : Collections.<String, String>emptyMap();
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
    }
}
