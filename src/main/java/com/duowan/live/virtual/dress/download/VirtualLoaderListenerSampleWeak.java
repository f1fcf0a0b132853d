/*
 * Forwards loader events to a listener held only through a WeakReference, so registering this with
 * a loader does not keep the target listener reachable. Each event is first logged by the parent
 * and then passed on if the target still exists. After the target is collected, events are only
 * logged. onQueue is not overridden, so it is only logged.
 */
package com.duowan.live.virtual.dress.download;

import com.dallevex.live.downloader.AbstractLoader;

import java.lang.ref.WeakReference;

/**
 * 弱引用持有监听,避免内存泄漏
 */
public class VirtualLoaderListenerSampleWeak extends VirtualLoaderListenerSample {
    private final WeakReference<AbstractLoader.LoaderListener> listener;

    public VirtualLoaderListenerSampleWeak(AbstractLoader.LoaderListener loaderListener) {
        this.listener = new WeakReference<>(loaderListener);
    }

    @Override
    public void onCancel(AbstractLoader loader) {
        super.onCancel(loader);
        // get() returns null once the target has been collected, and forwarding is then skipped.
        final AbstractLoader.LoaderListener loaderListener = listener.get();
        if (loaderListener != null) {
            loaderListener.onCancel(loader);
        }
    }

    @Override
    public void onFinish(AbstractLoader loader) {
        super.onFinish(loader);

        final AbstractLoader.LoaderListener loaderListener = listener.get();
        if (loaderListener != null) {
            loaderListener.onFinish(loader);
        }
    }

    @Override
    public void onProgressUpdate(float progress) {
        super.onProgressUpdate(progress);
        final AbstractLoader.LoaderListener loaderListener = listener.get();
        if (loaderListener != null) {
            loaderListener.onProgressUpdate(progress);
        }
    }

    @Override
    public void onStart(AbstractLoader loader) {
        super.onStart(loader);
        final AbstractLoader.LoaderListener loaderListener = listener.get();
        if (loaderListener != null) {
            loaderListener.onStart(loader);
        }
    }
}
