/*
 * Holds one process-wide, replaceable implementation of each of five React Native interceptor
 * types, seeded with default implementations. Callers read the current interceptor through a
 * getter and swap it through the matching setter. The five static "s" fields are the only shared
 * state, so a replacement affects every later getter call from any caller. By default nothing is
 * intercepted: the file-cache default returns a null URI, and the other four return false.
 */
package com.dallevex.hybrid.react;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.interceptor.ReactFileCacheInterceptor;
import com.facebook.react.interceptor.ReactImageSourceInterceptor;
import com.facebook.react.interceptor.ReactMediaInterceptor;
import com.facebook.react.interceptor.ReactNetworkInterceptor;
import com.facebook.react.interceptor.ReactSecurityInterceptor;

public class HYExtension {

    /**
     * Default file-cache interceptor; it returns null for every instance and path, so callers get
     * no file URI from it.
     */
    private static final ReactFileCacheInterceptor FILE_CACHE_INTERCEPTOR = new ReactFileCacheInterceptor() {
        @Nullable
        @Override
        public String tryGetFileUri(@NonNull ReactInstanceManager instance, @NonNull String path) {
            return null;
        }
    };

    /**
     * Default image-source interceptor; it answers false for every instance and path.
     */
    private static final ReactImageSourceInterceptor IMAGE_SOURCE_INTERCEPTOR = new ReactImageSourceInterceptor() {
        @Override
        public boolean isIntercept(@NonNull ReactInstanceManager instance, @NonNull String path) {
            return false;
        }
    };

    /**
     * Default media interceptor; it answers false for every instance and path.
     */
    private static final ReactMediaInterceptor MEDIA_INTERCEPTOR = new ReactMediaInterceptor() {
        @Override
        public boolean isIntercept(@NonNull ReactInstanceManager instance, @NonNull String path) {
            return false;
        }
    };

    /**
     * Default network interceptor; it answers false for every instance and path.
     */
    private static final ReactNetworkInterceptor NETWORK_INTERCEPTOR = new ReactNetworkInterceptor() {
        @Override
        public boolean isIntercept(@NonNull ReactInstanceManager instance, @NonNull String path) {
            return false;
        }
    };

    /**
     * Default security interceptor; it answers false for every instance.
     */
    private static final ReactSecurityInterceptor SECURITY_INTERCEPTOR = new ReactSecurityInterceptor() {
        @Override
        public boolean isIntercept(@NonNull ReactInstanceManager instance) {
            return false;
        }
    };

    /**
     * Current interceptors, starting as the defaults above. Each setter overwrites one of them,
     * and the getter returns whatever was set last. Nothing here restores a default once it has
     * been replaced.
     */
    private static ReactFileCacheInterceptor sReactFileCacheInterceptor = FILE_CACHE_INTERCEPTOR;
    private static ReactImageSourceInterceptor sReactImageSourceInterceptor = IMAGE_SOURCE_INTERCEPTOR;
    private static ReactMediaInterceptor sReactMediaInterceptor = MEDIA_INTERCEPTOR;
    private static ReactNetworkInterceptor sReactNetworkInterceptor = NETWORK_INTERCEPTOR;
    private static ReactSecurityInterceptor sReactSecurityInterceptor = SECURITY_INTERCEPTOR;

    /**
     * Private constructor, so the class is used only through its static members.
     */
    private HYExtension() {

    }

    public static ReactFileCacheInterceptor getReactFileCacheInterceptor() {
        return sReactFileCacheInterceptor;
    }

    public static ReactImageSourceInterceptor getReactImageSourceInterceptor() {
        return sReactImageSourceInterceptor;
    }

    public static ReactMediaInterceptor getReactMediaInterceptor() {
        return sReactMediaInterceptor;
    }

    public static ReactNetworkInterceptor getReactNetworkInterceptor() {
        return sReactNetworkInterceptor;
    }

    public static ReactSecurityInterceptor getReactSecurityInterceptor() {
        return sReactSecurityInterceptor;
    }

    /**
     * 设置文件缓存拦截器
     *
     * @param interceptor 文件缓存拦截器
     */
    public static void setReactFileCacheInterceptor(@NonNull ReactFileCacheInterceptor interceptor) {
        sReactFileCacheInterceptor = interceptor;
    }

    /**
     * Replaces the image-source interceptor seen by all later getReactImageSourceInterceptor
     * calls.
     */
    public static void setReactImageSourceInterceptor(@NonNull ReactImageSourceInterceptor interceptor) {
        sReactImageSourceInterceptor = interceptor;
    }

    /**
     * Replaces the media interceptor seen by all later getReactMediaInterceptor calls.
     */
    public static void setReactMediaInterceptor(@NonNull ReactMediaInterceptor interceptor) {
        sReactMediaInterceptor = interceptor;
    }

    /**
     * Replaces the network interceptor seen by all later getReactNetworkInterceptor calls.
     */
    public static void setReactNetworkInterceptor(@NonNull ReactNetworkInterceptor interceptor) {
        sReactNetworkInterceptor = interceptor;
    }

    /**
     * 设置安全拦截器
     *
     * @param interceptor 安全拦截器
     */
    public static void setReactSecurityInterceptor(@NonNull ReactSecurityInterceptor interceptor) {
        sReactSecurityInterceptor = interceptor;
    }
}
