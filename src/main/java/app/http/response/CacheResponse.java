/*
 * Wraps a cache entry as a ResponseHolder value, adding no logic.
 */
package app.http.response;

import com.dallevex.mtp.http.Cache;

public class CacheResponse extends ResponseHolder<Cache.Entry> {
    public CacheResponse(Cache.Entry value) {
        super(value);
    }
}
