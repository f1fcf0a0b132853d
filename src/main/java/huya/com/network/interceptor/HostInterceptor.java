/*
 * OkHttp interceptor that lets an optional request hook rewrite each outgoing request, stamps the
 * request's send time, reports the send and the outcome to an ApiTracker, and then lets an
 * optional response hook rewrite the result. On failure it maps the exception to a status code
 * from 600 to 611 and reports a bodiless response built with that code plus the exception's simple
 * class name. It then rethrows the exception, so callers still see the original error. Both hooks
 * are set after construction and read on every call.
 */
package huya.com.network.interceptor;

import huya.com.network.ApiTracker;
import huya.com.network.base.request.RequestTag;
import huya.com.network.listener.RequestInterceptor;
import huya.com.network.listener.ResponseInterceptor;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLKeyException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class HostInterceptor implements Interceptor {
    private RequestInterceptor mRequestInterceptor;
    private ResponseInterceptor mResponseInterceptor;
    private ApiTracker apiTracker;

    public HostInterceptor(ApiTracker apiTracker) {
        this.apiTracker = apiTracker;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        if (mRequestInterceptor != null) {
            request = mRequestInterceptor.intercept(request);
        }
        // The tag is read after the request hook runs, so a hook that builds a new request must
        // carry the RequestTag over, or no send time is stamped.
        RequestTag requestTag = request.tag(RequestTag.class);
        if (requestTag != null) {
            requestTag.setRequestTime(System.currentTimeMillis());
        }
        if (apiTracker != null) {
            apiTracker.onRequestSend(request);
        }
        Response response;
        try {
            response = chain.proceed(request);
            if (apiTracker != null) {
                // Tracking runs before the response hook, so the tracker always sees the raw
                // network response, with an empty error name.
                apiTracker.onResponseReturn(request, response, "");
            }
            if (mResponseInterceptor != null) {
                response = mResponseInterceptor.intercept(response);
            }
            return response;
        } catch (Exception e) {
            // 600 is the fallback for any exception not matched below. Order matters because
            // subclasses must be tested before their parents. ConnectException,
            // NoRouteToHostException and PortUnreachableException precede SocketException (603),
            // and the SSL subtypes precede SSLException (611). For example, an
            // SSLHandshakeException yields 607, while a plain SSLException yields 611.
            int code = 600;
            if (e instanceof ConnectException || e instanceof NoRouteToHostException) {
                code = 601;
            } else if (e instanceof PortUnreachableException) {
                code = 602;
            } else if (e instanceof SocketException) {
                code = 603;
            } else if (e instanceof SocketTimeoutException) {
                code = 604;
            } else if (e instanceof UnknownHostException) {
                code = 605;
            } else if (e instanceof ProtocolException) {
                code = 606;
            } else if (e instanceof SSLHandshakeException) {
                code = 607;
            } else if (e instanceof SSLPeerUnverifiedException) {
                code = 608;
            } else if (e instanceof SSLProtocolException) {
                code = 609;
            } else if (e instanceof SSLKeyException) {
                code = 610;
            } else if (e instanceof SSLException) {
                code = 611;
            }

            if (apiTracker != null) {
                // Response.Builder needs a protocol, code, message and request to build, so a
                // synthetic response is assembled solely for reporting. It has an empty message
                // and no body.
                apiTracker.onResponseReturn(request, new Response.Builder()
                        .protocol(Protocol.HTTP_1_1)
                        .code(code)
                        .message("")
                        .request(request)
                        .body(null)
                        .build(), e.getClass().getSimpleName());
            }
            // Rethrowing keeps OkHttp's normal failure path, so the call still fails for the
            // caller after tracking.
            throw e;
        }
    }

    public void setRequestInterceptor(RequestInterceptor requestInterceptor) {
        mRequestInterceptor = requestInterceptor;
    }

    public void setResponseInterceptor(ResponseInterceptor responseInterceptor) {
        mResponseInterceptor = responseInterceptor;
    }
}
