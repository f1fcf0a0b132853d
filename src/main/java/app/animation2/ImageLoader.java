/*
 * Contract for showing a configured image and managing caches and requests.
 */
package app.animation2;

import huya.com.image.config.RequestConfig;

public interface ImageLoader {
    void display(RequestConfig options);

    void clearDiskCache();

    void resumeRequests();

    void clearMemory();

    void pauseRequests();
}
