/*
 * Turns one HttpParams into a Volley request and back: the constructor maps method, caching,
 * timeout and retries from the params, the request then gets a listener and transporter and is
 * added to a queue, and Volley's response or error is passed to that listener. A static map holds
 * each running request under its params from obtain until delivery or cancel, so a second obtain
 * for equal params returns the running request instead of making another.
 */
package app.http.transport;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.dallevex.mtp.data.exception.DataException;
import com.dallevex.mtp.data.transporter.TransportRequestListener;
import com.dallevex.mtp.data.transporter.param.HttpParams;

import java.util.HashMap;
import java.util.Map;

import app.data.cache.BaseTransporter;
import app.http.response.SizedResponse;

/**
 * The Volley request that carries one HttpParams. While it runs it is registered under its params,
 * so obtain(params, false) finds it again (to cancel it).
 */
public class HttpTransportRequest extends Request<SizedResponse> {

    /**
     * Guarded by its own monitor; keys match by the params' equals and hashCode, so equal params
     * share one entry.
     */
    private static final Map<HttpParams, HttpTransportRequest> sRunning = new HashMap<>();

    private final HttpParams mParams;
    private TransportRequestListener<SizedResponse> mListener;
    private BaseTransporter<?, ?> mTransporter;

    private HttpTransportRequest(HttpParams params) {
        // A method code of 1 means POST; every other code becomes GET, with the params moved into
        // the url by urlOf.
        super(params.getMethod() == 1 ? Method.POST : Method.GET, urlOf(params), null);
        mParams = params;
        setShouldCache(params.getCacheKey() != null);
        int timeout = params.getTimeout();
        // The backoff multiplier is the increment as a share of the base timeout: timeout 10000 ms
        // with increment 5000 gives 0.5, so the retries wait 15000 ms, then 22500; a timeout of 0
        // gives 0 and avoids dividing by zero.
        float backoff = timeout > 0 ? (float) params.getTimeoutIncrement() / timeout : 0f;
        setRetryPolicy(new DefaultRetryPolicy(timeout, params.getMaxRetryTimes(), backoff) {
            @Override
            public void retry(VolleyError error) throws VolleyError {
                // super.retry throws once the retry count is used up, so the params only record
                // retries that really happen.
                super.retry(error);
                mParams.updateCurrentRetryTimes(getCurrentRetryCount());
            }
        });
    }

    /**
     * The request running for these params; when none runs, a new one if create, else null.
     */
    public static HttpTransportRequest obtain(HttpParams params, boolean create) {
        synchronized (sRunning) {
            HttpTransportRequest request = sRunning.get(params);
            if (request == null && create) {
                request = new HttpTransportRequest(params);
                sRunning.put(params, request);
            }
            return request;
        }
    }

    /**
     * GET sends the params in the query.
     */
    private static String urlOf(HttpParams params) {
        String url = params.getUrl();
        Map<String, String> query = params.getParams();
        // POST bodies carry the params, so the url stays as given; a GET to a/b?x=1 with {k: "v
        // w"} becomes a/b?x=1&k=v%20w.
        if (params.getMethod() == 1 || query == null || query.isEmpty()) {
            return url;
        }
        StringBuilder builder = new StringBuilder(url);
        char separator = url.indexOf('?') < 0 ? '?' : '&';
        for (Map.Entry<String, String> entry : query.entrySet()) {
            builder.append(separator).append(android.net.Uri.encode(entry.getKey()))
                    .append('=').append(android.net.Uri.encode(entry.getValue()));
            separator = '&';
        }
        return builder.toString();
    }

    /**
     * Set the listener and transporter before adding the request to a queue; delivery uses
     * whatever is set then, and a null listener drops results.
     */
    public HttpTransportRequest m(TransportRequestListener<SizedResponse> listener) {
        mListener = listener;
        return this;
    }

    public HttpTransportRequest o(BaseTransporter<?, ?> transporter) {
        mTransporter = transporter;
        return this;
    }

    public HttpTransportRequest g(RequestQueue queue) {
        queue.add(this);
        return this;
    }

    private void unregister() {
        synchronized (sRunning) {
            // Removes the entry only if it is still this request, so a newer request registered
            // for equal params stays in place.
            if (sRunning.get(mParams) == this) {
                sRunning.remove(mParams);
            }
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        // After this, obtain with create makes a fresh request for the same params.
        unregister();
        if (mListener != null) {
            mListener.onCancelled();
        }
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = mParams.getHeaders();
        return headers != null ? headers : super.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() {
        return mParams.getParams();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        byte[] body = mParams.getBody();
        return body != null ? body : super.getBody();
    }

    @Override
    public String getBodyContentType() {
        String type = mParams.getBodyContentType();
        return type != null ? type : super.getBodyContentType();
    }

    @Override
    public String getCacheKey() {
        String key = mParams.getCacheKey();
        return key != null ? key : super.getCacheKey();
    }

    @Override
    public Priority getPriority() {
        // The params' priority is matched to Volley's by constant name; a name Volley lacks makes
        // valueOf throw IllegalArgumentException.
        return mParams.getPriority() == null ? Priority.NORMAL : Priority.valueOf(mParams.getPriority().name());
    }

    @Override
    protected Response<SizedResponse> parseNetworkResponse(NetworkResponse response) {
        Map<String, String> headers = response.headers;
        com.dallevex.mtp.http.NetworkResponse value = new com.dallevex.mtp.http.NetworkResponse(
                response.statusCode, response.data, headers, response.notModified, response.networkTimeMs);
        return Response.success(new SizedResponse(value), HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(SizedResponse response) {
        // Unregistered before the listener runs, so a listener that calls obtain again for the
        // same params gets a new request.
        unregister();
        if (mListener == null) {
            return;
        }
        // A DataException from the listener's own handling goes back to the same listener as an
        // error.
        try {
            mListener.onResponse(response, mTransporter);
        } catch (DataException e) {
            mListener.onError(e, mTransporter);
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        unregister();
        if (mListener == null) {
            return;
        }
        // An error with a server response names the status, e.g. http 404 from the url; one
        // without, such as a timeout, says request failed.
        String message = error.networkResponse != null
                ? "http " + error.networkResponse.statusCode + " from " + getUrl()
                : "request failed: " + getUrl();
        mListener.onError(new DataException(message, error), mTransporter);
    }
}
