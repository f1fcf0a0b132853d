/*
 * Serializes one RequestParams object into a single in-memory multipart body and sends it as an
 * HTTP POST through the HttpFunction framework. The boundary is fixed per instance, so encodeBody
 * and getBodyContentType agree. A response passes from onResponse(SizedResponse) to the subclass
 * parser, then to onResponse(Object) and onResponseNotify. A parsing exception is routed through
 * onError to onErrorNotify. Each stream field is copied whole into memory, and its input is closed
 * once copied; if copying fails, all inputs are closed.
 */
package com.dallevex.sdk.uploader;

import app.data.cache.BaseTransporter;
import app.http.request.BaseHttpRequest;
import app.http.response.HttpResponse;
import app.http.response.SizedResponse;
import app.http.transport.HttpTransporter;
import app.request.DefaultResponse;

import com.dallevex.mtp.data.exception.DataException;
import com.dallevex.mtp.http.HttpFunction;
import com.dallevex.sdk.live.utils.YCLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds a multipart/form-data POST body from RequestParams. Text fields come first, then stream
 * fields, each group in HashMap order. The subclass reads its result out of the network response
 * in onReadResponse(HttpResponse); results go to onResponseNotify and failures to onErrorNotify.
 */
public abstract class BoundaryFunction extends HttpFunction {

    private static final String TAG = "BoundaryFunction";
    private static final String CHARSET = "UTF-8";
    private static final String DOUBLE_LINE = "--";
    private static final String LINE_FEED = "\r\n";
    /**
     * Built once per instance from the clock; for example, 1234 ms gives "===1234===". Both
     * encodeBody and getBodyContentType use it, so the header names the separator the body
     * actually contains.
     */
    final String BOUNDARY = "===" + System.currentTimeMillis() + "===";

    RequestParams mParams;

    public BoundaryFunction(RequestParams params) {
        this.mParams = params;
    }

    /**
     * Text headers go through the writer, while raw bytes go straight to outputStream, and both
     * end in the same buffer. The writer must therefore be flushed before the bytes are copied, or
     * the part header would land after the file data. The input is read in 4096-byte chunks until
     * -1 and then closed. A null contentType falls back to application/octet-stream.
     */
    private void addSteamParams(PrintWriter writer, OutputStream outputStream, String key, StreamWrapper steamWrapper, String boundary) throws Exception {
        writer.append(DOUBLE_LINE).append(boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"").append(key).append("\"; filename=\"").append(steamWrapper.name).append("\"").append(LINE_FEED);
        writer.append("Content-Type: ").append(steamWrapper.contentType == null ? "application/octet-stream" : steamWrapper.contentType).append(LINE_FEED);
        writer.append(LINE_FEED).flush();

        InputStream is = steamWrapper.inputStream;
        byte[] buffer = new byte[4096];
        int inByte;
        while ((inByte = is.read(buffer)) != -1) {
            outputStream.write(buffer, 0, inByte);
        }
        outputStream.flush();
        is.close();

        writer.append(LINE_FEED).flush();
    }

    /**
     * value is written as-is between the blank line and the CRLF, encoded as UTF-8 by the writer;
     * a null value appears as the text null.
     */
    private void addUrlParams(PrintWriter writer, String key, String value, String boundary) {
        writer.append(DOUBLE_LINE).append(boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"").append(key).append("\"").append(LINE_FEED);
        writer.append("Content-Type: text/plain; charset=").append(CHARSET).append(LINE_FEED);
        writer.append(LINE_FEED).append(value).append(LINE_FEED).flush();
    }

    @Override
    public abstract String getCacheKey();

    @Override
    public String getCgi() {
        return "";
    }

    /**
     * Returns null when building fails, after logging the exception; if a stream copy failed,
     * toBody has already closed the inputs.
     */
    @Override
    protected byte[] encodeBody() {
        byte[] body = null;
        try {
            body = toBody(mParams, BOUNDARY);
        } catch (Exception e) {
            YCLog.error(TAG, "get body fail: %s", e);
        }
        return body;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + BOUNDARY;
    }

    @Override
    public Map<String, String> getHeaders() {
        return mParams.getHeaders();
    }

    // POST
    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public abstract String getUrl();

    @Override
    public BaseHttpRequest initDefaultTransporter() {
        return new HttpTransporter();
    }

    @Override
    public void onResponse(Object response, boolean fromCache) {
        onResponseNotify(response, fromCache);
    }

    /**
     * A null SizedResponse is wrapped as an HttpResponse over null rather than rejected, so the
     * subclass parser must cope with it. Any parsing exception becomes a DataException, wrapped
     * with the URL when needed, and goes to onError. Only a successful parse reaches
     * onResponse(Object), with fromCache false.
     */
    @Override
    public void onResponse(SizedResponse response, BaseTransporter transporter) throws DataException {
        Object result;
        try {
            result = onReadResponse(new HttpResponse(response == null ? null : response.value));
        } catch (Exception e) {
            onError(e instanceof DataException ? (DataException) e : new DataException("bad response from " + getUrl(), e), true);
            return;
        }
        onResponse(result, false);
    }

    /**
     * Not used: the response is read in onReadResponse(HttpResponse), which sees the whole network
     * response.
     */
    @Override
    public Object onReadResponse(DefaultResponse response) {
        return null;
    }

    /**
     * fatal is not used, and fromCache is always reported as false, so subclasses see every
     * failure the same way.
     */
    @Override
    public void onError(DataException exception, boolean fatal) {
        onErrorNotify(exception, false);
    }

    public abstract Class getResponseType();

    protected abstract Object onReadResponse(HttpResponse response);

    public abstract void onResponseNotify(Object response, boolean fromCache);

    public abstract void onErrorNotify(DataException exception, boolean fromCache);

    /**
     * The order is all text fields, then all stream fields, then the closing delimiter
     * "--boundary--" and a CRLF; with no params, the body is just that delimiter. If any stream
     * copy throws, every stream input is closed, including ones already read, and the exception is
     * rethrown to encodeBody.
     */
    private byte[] toBody(RequestParams params, String boundary) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, CHARSET), true);

        Map<String, String> stringParam = params.getUrlParams();
        for (String key : stringParam.keySet()) {
            addUrlParams(writer, key, stringParam.get(key), boundary);
        }

        Map<String, StreamWrapper> steamParam = params.getStreamParams();
        try {
            for (String key : steamParam.keySet()) {
                addSteamParams(writer, out, key, steamParam.get(key), boundary);
            }
        } catch (Exception e) {
            for (StreamWrapper wrapper : steamParam.values()) {
                if (wrapper != null && wrapper.inputStream != null) {
                    try {
                        wrapper.inputStream.close();
                    } catch (Exception ignored) {
                    }
                }
            }
            throw e;
        }

        // Closing the writer flushes the delimiter into out before the bytes are taken. Closing a
        // ByteArrayOutputStream has no effect, so toByteArray still works.
        writer.append(DOUBLE_LINE).append(boundary).append(DOUBLE_LINE).append(LINE_FEED);
        writer.close();
        return out.toByteArray();
    }

    /**
     * Text and stream fields live in separate maps, so one key can appear in both. A repeated key
     * within one map replaces the earlier entry.
     */
    public static class RequestParams {

        private String mHostUrl = "";
        private String mHostIp = "";

        private String mCacheKey;
        private Map<String, String> mUrlParams = new HashMap<String, String>();
        private Map<String, StreamWrapper> mStreamParams = new HashMap<String, StreamWrapper>();
        private Map<String, String> mHeaders = new HashMap<String, String>();

        public String getCacheKey() {
            return mCacheKey;
        }

        /**
         * Returns the live map, so callers can add headers in place; setHeaders replaces the map
         * outright.
         */
        public Map<String, String> getHeaders() {
            return mHeaders;
        }

        public String getHostIp() {
            return mHostIp;
        }

        public String getHostUrl() {
            return mHostUrl;
        }

        public Map<String, StreamWrapper> getStreamParams() {
            return mStreamParams;
        }

        public Map<String, String> getUrlParams() {
            return mUrlParams;
        }

        public void put(String key, String value) {
            mUrlParams.put(key, value);
        }

        /**
         * A null file is ignored, and a missing file throws FileNotFoundException at once. The
         * content type is guessed from the file name and may be null, in which case the body uses
         * application/octet-stream. toBody closes the opened stream after copying it.
         */
        public void put(String key, File f) throws FileNotFoundException {
            if (f == null) return;

            String name = f.getName();
            put(key, new FileInputStream(f), name, URLConnection.guessContentTypeFromName(name));
        }

        public void put(String key, InputStream is, String name, String contentType) {
            mStreamParams.put(key, new StreamWrapper(is, name, contentType));
        }

        public void setCacheKey(String value) {
            mCacheKey = value;
        }

        public void setHeaders(Map<String, String> headers) {
            mHeaders = headers;
        }

        @Deprecated
        public void setHost(String hostUrl, String hostIp) {
            mHostUrl = hostUrl;
            mHostIp = hostIp;
        }
    }

    /**
     * name becomes the filename in the part header. The inputStream is read to its end and closed
     * when the body is built, so one wrapper serves only one body.
     */
    public static class StreamWrapper {
        public String contentType;
        public InputStream inputStream;
        public String name;

        public StreamWrapper(InputStream inputStream, String name, String contentType) {
            this.inputStream = inputStream;
            this.name = name;
            this.contentType = contentType;
        }
    }
}
