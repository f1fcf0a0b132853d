/*
 * Reads the per-host cookie map that ObtainCookiesInterceptor fills and, when it holds any pairs,
 * sends them joined into one Cookie header on a rebuilt request.
 */
package huya.com.network.interceptor;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the cookies ObtainCookiesInterceptor kept for the request's host in a Cookie header.
 */
public class UseCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Map<String, String> cookies = ObtainCookiesInterceptor.COOKIES.get(request.url().host());
        if (cookies != null) {
            String header;
            // Locks the same map object the obtaining side locks while writing, so values are not
            // read mid-update.
            synchronized (cookies) {
                header = TextUtils.join("; ", cookies.values());
            }
            // A map with no pairs joins to an empty string, and the request then goes on
            // unchanged.
            if (!header.isEmpty()) {
                // header() replaces any Cookie header the request already had.
                request = request.newBuilder().header("Cookie", header).build();
            }
        }
        return chain.proceed(request);
    }
}
