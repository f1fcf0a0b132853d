/*
 * Relays dynamic resource progress and result events to a DynamicResourceManager.Listener on the
 * main thread. Each notify method posts a Runnable through ThreadUtils.runOnMainThread. The
 * listener is read only when the Runnable runs, so once destroy has cleared it, events still
 * queued are dropped. Error and unzip events pass the file name, cut from the download URL, rather
 * than the URL itself.
 */
package com.dallevex.nimogameassist.dynamicresource;

import android.text.TextUtils;

import com.dallevex.mtp.utils.ThreadUtils;

/**
 * 分发消息调度器
 */
public class MessageDispatcher {
    private DynamicResourceManager.Listener mListener;

    public MessageDispatcher(DynamicResourceManager.Listener listener) {
        mListener = listener;
    }

    public void notifyComplete() {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onComplete();
                }
            }
        });
    }

    public void notifyUnzipping(final String downloadUrl) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onUnzipping(getFilename(downloadUrl));
                }
            }
        });
    }

    /**
     * The percent is forwarded unchanged; no range is enforced here.
     */
    public void notifyDownloading(final int percent) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onProgress(percent);
                }
            }
        });
    }

    /**
     * Keeps the text from the last slash on, slash included: "a/b/res.zip" gives "/res.zip"; a URL
     * with no slash makes lastIndexOf return -1, and substring(-1) throws.
     */
    private String getFilename(String downloadUrl) {
        // A null or empty URL yields an empty name instead of reaching substring.
        if (TextUtils.isEmpty(downloadUrl)) {
            return "";
        }
        return downloadUrl.substring(downloadUrl.lastIndexOf("/"));
    }

    public void notifyCheckUpdate() {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onCheckUpdate();
                }
            }
        });
    }

    public void notifyOnError(final String downloadUrl, final String errorMsg) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onError(getFilename(downloadUrl), errorMsg);
                }
            }
        });
    }

    /**
     * After this, every queued or later notification finds no listener and does nothing.
     */
    public void destroy() {
        mListener = null;
    }
}
