package com.dallevex.mtp.hyns;

import com.dallevex.mtp.http.HttpResponse;

/**
 * What a method gets to read its response from.
 */
public class NSResponseContext {

    public final NSRequest request;
    public final HttpResponse httpResponse;

    public NSResponseContext(NSRequest request, HttpResponse httpResponse) {
        this.request = request;
        this.httpResponse = httpResponse;
    }
}
