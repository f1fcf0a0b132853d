package app.resource3;

import com.velvator.android.comet.downloader.DownloadException;

import java.io.File;

import resource.DownloadRequest;
import app.log2.Logger2;
import resource.ResourceConfig;
import resource.ResourceRequest;

import downloader.DownloadCallback2;
import downloader.Downloader;
import downloader.DownloaderFactory;

import listener.DownloadListener2;

import store.CacheResult;
import store.ResourceStore;
import store.ResourceStoreProvider;

/**
 * ResourceManager resolves and downloads resources for one resource configuration.
 *
 */
public final class ResourceManager implements DownloadListener2 {

    /**
     * Store and downloader come from the config. Instances are created only through
     * ResourceManagerPool, one per config.
     */
    private final ResourceStore cache;
    private final Downloader downloader;

    ResourceManager(ResourceConfig config) {
        cache = ResourceStoreProvider.get(config);
        downloader = DownloaderFactory.get(config);
    }

    /**
     * Reached for requests enqueued with this manager as listener. Saves the finished request so
     * later store lookups find it.
     */
    @Override
    public void onSuccess(DownloadRequest request) {
        cache.save(request);
    }

    @Override
    public void onFailure(DownloadRequest request) {
        Logger2.log("ResourceManager", "SingleInstanceCallback onFailure %s", request);
    }

    /**
     * start download resource data.
     * @param url url resource
     * @param callback callback
     * @return true if a local file already exists, otherwise the downloader's result
     */
    public boolean startDownload(final String url, final ResourceCallback callback) {
        // A cached file returns true without invoking the callback, so callers must check the
        // return value.
        if(getLocalPath(url) != null) {
            return true;
        }
        return downloader.download(url, new com.velvator.android.comet.downloader.DownloadListener2() {
            @Override
            public void onFailure(DownloadRequest request, File file, DownloadException e) {
                // Base handling runs before the caller's callback, which may be null.
                super.onFailure(request, file, e);
                if(callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onSuccess(DownloadRequest request, File file) {
                super.onSuccess(request, file);
                if(callback != null) {
                    callback.onCompleted();
                }
            }
        });
    }

    /**
     * check local file's existence for requested url.
     * @param url requested url
     * @return null if there is no local file associated with the request url
     */
    public String getLocalPath(String url) {

        // Null from the store means no local file, and the miss is logged.
        String path = cache.query(url);
        if(path != null) {
            return path;
        }
        Logger2.log("ResourceManager", "checkFileReadySync notExists");
        return null;
    }

    /**
     * Download resource specified by the request unless it is already ready.
     *
     * @param res download request
     * @param listener notified on success or failure
     */
    public void enqueue(DownloadRequest res, DownloadCallback2<DownloadRequest> listener) {

        try {
            final CacheResult result = cache.lookup(res);
            // Only a result that is not ready but has a path starts a download into that path. A
            // ready result with a path is reported as success at once. A null path notifies
            // nobody.
            if (!result.ready && result.path != null) {
                res.setFileLocation(result.path);
                // Passing this manager lets onSuccess save the request into the store.
                downloader.enqueue(res, listener, this);
            } else {
                if (result.path != null && listener != null) {
                    if (res != null) {
                        listener.onSuccess(res, new File(result.path));
                    }
                }
            }
        } catch (Exception e) {
            // Any lookup or enqueue exception is reported to the listener as a failure with no
            // file.
            Logger2.log("ResourceManager", "enqueue error\n%s", e);
            if (listener != null) {
                listener.onFailed(res, null, e);
            }
        }
    }

    /**
     * Resolve a resource request against the local store.
     *
     * @param  res resource request.
     * @return CacheResult which indicate if a resource is ready or not.
     */
    public CacheResult resolveResource(ResourceRequest res) {
        return cache.resolve(res);
    }
}
