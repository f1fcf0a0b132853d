package com.dallevex.mtp.http;

import com.dallevex.mtp.data.exception.DataException;
import com.dallevex.mtp.data.transporter.TransportRequestListener;
import com.dallevex.mtp.data.transporter.param.HttpParams;

import java.util.HashMap;
import java.util.Map;

import app.data.cache.BaseTransporter;
import app.http.request.BaseHttpRequest;
import app.http.response.SizedResponse;
import app.http.transport.HttpTransporter;
import app.network.RawData;
import app.request.DefaultResponse;

/**
 * One HTTP call: the subclass names the url, method, headers, params and body, reads the typed
 * response out of the raw one, and hears the result. execute() hands the call to its transporter
 * (the one set with setFunctionExecutor, else initDefaultTransporter()); the transporter answers
 * through this object, which is its own TransportRequestListener.
 */
public abstract class HttpFunction<Rsp> implements HttpParams, TransportRequestListener<SizedResponse> {

    private static final int DEFAULT_TIMEOUT_MS = 10 * 1000;
    private static final int DEFAULT_TIMEOUT_INCREMENT_MS = 5 * 1000;
    private static final int DEFAULT_MAX_RETRY_TIMES = 1;

    private final Map<String, String> mParams = new HashMap<>();
    private BaseHttpRequest mExecutor;
    private int mCurrentRetryTimes;

    public abstract String getUrl();

    public abstract Rsp onReadResponse(DefaultResponse response) throws DataException;

    public abstract void onResponse(Rsp response, boolean fromCache);

    /**
     * The transporter used when none was set with setFunctionExecutor; a subclass that returns null
     * makes the call fail at once.
     */
    public BaseHttpRequest initDefaultTransporter() {
        return new HttpTransporter();
    }

    public void setFunctionExecutor(BaseHttpRequest executor) {
        mExecutor = executor;
    }

    public void execute() {
        BaseHttpRequest executor = mExecutor != null ? mExecutor : initDefaultTransporter();
        if (executor == null) {
            onError(new DataException("no transporter for " + getUrl()), true);
            return;
        }
        executor.request(this, this);
    }

    @Override
    public String getCgi() {
        return "";
    }

    /**
     * 0 is GET, 1 is POST.
     */
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    /**
     * The form or query params; the map is this function's own, so subclasses fill it in place.
     */
    @Override
    public Map<String, String> getParams() {
        return mParams;
    }

    protected byte[] encodeBody() {
        return null;
    }

    @Override
    public byte[] getBody() {
        return encodeBody();
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    public String getCacheKey() {
        return getUrl();
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.NORMAL;
    }

    @Override
    public String getReportId() {
        String cgi = getCgi();
        return cgi == null || cgi.isEmpty() ? getUrl() : cgi;
    }

    @Override
    public int getTimeout() {
        return DEFAULT_TIMEOUT_MS;
    }

    @Override
    public int getTimeoutIncrement() {
        return DEFAULT_TIMEOUT_INCREMENT_MS;
    }

    @Override
    public int getMaxRetryTimes() {
        return DEFAULT_MAX_RETRY_TIMES;
    }

    @Override
    public void updateCurrentRetryTimes(int times) {
        mCurrentRetryTimes = times;
    }

    public int getCurrentRetryTimes() {
        return mCurrentRetryTimes;
    }

    /**
     * Whether a failure of this call logs the server's whole response.
     */
    public boolean needPrintEntity() {
        return false;
    }

    /**
     * Called with each response read, before onResponse; throwing rejects it.
     */
    public void validateResponse(Rsp response) throws DataException {
    }

    @Override
    public void onProducerEvent(int eventCode) {
    }

    /**
     * The raw bytes become a DefaultResponse, the subclass reads its response out of it, and the
     * response, once valid, goes to onResponse. A failure on the way goes to onError instead.
     */
    @Override
    public void onResponse(SizedResponse response, BaseTransporter<?, ?> transporter) throws DataException {
        byte[] bytes = response == null || response.value == null ? null : response.value.data;
        Rsp rsp;
        try {
            rsp = onReadResponse(new DefaultResponse(new RawData(bytes)));
            validateResponse(rsp);
        } catch (DataException e) {
            onError(e, true);
            return;
        }
        onResponse(rsp, false);
    }

    @Override
    public void onError(DataException cause, BaseTransporter<?, ?> transporter) {
        onError(cause, true);
    }

    @Override
    public void onCancelled() {
    }

    /**
     * fatal is true when no retry follows.
     */
    public void onError(DataException exception, boolean fatal) {
        onError(exception);
    }

    public void onError(DataException exception) {
    }
}
