/*
 * Describes a request as a value built through Builder; the constructor copies the builder's
 * fields but keeps its headers map itself, so header calls on the builder after build change the
 * built request too. The body is not stored: getBody asks the OnParamEncode each time. getFullUrl
 * joins base and path so exactly one slash sits between them.
 */
package com.dallevex.mtp.hyns;

import java.util.HashMap;
import java.util.Map;

/**
 * One HTTP request of a protocol: where it goes, its headers and a body encoded only when the
 * transporter asks for it. Method 0 is GET, 1 is POST.
 */
public class NSRequest {

    public static final int METHOD_GET = 0;
    public static final int METHOD_POST = 1;

    /**
     * Called on every getBody, so the body is encoded again each time it is asked for.
     */
    public interface OnParamEncode {
        byte[] onEncode();
    }

    private final String mUrl;
    private final String mPath;
    private final String mContentType;
    private final int mMethod;
    private final OnParamEncode mParamEncode;
    private final Map<String, String> mHeaders;

    /**
     * mHeaders is the builder's map, not a copy.
     */
    private NSRequest(Builder builder) {
        mUrl = builder.url;
        mPath = builder.path;
        mContentType = builder.contentType;
        mMethod = builder.method;
        mParamEncode = builder.paramEncode;
        mHeaders = builder.headers;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getUrl() {
        return mUrl;
    }

    public String getPath() {
        return mPath;
    }

    /**
     * The base url joined with the path, with one slash between them.
     */
    public String getFullUrl() {
        // A null base counts as empty; with no path the base is returned unchanged.
        String url = mUrl == null ? "" : mUrl;
        if (mPath == null || mPath.isEmpty()) {
            return url;
        }
        if (url.endsWith("/") && mPath.startsWith("/")) {
            return url + mPath.substring(1);
        }
        if (!url.endsWith("/") && !mPath.startsWith("/")) {
            return url + "/" + mPath;
        }
        // Exactly one side has the slash, so plain joining is right.
        return url + mPath;
    }

    public String getContentType() {
        return mContentType;
    }

    public int getMethod() {
        return mMethod;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    /**
     * Null when no encoder was set.
     */
    public byte[] getBody() {
        return mParamEncode != null ? mParamEncode.onEncode() : null;
    }

    public static class Builder {
        /**
         * Defaults are empty, but the setters accept null; getFullUrl handles a null of either.
         */
        private String url = "";
        private String path = "";
        private String contentType;
        /**
         * Without a call to method, requests are POST.
         */
        private int method = METHOD_POST;
        private OnParamEncode paramEncode;
        private final Map<String, String> headers = new HashMap<>();

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder contentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder method(int method) {
            this.method = method;
            return this;
        }

        public Builder paramEncode(OnParamEncode paramEncode) {
            this.paramEncode = paramEncode;
            return this;
        }

        /**
         * A repeated name replaces the earlier value.
         */
        public Builder header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public NSRequest build() {
            return new NSRequest(this);
        }
    }
}
