/*
 * Hook that rewrites each outgoing Request and must return a non-null one.
 */
package huya.com.network.listener;

import androidx.annotation.NonNull;

import okhttp3.Request;

/**
 * <p>用于请求的网络Request重写</p>
 */
public interface RequestInterceptor {
    @NonNull
    Request intercept(@NonNull Request request);
}
