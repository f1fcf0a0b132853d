/*
 * Keeps HttpResponse objects in one static LruCache shared by all instances, keyed by the params'
 * cache key.
 */
package app.data.cache;

import android.util.LruCache;

import com.dallevex.mtp.data.transporter.param.MemoryParams;
import com.dallevex.mtp.http.HttpResponse;

import app.http.response.RawResponse;

public class MemoryCacheTransporter extends
    BaseTransporter<MemoryParams,RawResponse> {

  private static LruCache<String, HttpResponse> memoryCache;

  static {
    // With LruCache's default size of one per entry, this holds at most 20 responses before
    // evicting the least recently used.
    memoryCache = new LruCache<>(20);
  }

  public RawResponse readFromMemory(MemoryParams params) {
    return new RawResponse(
        memoryCache.get(params.getCacheKey()));
  }

  public void writeToMemory(MemoryParams params,
                            RawResponse rspHolder) {
    memoryCache.put(params.getCacheKey(), rspHolder.value);
  }
}
