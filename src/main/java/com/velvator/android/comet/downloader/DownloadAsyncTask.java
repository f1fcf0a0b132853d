/*
 * Sets the contract for a download task: an Android AsyncTask with String parameters and Integer
 * progress that exposes its URI, three state checks, its listener controller and both execute
 * forms.
 */
package com.velvator.android.comet.downloader;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public abstract  class DownloadAsyncTask extends AsyncTask<String, Integer, Void> {
    public abstract String getDownloadUri();
    public abstract boolean isRunning();
    public abstract boolean isPending();
    public abstract boolean isFinished();
    public abstract DownloadListenerController getDownloadListenerController();
    public abstract AsyncTask<String,Integer,Void> execute();
    public abstract AsyncTask<String,Integer,Void> execute(Executor executor);
}
