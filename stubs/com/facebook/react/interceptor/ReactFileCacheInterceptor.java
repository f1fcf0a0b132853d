// Stand-in for com.facebook.react.interceptor.ReactFileCacheInterceptor (the code's React Native fork,
// not rebuilt here): gives a cached file's URI for a path, or null.
package com.facebook.react.interceptor;

import com.facebook.react.ReactInstanceManager;

public interface ReactFileCacheInterceptor {
    String tryGetFileUri(ReactInstanceManager instance, String path);
}
