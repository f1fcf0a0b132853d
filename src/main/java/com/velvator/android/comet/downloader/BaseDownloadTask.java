/*
 * Abstract AsyncTask base for downloading one URL, taking string parameters and reporting integer
 * progress. It exposes the task's status, its fan-out listener and a way to run it on a chosen
 * executor.
 */
package com.velvator.android.comet.downloader;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public abstract class BaseDownloadTask extends AsyncTask<String, Integer, Void> {

    public abstract boolean isFinished();
    public abstract boolean isPending();
    public abstract boolean isRunning();

    public abstract CompositeDownloadListener getListener();

    public abstract String getUrl();

    public abstract AsyncTask<String, Integer, Void> executeWith(Executor executor);


}
