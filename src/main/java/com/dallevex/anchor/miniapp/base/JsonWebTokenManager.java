/*
 * Hands out a JWT per extension, keyed by its extUuid, serving it from an in-memory cache until it
 * nears expiry and otherwise fetching a new one over the network. getJWT checks and clears the
 * cache and starts the request under one lock. The response callback stores the token and its
 * fetch time under the same lock before reporting success. Server errors pass their code and
 * message through, and transport failures report code -1.
 */
package com.dallevex.anchor.miniapp.base;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.anchor.MidExtAuth.GetJWTReq;
import com.dallevex.anchor.MidExtAuth.GetJWTResp;
import com.dallevex.anchor.MidExtComm.ExtCommonResponse;
import com.dallevex.anchor.MidExtQuery.ExtMain;
import com.dallevex.anchor.miniapp.net.HYLNetService;
import com.dallevex.anchor.miniapp.net.RequestCallback;
import com.dallevex.anchor.miniapp.proxy.HYLMiniAppProxy;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class JsonWebTokenManager {
  /**
   * Safety margin in milliseconds: a token counts as expired 5 seconds before its real deadline.
   */
  private static final int THRESHOLD = 5 * 1000;

  private final Map<String, JwtCacheEntry> mJwtCache = Collections.synchronizedMap(new HashMap<>());
  private final Object mJwtCacheLock = new Object();

  private static class Holder {

    private static final JsonWebTokenManager INSTANCE = new JsonWebTokenManager();
  }

  private JsonWebTokenManager() { }

  public static JsonWebTokenManager getInstance() {
    return Holder.INSTANCE;
  }

  public interface GetJwtCallback {

    void onSuccess(String jwt);

    void onError(int code, String msg, Exception e);
  }

  public void getJWT(@NonNull ExtMain main, @NonNull GetJwtCallback listener) {
    String extUUid = main.extUuid;
    synchronized (mJwtCacheLock) {
      if (mJwtCache.containsKey(extUUid)) {
        JwtCacheEntry cacheEntry = mJwtCache.get(extUUid);
        if (cacheEntry != null && !cacheEntry.isExpired()) {
          listener.onSuccess(cacheEntry.jwt);
          return;
        }
        // expire, remove
      }
      // Reached for a missing key, a null entry or an expired one, so a stale token never stays
      // cached.
      mJwtCache.remove(extUUid);

      doRequestJwt(main, listener);
    }
  }

  private synchronized void doRequestJwt(@NonNull ExtMain info, @NonNull GetJwtCallback callback) {
    GetJWTReq request = new GetJWTReq();
    request.appId = info.authorAppId;
    request.extUuid = info.extUuid;
    request.pid = HYLMiniAppProxy.getLiveInfo().getAnchorId();
    request.roomId = HYLMiniAppProxy.getLiveInfo().getRoomId();

    HYLNetService.getJWT(
        request,
        new RequestCallback<GetJWTReq, GetJWTResp>() {
          @Override
          public void onResponse(@NonNull GetJWTReq request, @NonNull GetJWTResp response) {
            ExtCommonResponse ret = response.response;
            if (ret.res == 0) {
              synchronized (mJwtCacheLock) {
                // The local fetch time, not any server time, anchors the expiry check.
                mJwtCache.put(info.extUuid, new JwtCacheEntry(SystemClock.elapsedRealtime(),
                    response.expire, response.jwt));
                callback.onSuccess(response.jwt);
              }
            } else {
              callback.onError(ret.res, ret.msg, null);
            }
          }

          @Override
          public void onError(@NonNull GetJWTReq request, @Nullable Exception e) {
            callback.onError(-1, "request getJWT failed", e);
          }
        });
  }

  private static class JwtCacheEntry {
    long last;
    long expire;
    String jwt;

    JwtCacheEntry(long last, long expire, String jwt) {
      this.last = last;
      this.expire = expire;
      this.jwt = jwt;
    }

    boolean isExpired() {
      // expire is multiplied by 1000, so it is in seconds against elapsed milliseconds; fetched at
      // 10,000 ms with expire 3600, the token expires once the clock passes 10,000 + 3,600,000 -
      // 5,000 = 3,605,000 ms.
      return last + (expire * 1000) - THRESHOLD < SystemClock.elapsedRealtime();
    }
  }
}
