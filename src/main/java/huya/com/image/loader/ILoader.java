/*
 * Operations an image engine offers: load one configured request, pause and resume requests, and
 * clear the disk or memory cache.
 */
package huya.com.image.loader;

import huya.com.image.config.RequestConfig;

/**
 * The image engine behind GlobalConfig.
 */
public interface ILoader {

    void load(RequestConfig config);

    void pauseRequests();

    void resumeRequests();

    void clearDiskCache();

    void clearMemoryCache();
}
