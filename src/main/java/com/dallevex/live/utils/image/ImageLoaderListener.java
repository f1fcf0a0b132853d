package com.dallevex.live.utils.image;

/**
 * Told when an IImageLoader load ends: with the loaded resource, or that it failed.
 */
public interface ImageLoaderListener<T> {

    void onLoadSuccess(T resource);

    void onFail();
}
