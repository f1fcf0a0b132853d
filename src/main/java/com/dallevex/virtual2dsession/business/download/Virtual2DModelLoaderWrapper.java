/*
 * Fans each download callback out to a list of listeners in list order, skipping null entries. The
 * list is guarded by synchronizing on itself, and callbacks run while that lock is held, so
 * another thread adding a listener waits until dispatch finishes. getLoaderListenerList hands out
 * the live list, and access through it bypasses the lock.
 */
package com.dallevex.virtual2dsession.business.download;

import com.dallevex.live.downloader.AbstractLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Virtual2DModelLoaderWrapper
 */

public class Virtual2DModelLoaderWrapper implements AbstractLoader.LoaderListener {

    /**
     * Order of additions decides callback order and which entry addUiDownloadListener replaces.
     */
    private List<AbstractLoader.LoaderListener> loaderListenerList = new ArrayList<>();

    public List<AbstractLoader.LoaderListener> getLoaderListenerList() {
        return loaderListenerList;
    }

    public void addDownloadListener(AbstractLoader.LoaderListener listener) {
        synchronized (loaderListenerList) {
            loaderListenerList.add(listener);
        }
    }

    /**
     * Treats index 1 as the UI slot: with fewer than two entries the listener is appended, landing
     * at index 0 or 1; otherwise index 1 is removed and the listener appended at the end. Example:
     * [A,B,C] loses B, then gains U, giving [A,C,U].
     */
    public void addUiDownloadListener(AbstractLoader.LoaderListener listener) {
        synchronized (loaderListenerList) {
            if (loaderListenerList.size() >= 2) {
                loaderListenerList.remove(1);
                loaderListenerList.add(listener);
            } else {
              loaderListenerList.add(listener);
            }
        }
    }


    @Override
    public void onStart(AbstractLoader task) {
        synchronized(loaderListenerList){
            if (loaderListenerList.size() > 0){
                // The bound is re-read each pass, so a listener added during dispatch on the same
                // thread (the lock is reentrant) is also called in this pass.
                for (int i = 0; i < loaderListenerList.size(); i++){
                    if (loaderListenerList.get(i) != null){
                        loaderListenerList.get(i).onStart(task);
                    }
                }
            }
        }
    }

    @Override
    public void onCancel(AbstractLoader task) {
        synchronized(loaderListenerList){
            if (loaderListenerList.size() > 0){
                for (int i = 0; i < loaderListenerList.size(); i++){
                    if (loaderListenerList.get(i) != null){
                        loaderListenerList.get(i).onCancel(task);
                    }
                }
            }
        }
    }

    @Override
    public void onFinish(AbstractLoader task) {
        synchronized(loaderListenerList){
            if (loaderListenerList.size() > 0){
                for (int i = 0; i < loaderListenerList.size(); i++){
                    if (loaderListenerList.get(i) != null){
                        loaderListenerList.get(i).onFinish(task);
                    }
                }
            }
        }
    }

    @Override
    public void onProgressUpdate(float progress) {
        synchronized(loaderListenerList){
            if (loaderListenerList.size() > 0){
                for (int i = 0; i < loaderListenerList.size(); i++){
                    if (loaderListenerList.get(i) != null){
                        loaderListenerList.get(i).onProgressUpdate(progress);
                    }
                }
            }
        }
    }

    @Override
    public void onQueue(AbstractLoader task) {
        synchronized(loaderListenerList){
            if (loaderListenerList.size() > 0){
                for (int i = 0; i < loaderListenerList.size(); i++){
                    if (loaderListenerList.get(i) != null){
                        loaderListenerList.get(i).onQueue(task);
                    }
                }
            }
        }
    }

}
