/*
 * Forwards each download event to every listener added to it, in the order they were added. The
 * list is locked for each add and each dispatch, so an add from another thread waits until a
 * running dispatch finishes.
 */
package com.velvator.android.comet.downloader;

import java.io.File;
import java.util.ArrayList;

import util.DownloadOwner;

public class CompositeDownloadListener extends DownloadListener2 {

    private final ArrayList<DownloadListener2> listeners = new ArrayList<>();

    private final String name;

    /**
     * The name matters to DownloadTask2, which forwards events only to a composite named
     * "DownloadAsyncTaskImpl".
     */
    public static CompositeDownloadListener create(String name) {
        return new CompositeDownloadListener(name);
    }

    private CompositeDownloadListener(String name) {
        this.name = name;
    }

    @Override
    public void onFailure(DownloadOwner owner, File file, DownloadException ex) {
        synchronized (listeners) {
            for (DownloadListener2 listener : listeners) {
                listener.onFailure(owner, file, ex);
            }
        }
    }

    @Override
    public void onProgress(DownloadOwner owner, int progress, int max) {
        synchronized (listeners) {
            for (DownloadListener2 listener : listeners) {
                listener.onProgress(owner, progress, max);
            }
        }
    }

    @Override
    public void onSuccess(DownloadOwner owner, File file) {
        synchronized (listeners) {
            for (DownloadListener2 listener : listeners) {
                listener.onSuccess(owner, file);
            }
        }
    }

    /**
     * There is no duplicate check, so a listener added twice gets each event twice. There is also
     * no removal method, so added listeners stay for the composite's lifetime.
     */
    public void addListener(DownloadListener2 listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public String getName() {
        return name;
    }
}
