/*
 * Hook that rewrites each returned Response and must return a non-null one.
 */
package huya.com.network.listener;

import androidx.annotation.NonNull;

import okhttp3.Response;

/**
 *<p>用于请求的网络Response重写</p>
 */
public interface ResponseInterceptor {
    @NonNull
    Response intercept(@NonNull Response response);
}
