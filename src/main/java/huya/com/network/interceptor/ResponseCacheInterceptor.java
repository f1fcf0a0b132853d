/*
 * Adds conditional GET support keyed by a request header. The ETag stored under the key named in
 * NiMoETagLocalCacheKey is sent as If-None-Match, and the response's etag header is saved back
 * under the same key in shared preferences. Requests without the key header pass through
 * unchanged, because both the read and the write skip an empty key.
 */
package huya.com.network.interceptor;

import android.text.TextUtils;

import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.SharedPreferenceManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ResponseCacheInterceptor implements Interceptor {
    private static final String PREFERENCE_HTTP_CACHE = "preference_http_cache";

    private String readETag(String cacheKey) {
        String eTag = null;
        // Returns null for a missing or empty key and never touches preferences in that case.
        if (!TextUtils.isEmpty(cacheKey)) {
            eTag = SharedPreferenceManager.ReadStringPreferences(PREFERENCE_HTTP_CACHE, cacheKey, "");
            if (!TextUtils.isEmpty(eTag)) {
                LogUtil.i("ResponseCacheInterceptor", "readEtag, cacheKey: " + cacheKey + " ; eTag: " + eTag);
            }
        }
        return eTag;
    }

    private void writeETag(String cacheKey, String eTag) {
        if (!TextUtils.isEmpty(cacheKey)) {
            SharedPreferenceManager.WriteStringPreferences(PREFERENCE_HTTP_CACHE, cacheKey, eTag);
            if (!TextUtils.isEmpty(eTag)) {
                LogUtil.i("ResponseCacheInterceptor", "writeETag, cacheKey: " + cacheKey + " ; eTag: " + eTag);
            }
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String eTagCacheKey = request.header("NiMoETagLocalCacheKey");
        String eTag = readETag(eTagCacheKey);
        // Null when the key header is missing or empty, empty when no ETag is stored for the key.
        if (!TextUtils.isEmpty(eTag)) {
            request = request.newBuilder()
                    .addHeader("If-None-Match", eTag)
                    .build();
        }

        Response response = chain.proceed(request);
        // The write runs after every response, so the next request with this key sends whatever
        // etag this response carried. A response that lacks the header passes null here.
        writeETag(eTagCacheKey, response.header("etag"));
        return response;
    }
}
