/*
 * Fans each loader callback out to a list of listeners, so one loader can report to several
 * observers. Every callback locks the list and calls each non-null listener in the order it was
 * added.
 */
package com.duowan.live.virtual.dress.download;

import com.dallevex.live.downloader.AbstractLoader;

import java.util.ArrayList;
import java.util.List;

public class Virtual2DMaterialLoaderWrapper implements AbstractLoader.LoaderListener {
    /**
     * Locked on its own monitor by every callback and by addDownloadListener, so an add from
     * another thread waits until a running dispatch finishes.
     */
    private List<AbstractLoader.LoaderListener> loaderListenerList = new ArrayList();

    public Virtual2DMaterialLoaderWrapper() {
    }

    @Override
    public void onStart(AbstractLoader loader) {
        synchronized (this.loaderListenerList) {
            if (this.loaderListenerList.size() > 0) {
                // Listeners run while the lock is held, so a slow listener delays adds and other
                // callbacks on the same wrapper.
                for (int i = 0; i < this.loaderListenerList.size(); i++) {
                    // A null entry is skipped here and in every other callback, so adding null is
                    // tolerated.
                    if (this.loaderListenerList.get(i) != null) {
                        this.loaderListenerList.get(i).onStart(loader);
                    }
                }
            }
        }
    }

    @Override
    public void onProgressUpdate(float progress) {
        synchronized (this.loaderListenerList) {
            if (this.loaderListenerList.size() > 0) {
                for (int i = 0; i < this.loaderListenerList.size(); i++) {
                    if (this.loaderListenerList.get(i) != null) {
                        this.loaderListenerList.get(i).onProgressUpdate(progress);
                    }
                }
            }
        }
    }

    @Override
    public void onQueue(AbstractLoader loader) {
        synchronized (this.loaderListenerList) {
            if (this.loaderListenerList.size() > 0) {
                for (int i = 0; i < this.loaderListenerList.size(); i++) {
                    if (this.loaderListenerList.get(i) != null) {
                        this.loaderListenerList.get(i).onQueue(loader);
                    }
                }
            }
        }
    }

    @Override
    public void onCancel(AbstractLoader loader) {
        synchronized (this.loaderListenerList) {
            if (this.loaderListenerList.size() > 0) {
                for (int i = 0; i < this.loaderListenerList.size(); i++) {
                    if (this.loaderListenerList.get(i) != null) {
                        this.loaderListenerList.get(i).onCancel(loader);
                    }
                }
            }
        }
    }

    @Override
    public void onFinish(AbstractLoader loader) {
        synchronized (this.loaderListenerList) {
            if (this.loaderListenerList.size() > 0) {
                for (int i = 0; i < this.loaderListenerList.size(); i++) {
                    if (this.loaderListenerList.get(i) != null) {
                        this.loaderListenerList.get(i).onFinish(loader);
                    }
                }
            }
        }
    }

    /**
     * There is no duplicate check: a listener added twice is called twice on every callback.
     */
    public void addDownloadListener(AbstractLoader.LoaderListener listener) {
        synchronized (this.loaderListenerList) {
            this.loaderListenerList.add(listener);
        }
    }

    public List<AbstractLoader.LoaderListener> getLoaderListenerList() {
        // Returns the list object the callbacks iterate, not a copy, so changes made through it
        // are seen by the next dispatch.
        return this.loaderListenerList;
    }
}
