/*
 * Reads and writes Cache.Entry records in a file cache located by the params' directory and key.
 * Reads wrap the entry in a CacheResponse, either directly or on FileCacheHelper.executor with the
 * result sent to a listener, where only a DataException is routed to onError. Writes first stamp
 * any unset refresh and expiry times relative to now.
 */
package app.data.cache;

import com.dallevex.mtp.data.exception.DataException;
import com.dallevex.mtp.data.transporter.TransportRequestListener;
import com.dallevex.mtp.data.transporter.param.FileParams;
import com.dallevex.mtp.http.Cache;
import com.dallevex.mtp.http.FileCacheHelper;

import app.http.response.CacheResponse;

public class FileCacheTransporter extends
    BaseTransporter<FileParams,CacheResponse> {

  /**
   * Mutates the response's own entry: a zero refreshTime or expireTime counts as unset and becomes
   * now plus the configured span, e.g. now 1,000,000 ms and a 60,000 ms span give 1,060,000; a sum
   * that overflows to a negative value is clamped to Long.MAX_VALUE.
   */
  private Cache.Entry applyExpiry(FileParams params, CacheResponse rsp) {
    Cache.Entry entry = rsp.value;
    if (entry == null) {
      return null;
    }
    long now = System.currentTimeMillis();
    if (entry.refreshTime == 0) {
      long value = now + params.getCacheRefreshTimeMillis();
      if (value < 0) {
        value = Long.MAX_VALUE;
      }
      entry.refreshTime = value;
    }
    if (entry.expireTime == 0) {
      long value = now + params.getCacheExpireTimeMillis();
      if (value < 0) {
        value = Long.MAX_VALUE;
      }
      entry.expireTime = value;
    }
    return entry;
  }

  public CacheResponse readFromFile(FileParams params) throws DataException {
    Cache.Entry value = FileCacheHelper.read(params.getCacheDir(), params.getCacheKey());
    return new CacheResponse(value);
  }

  public void requestAsync(FileParams params,
                           final TransportRequestListener<CacheResponse> 
                               listener) {
    FileCacheHelper.executor.execute(new Runnable() {
      @Override
      public void run() {
        try {
          listener.onResponse(readFromFile(params), FileCacheTransporter.this);
        } catch (DataException e) {
          listener.onError(e, FileCacheTransporter.this);
        }
      }
    });
  }

  public void writeToFile(FileParams params, CacheResponse rspHolder) {
    Cache.Entry entry = applyExpiry(params, rspHolder);
    FileCacheHelper.write(params.getCacheDir(), params.getCacheKey(),
        entry);
  }

}
