/*
 * Routes an extension's resource requests to a ResourceManager scoped to the extension's uuid and
 * endpoint type. The two check methods delegate directly. requestDownload walks the endpoint's
 * sources, answering cache hits at once and otherwise enqueuing a download. When a source allows
 * incremental updates and an older cached copy carries a version tag, it first asks the server for
 * a patch and enqueues that instead. It falls back to the full source key if that request errors
 * or the patch download fails, so the caller's listener gets callbacks per source, some
 * synchronous and some later.
 */
package com.dallevex.anchor.miniapp.resource;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.anchor.MidExtComm.ExtCommonRequest;
import com.dallevex.anchor.MidExtQuery.EndpointSource;
import com.dallevex.anchor.MidExtQuery.ExtComEndpoint;
import com.dallevex.anchor.MidExtQuery.ExtMain;
import com.dallevex.anchor.MidExtQuery.GetIncrementalUpdateSourceReq;
import com.dallevex.anchor.MidExtQuery.GetIncrementalUpdateSourceResp;
import com.dallevex.anchor.miniapp.logger.HYLExtLogger;
import com.dallevex.anchor.miniapp.net.HYLNetService;
import com.dallevex.anchor.miniapp.net.RequestCallback;
import com.dallevex.anchor.miniapp.proxy.HYLMiniAppProxy;

import java.io.File;

import com.velvator.android.comet.CacheFile;
import com.velvator.android.comet.RequestCacheKey;
import com.velvator.android.comet.downloader.extension.FileRequestListener;
import com.velvator.android.comet.manager.FileReadyCallback;
import com.velvator.android.comet.manager.ResourceManager;
import com.velvator.android.comet.manager.ResourceManagerFactory;
import com.velvator.android.comet.sandbox.QueryResult;

/**
 * @description: 管理资源的相关操作
 **/
public class HyExtResourceManagerImpl implements IResourceManager {

    private static final String TAG = "HyExtResourceManagerImpl";

    /**
     * Synchronized on this instance, so concurrent callers build the global key and query the
     * factory one at a time; a new key object is made on every call.
     */
    @NonNull
    private synchronized ResourceManager getResourceManager(@NonNull ExtMain extMain, @NonNull ExtComEndpoint endpoint) {
        ExtMainGlobalKey globalKey = ExtMainGlobalKey.create(extMain, endpoint);
        ResourceManager resourceManager = ResourceManagerFactory.get(globalKey);
        return resourceManager;
    }

    /**
     * check file ready
     *
     * @param extMain                  扩展Main信息
     * @param endpoint                 针对哪个模块
     * @param fileName                 文件名
     * @param resourceCallback         结果回调
     * @return 立即返回是否成功
     */
    @Override
    public boolean checkFileReadyAsync(@NonNull ExtMain extMain, @NonNull ExtComEndpoint endpoint, String fileName, FileReadyCallback resourceCallback) {
        ResourceManager resourceManager = getResourceManager(extMain, endpoint);
        return resourceManager.checkFileReadyAsync(fileName, resourceCallback);
    }

    /**
     * check file ready
     *
     * @param extMain                  扩展Main信息
     * @param endpoint                 针对哪个模块
     * @param fileName                 文件名
     * @return 立即返回结果:如果成功则返回下载的路径，否则返回空
     */
    @Override
    public String checkFileReadySync(@NonNull ExtMain extMain, @NonNull ExtComEndpoint endpoint, String fileName) {
        ResourceManager resourceManager = getResourceManager(extMain, endpoint);
        return resourceManager.checkFileReadySync(fileName);
    }

    /**
     * request download
     */
    @Override
    public void requestDownload(@NonNull ExtMain extMain, @NonNull ExtComEndpoint endpoint, @NonNull FileRequestListener<RequestCacheKey> listener) {

        // With no sources there is nothing to query, so the listener gets a failure with all
        // arguments null and no manager is fetched.
        if (endpoint.sourceList == null || endpoint.sourceList.isEmpty()) {
            listener.onFailed(null, null, null);
            return;
        }

        // Set when a source is enqueued for full download, sent down the incremental path, or
        // served from cache.
        boolean invokeFinish = false;

        // One manager serves every source of the endpoint, since the global key depends only on
        // the extension and the endpoint type.
        ResourceManager resourceManager = getResourceManager(extMain, endpoint);

        for (EndpointSource source : endpoint.sourceList) {
            final ExtEndpointSourceRequestCacheKey cacheKey = ExtEndpointSourceRequestCacheKey.create(
                    extMain,
                    source
            );
            // 单个source判断缓存
            final QueryResult result = resourceManager.query(cacheKey);
            // 未命中缓存
            if (!result.mSuccess) {
                // A miss with a non-null mCache means an older copy is still cached. Only then,
                // and only for sources flagged for incremental update, is a patch tried.
                boolean incrementalUpdate = source.incrementalUpdate;
                if (incrementalUpdate && result.mCache != null) {  // 增量升级
                    if (result.mCache instanceof CacheFile) {
                        String extraInfo = ((CacheFile) result.mCache).extra;
                        // Expects the "versionId|version" text written by the source key;
                        // "12|1.0.3" gives id 12 and version "1.0.3". Empty text, fewer than two
                        // parts, or a non-numeric id means the full source is downloaded instead.
                        if (!TextUtils.isEmpty(extraInfo)) {
                            try {
                                // split takes a regex, so the pipe is escaped. "5|1.2|x" still
                                // yields id 5 and version "1.2" because any extra parts are
                                // ignored.
                                String[] split = extraInfo.split("\\|");
                                if (split.length >= 2) {
                                    requestIncrementalUpdateSource(extMain, endpoint, source, Long.parseLong(split[0]), split[1], new GetIncrementalCallback() {
                                        @Override
                                        public void onResponse(GetIncrementalUpdateSourceResp resp) {
                                            // Runs after the server replies; the old cache entry
                                            // and its expired location are handed to the patch key
                                            // as its base.
                                            ExtIncrementalUpdateSourceRequestCacheKey key = new ExtIncrementalUpdateSourceRequestCacheKey(extMain, source, resp.incrementalUpdateSource, (CacheFile) result.mCache, result.mExpiredLocation);
                                            // The proxy passes progress and success straight
                                            // through. On failure it reports the failure, then
                                            // enqueues the full source with the same listener, so
                                            // one source can see onFailed followed by a later
                                            // onSuccess.
                                            resourceManager.enqueue(key, new BaseProxyFileRequestListener(listener) {
                                                @Override
                                                public void onFailed(RequestCacheKey request, @Nullable File file, Exception e) {
                                                    super.onFailed(request, file, e);
                                                    resourceManager.enqueue(cacheKey, listener);
                                                }
                                            });
                                        }

                                        @Override
                                        public void onError(Object data) {
                                            // A network error or a nonzero result code switches to
                                            // the full download, and the listener gets no failure
                                            // for the patch attempt.
                                            resourceManager.enqueue(cacheKey, listener);
                                        }
                                    });
                                    // 增量路径也计入已处理的source
                                    invokeFinish = true;
                                    // Skips the full enqueue below, so the source is not requested
                                    // twice while the patch request is pending.
                                    continue;
                                }
                            } catch (Throwable e) {
                                // Covers anything thrown while parsing the tag or building and
                                // sending the patch request; after logging, the source takes the
                                // full download path.
                                e.printStackTrace();
                                HYLExtLogger.error(TAG, "requestIncrementalUpdateSource error %s", e);
                            }
                        }
                    }
                }
                // 发起真实的下载请求
                resourceManager.enqueue(cacheKey, listener);
            } else {
                // Cache hit: it is reported synchronously, before requestDownload returns, with
                // the cached file's location.
                listener.onSuccess(cacheKey, new File(result.mLocation));
            }
            invokeFinish = true;
        }

        // This fires only when no source was handled in any way.
        if (!invokeFinish) {
            // 没有任何source被直接处理
            listener.onFailed(null, null, null);
        }
    }

    /**
     * Forwards each callback to the wrapped listener and ignores a null one, so a subclass
     * overrides only what it changes, here onFailed.
     */
    private static abstract class BaseProxyFileRequestListener implements FileRequestListener<RequestCacheKey> {

        private final FileRequestListener<RequestCacheKey> mListener;

        BaseProxyFileRequestListener(FileRequestListener<RequestCacheKey> listener) {
            mListener = listener;
        }

        @Override
        public void onProgress(RequestCacheKey request, int progress, int max) {
            if (mListener != null) {
                mListener.onProgress(request, progress, max);
            }
        }

        @Override
        public void onFailed(RequestCacheKey request, @Nullable File file, Exception e) {
            if (mListener != null) {
                mListener.onFailed(request, file, e);
            }
        }

        @Override
        public void onSuccess(RequestCacheKey request, File file) {
            if (mListener != null) {
                mListener.onSuccess(request, file);
            }
        }

    }

    /**
     * Asks the server for a patch for one source, from the locally cached version parsed out of
     * the cache tag to the extension's current version.
     */
    private void requestIncrementalUpdateSource(
            @NonNull ExtMain extMain,
            @NonNull ExtComEndpoint endpoint,
            @NonNull EndpointSource source,
            long extLocalVersionId,
            String extLocalVersion,
            GetIncrementalCallback callback
    ) {
        GetIncrementalUpdateSourceReq req = new GetIncrementalUpdateSourceReq();
        req.request = new ExtCommonRequest();
        req.request.componentTag = endpoint.extType;
        // The uid is the anchor id of the current live session, read from the proxy on each
        // request.
        req.uid = HYLMiniAppProxy.getLiveInfo().getAnchorId();
        req.extUuid = extMain.extUuid;
        req.extVersionId = extMain.extVersionDetail.extVersionId;
        req.extVersion = extMain.extVersionDetail.extVersion;
        req.sourcePath = source.sourcePath;
        req.sourceMd5 = source.sourceMd5;
        req.extLocalVersionId = extLocalVersionId;
        req.extLocalVersion = extLocalVersion;

        HYLNetService.getIncrementalUpdateSource(req, new RequestCallback<GetIncrementalUpdateSourceReq, GetIncrementalUpdateSourceResp>() {
            @Override
            public void onError(@NonNull GetIncrementalUpdateSourceReq request, @Nullable Exception exception) {
                if (callback != null) {
                    callback.onError(exception);
                }
            }

            @Override
            public void onResponse(@NonNull GetIncrementalUpdateSourceReq request, @NonNull GetIncrementalUpdateSourceResp response) {
                // A response with nonzero res goes to onError. A res of 0, or a missing
                // response header, goes to onResponse.
                if (response.response != null && response.response.res != 0) {
                    if (callback != null) {
                        // The error payload is a string built from the response header, so onError
                        // receives either an Exception or a String.
                        callback.onError("resCode=" + response.response);
                    }
                } else {
                    if (callback != null) {
                        callback.onResponse(response);
                    }
                }
            }
        });
    }

    /**
     * onError takes Object because requestIncrementalUpdateSource passes it both kinds of failure
     * data.
     */
    public interface GetIncrementalCallback {
        void onResponse(GetIncrementalUpdateSourceResp resp);

        void onError(Object data);
    }

}
