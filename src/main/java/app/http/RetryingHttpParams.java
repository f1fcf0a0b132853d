/*
 * Wraps another HttpParams and forwards all calls except getTimeout and getMaxRetryTimes.
 * getTimeout is computed here from the timeout read at construction plus a per-retry increment.
 * updateCurrentRetryTimes records the count locally and also passes it on to the wrapped params.
 */
package app.http;

import com.dallevex.mtp.data.transporter.param.HttpParams;
import com.dallevex.mtp.http.Request;

import java.util.Map;

/**
 * A filter around {@link com.dallevex.mtp.data.transporter.param.HttpParams} that enables bumped timeout(s) by retries.
 *
 * Note that this filter reports a maxRetries of 0; the underlying value is available through
 * {@link #getDelegateMaxRetryTimes()}.
 */
public class RetryingHttpParams implements HttpParams {

    private HttpParams delegate;
    /**
     * Read once in the constructor, so later changes to the delegate's own timeout are not seen.
     */
    private int baseTimeout;
    private int retryCount = 0;

    public RetryingHttpParams(HttpParams delegate) {
        this.delegate = delegate;
        this.baseTimeout = this.delegate.getTimeout();
    }

    public int getDelegateMaxRetryTimes() {
        return this.delegate.getMaxRetryTimes();
    }

    public HttpParams getDelegate(){ return this.delegate; }

    @Override
    public byte[] getBody() {
        return this.delegate.getBody();
    }

    @Override
    public String getBodyContentType() {
        return this.delegate.getBodyContentType();
    }

    @Override
    public String getCacheKey() {
        return this.delegate.getCacheKey();
    }

    @Override
    public String getCgi() {
        return this.delegate.getCgi();
    }

    @Override
    public Map<String, String> getHeaders() {
        return this.delegate.getHeaders();
    }

    @Override
    public int getMethod() {
        return this.delegate.getMethod();
    }

    @Override
    public Map<String, String> getParams() {
        return this.delegate.getParams();
    }

    @Override
    public Request.Priority getPriority() {
        return this.delegate.getPriority();
    }

    @Override
    public String getReportId() {
        return this.delegate.getReportId();
    }

    @Override
    public int getTimeout() {
        // The added time stops growing after three retries. With base 10000, increment 5000 and
        // retry 5, min gives 3, so the result is 10000 + 15000 = 25000. The increment is read from
        // the delegate on each call.
        return this.baseTimeout + (Math.min(this.retryCount, 3) * this.getTimeoutIncrement());
    }

    @Override
    public int getTimeoutIncrement() {
        return this.delegate.getTimeoutIncrement();
    }

    @Override
    public String getUrl() {
        return this.delegate.getUrl();
    }

    @Override
    public void updateCurrentRetryTimes(int retryCount) {
        this.retryCount = retryCount;
        this.delegate.updateCurrentRetryTimes(retryCount);
    }

    @Override
    public int getMaxRetryTimes() {
        return 0;
    }
}
