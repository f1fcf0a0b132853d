/*
 * Fans one download's success, failure and progress events out to every registered
 * BaseDownloadListener, and is itself a BaseDownloadListener so it can stand wherever one is
 * expected. Each dispatch and each change to the list locks the list, so a listener added or
 * removed from another thread waits until the current dispatch ends.
 */
package com.velvator.android.comet.downloader;

import com.velvator.android.comet.RequestCacheKey;

import java.io.File;
import java.util.ArrayList;

public class DownloadListenerController extends BaseDownloadListener {
    private final ArrayList<BaseDownloadListener> mListeners =
            new ArrayList<BaseDownloadListener>();

    /**
     * Label fixed at creation; NormalDownloader compares it with its own tag to decide whether to
     * forward events here.
     */
    private final String mTag;

    private DownloadListenerController(String tag) {
        mTag = tag;
    }

    public static DownloadListenerController newController(String tag) {
        return new DownloadListenerController(tag);
    }

    public String getTag() {
        return mTag;
    }

    public void onSuccess(RequestCacheKey key, File file) {
        synchronized (mListeners) {
            for (BaseDownloadListener listener : mListeners) {
                listener.onSuccess(key, file);
            }
        }
    }

    public void onFailed(RequestCacheKey key, File file,DownloadException e){
        synchronized (mListeners) {
            for (BaseDownloadListener listener : mListeners) {
                listener.onFailed(key, file, e);
            }
        }
    }

    public void onProgress(RequestCacheKey key, int cur, int total){
        synchronized (mListeners) {
            for (BaseDownloadListener listener : mListeners) {
                listener.onProgress(key, cur, total);
            }
        }
    }

    /**
     * Duplicates are kept, so adding the same listener twice makes it receive each event twice,
     * and removeListener drops one occurrence.
     */
    public void addListener(BaseDownloadListener listener) {
        synchronized (mListeners) {
            mListeners.add(listener);
        }
    }

    public void removeListener(BaseDownloadListener listener) {
        synchronized (mListeners) {
            mListeners.remove(listener);
        }
    }

    public void clearListeners(){
        synchronized (mListeners) {
            mListeners.clear();
        }
    }
}
