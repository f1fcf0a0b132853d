/*
 * Response2 carrying a cache entry as its value.
 */
package app.request;

import com.dallevex.mtp.http.Cache;

public class CacheResponse extends Response2<Cache.Entry> {

    public CacheResponse(Cache.Entry value) {
        super(value);
    }

}
