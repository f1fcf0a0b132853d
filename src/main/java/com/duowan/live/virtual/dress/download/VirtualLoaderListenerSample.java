/*
 * Implements every LoaderListener event by only logging it. It therefore serves as a no-op
 * listener where one is required, and as a base class whose overrides call super and then add
 * behaviour.
 */
package com.duowan.live.virtual.dress.download;

import com.duowan.auk.util.L;
import com.dallevex.live.downloader.AbstractLoader;

/**
 * loaderL简单实现,避免出现空指针
 */
public class VirtualLoaderListenerSample implements AbstractLoader.LoaderListener {
    private final static String TAG = "VirtualLoaderListenerSa";

    @Override
    public void onCancel(AbstractLoader loader) {
        L.info(TAG, "onCancel");
    }

    @Override
    public void onFinish(AbstractLoader loader) {
        L.info(TAG, "onFinish");
    }

    @Override
    public void onProgressUpdate(float progress) {
        L.debug(TAG, "onProgressUpdate");
    }

    @Override
    public void onQueue(AbstractLoader loader) {
        L.info(TAG, "onQueue");
    }

    @Override
    public void onStart(AbstractLoader loader) {
        L.info(TAG, "onStart");
    }
}
