/*
 * Fans one loader listener out to a list of listeners and reports once all of them are done. Every
 * event is forwarded to each listener in the list while holding a lock on the wrapper. When a
 * Virtual2DMaterialDownloader finishes or is cancelled, the listeners held by that downloader's
 * own wrapper are removed from the list. If a finish leaves the list empty, the optional callBack
 * gets onResponse(null), so one wrapper attached to several loaders signals after the last one
 * finishes.
 */
package com.duowan.live.virtual.dress.download;

import com.duowan.auk.util.L;
import com.duowan.live.virtual.dress.callback.TalmeViaBusCallBack;
import com.dallevex.live.downloader.AbstractLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * wrapper 每个监听都需要绑定contains
 */
public class VirtualLoaderListenerBusWrapper implements AbstractLoader.LoaderListener {
    private final static String TAG = "VirtualLoaderListenerBu";
    /**
     * Every read and write of this list happens inside synchronized (this).
     */
    private List<AbstractLoader.LoaderListener> loaderListenerList = new ArrayList<>();

    /**
     * 添加下载监听
     */
    public void addDownloadListener(AbstractLoader.LoaderListener loaderListener) {
        synchronized (this) {
            loaderListenerList.add(loaderListener);
        }
    }

    @Override
    public void onCancel(AbstractLoader loader) {
        // Cancel is forwarded to every listener, not only those of the cancelled loader, before
        // that loader's listeners are dropped. It never fires callBack, even when the list becomes
        // empty.
        synchronized (this) {
            if (loaderListenerList.size() > 0) {
                for (int i = 0; i < loaderListenerList.size(); i++) {
                    final AbstractLoader.LoaderListener loaderListener = loaderListenerList.get(i);
                    if (loaderListener != null) {
                        loaderListener.onCancel(loader);
                    }
                }
            }
            if (loader instanceof Virtual2DMaterialDownloader) {
                Virtual2DMaterialLoaderWrapper wrapper = ((Virtual2DMaterialDownloader) loader).getWrapper();
                List<AbstractLoader.LoaderListener> wrapperListeners = wrapper != null ? wrapper.getLoaderListenerList() : null;
                if (wrapperListeners != null) {
                    for (int i = 0; i < wrapperListeners.size(); i++) {
                        AbstractLoader.LoaderListener loaderListener = wrapperListeners.get(i);
                        if (loaderListener != null) {
                            loaderListenerList.remove(loaderListener);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onFinish(AbstractLoader loader) {
        // Example: the list holds A and B, loader 1's wrapper lists A, and loader 2's wrapper
        // lists B. When loader 1 finishes, both A and B get onFinish, A is removed and one
        // listener is left, so there is no callback. When loader 2 finishes, B is removed, the
        // size is 0 and callBack.onResponse(null) runs.
        synchronized (this) {
            final int size = loaderListenerList.size();
            if (size > 0) {
                for (int i = 0; i < loaderListenerList.size(); i++) {
                    final AbstractLoader.LoaderListener loaderListener = loaderListenerList.get(i);
                    if (loaderListener != null) {
                        loaderListener.onFinish(loader);
                    }
                }
            }

            //结束后移除监听
            if (loader instanceof Virtual2DMaterialDownloader) {
                Virtual2DMaterialDownloader downloader = (Virtual2DMaterialDownloader) loader;
                Virtual2DMaterialLoaderWrapper wrapper = downloader.getWrapper();
                if (wrapper != null) {
                    // This local shadows the field inside this block, so the field is reached
                    // through this.loaderListenerList.
                    List<AbstractLoader.LoaderListener> loaderListenerList = wrapper.getLoaderListenerList();
                    if (loaderListenerList != null) {
                        for (int i = 0; i < loaderListenerList.size(); i++) {
                            AbstractLoader.LoaderListener loaderListener = loaderListenerList.get(i);
                            if (loaderListener != null) {
                                if (this.loaderListenerList.contains(loaderListener)) {
                                    this.loaderListenerList.remove(loaderListener);
                                }

                            }
                        }
                    }
                }
            }

            // Outside that block, loaderListenerList refers to the field again.
            final int size1 = loaderListenerList.size();
            L.info(TAG, "onFinish size=" + size1);
            // callBack runs while the lock is still held; with no callBack set, nothing is
            // reported.
            if (callBack != null && size1 == 0) {
                callBack.onResponse(null);
                loaderListenerList.clear();
            }

        }
    }

    @Override
    public void onProgressUpdate(float progress) {
        synchronized (this) {
            if (loaderListenerList.size() > 0) {
                for (int i = 0; i < loaderListenerList.size(); i++) {
                    final AbstractLoader.LoaderListener loaderListener = loaderListenerList.get(i);
                    if (loaderListener != null) {
                        loaderListener.onProgressUpdate(progress);
                    }
                }
            }
        }
    }

    @Override
    public void onQueue(AbstractLoader loader) {
        synchronized (this) {
            if (loaderListenerList.size() > 0) {
                for (int i = 0; i < loaderListenerList.size(); i++) {
                    final AbstractLoader.LoaderListener loaderListener = loaderListenerList.get(i);
                    if (loaderListener != null) {
                        loaderListener.onQueue(loader);
                    }
                }
            }
        }
    }

    @Override
    public void onStart(AbstractLoader loader) {
        synchronized (this) {
            if (loaderListenerList.size() > 0) {
                for (int i = 0; i < loaderListenerList.size(); i++) {
                    final AbstractLoader.LoaderListener loaderListener = loaderListenerList.get(i);
                    if (loaderListener != null) {
                        loaderListener.onStart(loader);
                    }
                }
            }
        }
    }

    /**
     * Optional; set through setCallBack and read only by onFinish.
     */
    private TalmeViaBusCallBack callBack;

    public void setCallBack(TalmeViaBusCallBack callBack) {
        this.callBack = callBack;
    }
}
