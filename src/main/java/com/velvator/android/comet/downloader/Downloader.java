/*
 * Runs HTTP GET downloads into a file on AsyncTask threads, with retries. DownloadTask2 does the
 * work: doInBackground wraps downloadFile in a retryer, and downloadFile streams the response body
 * into the target file while reporting start, progress and success. When all retries are used up,
 * a single failure notification is sent. Events go to the request's DownloadCallback2 and, when
 * its name matches, to the composite listener along with the owner. RequestTask adapts the
 * Request/DownloadCallback form by building a DownloadTask2 and running its doInBackground on its
 * own thread.
 */
package com.velvator.android.comet.downloader;

import android.os.AsyncTask;

import androidx.annotation.NonNull;

import com.velvator.android.mega.retry.RetryException;
import com.velvator.android.mega.retry.Retryer;
import com.velvator.android.mega.retry.RetryerBuilder;
import com.velvator.android.mega.retry.StopStrategies;
import com.velvator.android.mega.retry.WaitStrategies;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import util.DownloadOwner;
import app.log2.Logger2;

public final class Downloader {

    /**
     * The returned task is not started. Run it with executeWith, or with an AsyncTask execute
     * method that passes the URL as the first parameter.
     */
    public static DownloadTask2 newTask(DownloadRequest request) {
        return new DownloadTask2(request);
    }

    /**
     * The Request form used by NormalDownloader: the download runs through a DownloadTask2 built
     * from the request, and its events reach the request's callback.
     */
    public static DownloadAsyncTask newRequest(Request request) {
        return new RequestTask(request);
    }

    private static final class RequestTask extends DownloadAsyncTask {

        private final Request request;
        private final DownloadTask2 task;

        RequestTask(final Request request) {
            this.request = request;
            final DownloadCallback callback = request.callback;
            // A null callback stays null, so DownloadTask2 skips callback notifications. Otherwise
            // each event is forwarded, with onFailure mapped to onFailed.
            DownloadCallback2 callback2 = callback == null ? null : new DownloadCallback2() {
                @Override
                public void onProgress(int downloaded, int max) {
                    callback.onProgress(downloaded, max);
                }

                @Override
                public void onSuccess(File file) {
                    callback.onSuccess(file);
                }

                @Override
                public void onFailure(File file, DownloadException ex) {
                    callback.onFailed(file, ex);
                }
            };
            // The request's attemptNumber becomes the retry limit. Owner and listener are passed
            // as null, so the task builds its default composite listener.
            this.task = new DownloadTask2(new DownloadRequest(request.uri, request.file, request.readTimeOut,
                    request.connectTimeOut, request.attemptNumber, callback2, null, null));
            // The inner task is never executed itself, so its own cancelled flag never changes.
            // Pointing cancelSource at this wrapper makes cancel() on the RequestTask stop the
            // copy loop.
            this.task.cancelSource = this;
        }

        @Override
        protected Void doInBackground(String... strings) {
            // The whole retrying download runs on this wrapper's background thread, so every
            // callback fires on that thread too.
            return task.doInBackground(strings);
        }

        @Override
        public String getDownloadUri() {
            return request.uri;
        }

        @Override
        public boolean isRunning() {
            return getStatus() == Status.RUNNING;
        }

        @Override
        public boolean isPending() {
            return getStatus() == Status.PENDING;
        }

        @Override
        public boolean isFinished() {
            return getStatus() == Status.FINISHED;
        }

        @Override
        public DownloadListenerController getDownloadListenerController() {
            return request.controller;
        }

        @Override
        public AsyncTask<String, Integer, Void> execute() {
            return executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, request.uri);
        }

        @Override
        public AsyncTask<String, Integer, Void> execute(Executor executor) {
            return executeOnExecutor(executor, request.uri);
        }
    }

    public static class DownloadTask2 extends BaseDownloadTask {

        private final String url;
        private final File file;
        private final int readTimeout;
        private final int connectTimeout;
        private final int retryCount;
        private final DownloadCallback2 callback;
        private final CompositeDownloadListener listener;
        /**
         * The task whose cancelled state is polled while copying. It is this task itself unless a
         * RequestTask wraps it.
         */
        private AsyncTask<?, ?, ?> cancelSource = this;

        @NonNull
        private final DownloadOwner<?> owner;

        DownloadTask2(DownloadRequest request) {
            this.url = request.url;
            this.file = request.file;
            this.readTimeout = request.readTimeout;
            this.connectTimeout = request.connectTimeout;
            this.retryCount = request.retryCount;
            this.callback = request.callback;
            this.owner = request.owner;
            // A listener supplied by the request is kept as it is. Only the default composite is
            // named "DownloadAsyncTaskImpl", which the notify methods require before they forward
            // an event.
            this.listener = request.listener == null ? CompositeDownloadListener.create("DownloadAsyncTaskImpl") : request.listener;
        }

        @Override
        protected Void doInBackground(String... strings) {
            String url = strings[0];
            Callable<Void> callable = () -> attemptDownload(url);
            // Every failed attempt in downloadFile surfaces as a DownloadExceptionInternal, so
            // each one is retried after a fixed 50 ms pause until getRetryCount attempts are used.
            // With the default of 3, a server that always answers 404 is tried three times.
            Retryer retryer = RetryerBuilder.newBuilder()
                    .withWaitStrategy(WaitStrategies.fixedWait(50L, TimeUnit.MILLISECONDS))
                    .withStopStrategy(StopStrategies.stopAfterAttempt(getRetryCount()))
                    .retryIfExceptionOfType(DownloadExceptionInternal.class)
                    .build();
            try {
                retryer.call(callable);
            } catch (Throwable t) {
                Logger2.error("DownloadAsyncTaskImpl", "error when retry " + t);
                int statusCode = -1;
                int retryCount = -1;
                String errorMessage = t.getMessage();
                // The status code and attempt count are filled in only when the retryer gave up on
                // a DownloadExceptionInternal. In the 404 case they become 404 and the
                // failed-attempt count reported by the RetryException; in any other case both stay
                // -1.
                if (t instanceof RetryException) {
                    RetryException ex = (RetryException) t;
                    if (ex.getCause() instanceof DownloadExceptionInternal) {
                        statusCode = ((DownloadExceptionInternal) ex.getCause()).statusCode;
                        retryCount = ex.getNumberOfFailedAttempts();
                    }
                }
                notifyFailure(file, new DownloadException(errorMessage, t, statusCode, retryCount));
            }
            return null;
        }

        @Override
        public AsyncTask<String, Integer, Void> executeWith(Executor executor) {
            return executeOnExecutor(executor, url);
        }

        @Override
        public CompositeDownloadListener getListener() {
            return listener;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public boolean isFinished() {
            return getStatus() == Status.FINISHED;
        }

        @Override
        public boolean isPending() {
            return getStatus() == Status.PENDING;
        }

        @Override
        public boolean isRunning() {
            return getStatus() == Status.RUNNING;
        }

        private int getRetryCount() {
            return retryCount;
        }

        private int getConnectTimeout() {
            return connectTimeout;
        }

        private DownloadCallback2 getCallback() {
            return callback;
        }

        private File getFile() {
            return file;
        }

        private int getReadTimeout() {
            return readTimeout;
        }

        private Void attemptDownload(String url) throws Exception {
            return downloadFile(url);
        }

        /**
         * The callback and the listener are notified independently, each only if present, and the
         * listener only when it has the default name.
         */
        private void notifyFailure(File file, DownloadException ex) {
            if (getCallback() != null) getCallback().onFailure(file, ex);
            if (this.listener != null && this.listener.getName().equals("DownloadAsyncTaskImpl") ) this.listener.onFailure(this.owner, file, ex);
        }

        private void notifyProgress(int downloaded, int total) {
            if (getCallback() != null) {
                getCallback().onProgress(downloaded, total);
            }
            if (this.listener != null && this.listener.getName().equals("DownloadAsyncTaskImpl")) this.listener.onProgress(this.owner, downloaded, total);
        }

        private void notifySuccess(File file) {
            if (getCallback() != null) {
                getCallback().onSuccess(file);
            }
            if (this.listener != null && this.listener.getName().equals("DownloadAsyncTaskImpl")) this.listener.onSuccess(this.owner, file);
        }

        /**
         * Handles one attempt. Each call opens a new connection and truncates the file, so a retry
         * starts again from zero bytes.
         */
        private Void downloadFile(String url) throws DownloadExceptionInternal {
            HttpURLConnection conn = null;
            FileOutputStream output = null;
            InputStream input = null;
            // Stays -1 when the failure happens before a response code is read, for example on a
            // connect timeout.
            int code = -1;
            // Progress (-1, -1) tells listeners that an attempt has started with no size known
            // yet. It is sent again at the start of every retry.
            notifyProgress(-1, -1);
            try {
                URL urlParam = new URL(url);
                conn = (HttpURLConnection) urlParam.openConnection();
                conn.setDoOutput(false);
                conn.setDoInput(true);
                conn.setRequestMethod("GET");
                conn.setConnectTimeout(getConnectTimeout());
                conn.setReadTimeout(getReadTimeout());
                conn.connect();

                code = conn.getResponseCode();
                // Any status other than 200, including other 2xx codes, fails the attempt, and
                // code is kept for the wrapped exception.
                if (HttpURLConnection.HTTP_OK != code) {
                    Logger2.error("DownloadAsyncTaskImpl", "connect failed code " + code);
                    throw new Exception("statusCode is not 200 ok");
                }
                // This is -1 when the server sends no length, and in that case nothing after the
                // initial (-1, -1) progress is reported.
                int length = conn.getContentLength();
                input = conn.getInputStream();
                output = new FileOutputStream(getFile());
                byte data[] = new byte[4096];
                int count;
                int downloaded = 0;
                while ((count = input.read(data)) != -1) {
                    // Cancellation is checked after each chunk is read. A cancel then throws like
                    // any other error, so it counts as a failed attempt and is retried.
                    if (cancelSource.isCancelled()) throw new Exception("download is canceled");
                    output.write(data, 0, count);
                    // For a 10000-byte body read in full 4096-byte buffers, progress goes 4096,
                    // 8192 and then 10000, each out of 10000.
                    if (length > 0) {
                        downloaded += count;
                        notifyProgress(downloaded, length);
                    }
                }
            } catch (Throwable e) {
                Logger2.error("DownloadAsyncTaskImpl", "connect exception " + e.toString());
                throw new DownloadExceptionInternal("download failed", e, code);
            } finally {
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException e) {
                        Logger2.error("DownloadAsyncTaskImpl", "file output stream close exception " + e.toString());
                    }
                }
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        Logger2.error("DownloadAsyncTaskImpl", "input stream connect exception " + e.toString());
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
            Logger2.info("DownloadAsyncTaskImpl", "download success %s", getFile());
            // Reached only when the try block completed, since every failure path throws above.
            notifySuccess(getFile());
            return null;
        }

    }


    /**
     * Carries one attempt's HTTP status, or -1, so the final DownloadException can report it.
     */
    private static final class DownloadExceptionInternal extends Exception {

        int statusCode;

        DownloadExceptionInternal(String msg, Throwable ex, int statusCode) {
            super(msg, ex);
            this.statusCode = statusCode;
        }
    }
}
