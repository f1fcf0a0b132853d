/*
 * Downloads a URL with HTTP GET into a local file on a background executor, retrying failed
 * attempts and reporting through a DownloadListener. download builds a DownloadAsyncTask and runs
 * it with the URL; doInBackground wraps tryDownload in a retryer, and tryDownload streams the
 * response to disk, reporting progress and then success. When the retryer gives up, doInBackground
 * turns the last failure into a status code and attempt count for onFailed. The listener is called
 * directly on the background thread, not through publishProgress or onPostExecute.
 */
package com.dallevex.hybrid.react.utils;

import dimens.FileUtils3;

import android.os.AsyncTask;

import com.dallevex.hybrid.react.HYReact;
import com.dallevex.hybrid.react.ReactLog;
import com.velvator.android.mega.retry.RetryException;
import com.velvator.android.mega.retry.Retryer;
import com.velvator.android.mega.retry.RetryerBuilder;
import com.velvator.android.mega.retry.StopStrategies;
import com.velvator.android.mega.retry.WaitStrategies;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("WeakerAccess")
public class BundleDownloadManagerWithRetry {

    public static DownloadAsyncTask download(String downloadUrl, File localFile, DownloadListener listener) {
        // Zero timeouts select the task's 60-second defaults.
        return download(downloadUrl, localFile, listener, 0, 0);
    }

    public static DownloadAsyncTask download(String downloadUrl, File localFile, DownloadListener listener,
                                             int readTimeOut, int connectTimeOut) {
        DownloadAsyncTask asyncTask = new DownloadAsyncTask(localFile, listener, readTimeOut, connectTimeOut);
        // An executor supplied through HYReact takes precedence; without one the shared AsyncTask
        // thread pool runs the task.
        Executor executor = HYReact.getReactDownloaderExecutor();
        if (null != executor) {
            asyncTask.executeOnExecutor(executor, downloadUrl);
        } else {
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, downloadUrl);
        }
        return asyncTask;
    }

    private final static class DownloadExceptionInternal extends Exception {

        /**
         * Carries the code later passed to onFailed: -1 before a response, 1000 plus the HTTP code
         * for a non-200 reply, -2 after a 200 reply.
         */
        int statusCode;

        DownloadExceptionInternal(String message, Throwable cause, int statusCode) {
            super(message, cause);
            this.statusCode = statusCode;
        }
    }

    public static class DownloadAsyncTask extends AsyncTask<String, Integer, Void> {

        private final static String TAG = "DownloadAsyncTask";

        private static final int BufferSize = 4096;

        private static final int TIMEOUT_READ = 60 * 1000;
        private static final int TIMEOUT_CONNECT = 60 * 1000;

        private int mReadTimeOut;
        private int mConnectTimeOut;

        private DownloadListener mListener;

        private File mFile;

        DownloadAsyncTask(File file, DownloadListener listener, int readTimeOut, int connectTimeOut) {
            mListener = listener;
            mFile = file;
            mReadTimeOut = (readTimeOut == 0) ? TIMEOUT_READ : readTimeOut;
            mConnectTimeOut = (connectTimeOut == 0) ? TIMEOUT_CONNECT : connectTimeOut;
        }

        private int getConnectTimeOut() {
            return mConnectTimeOut;
        }

        private File getDownloadFile() {
            return mFile;
        }

        private DownloadListener getDownloadListener() {
            return mListener;
        }

        private int getReadTimeOut() {
            return mReadTimeOut;
        }

        private void onFailedInternal(int statusCode, File file, int numberOfFailedAttempts) {
            DownloadListener listener = getDownloadListener();
            if (null != listener) {
                listener.onFailed(statusCode, file, numberOfFailedAttempts);
            }
        }

        private void onProgressInternal(int loaded, int total) {
            DownloadListener listener = getDownloadListener();
            if (null != listener) {
                listener.onProgress(loaded, total);
            }
        }

        private void onSuccessInternal(File file) {
            DownloadListener listener = getDownloadListener();
            if (null != listener) {
                listener.onSuccess(file);
            }
        }

        private Integer tryDownload(String urlString) throws DownloadExceptionInternal {

            // Progress of -1/-1 marks the start of each attempt, before any size is known; the
            // retryer calls this method again for every retry.
            onProgressInternal(-1, -1);

            int statusCode = -1;
            // 连接成功（200）后出现的异常记为 -2
            boolean responseOk = false;

            InputStream in = null;
            FileOutputStream out = null;
            HttpURLConnection conn = null;
            try {
                URL url = new URL(urlString);
                conn = (HttpURLConnection) url.openConnection();
                conn.setDoOutput(false);
                conn.setDoInput(true);
                conn.setRequestMethod("GET");
                conn.setConnectTimeout(getConnectTimeOut());
                conn.setReadTimeout(getReadTimeOut());
                conn.connect();

                int httpRspCode = conn.getResponseCode();

                if (200 != httpRspCode) {
                    // For example, a 404 reply gives 1404; the generic exception thrown next is
                    // caught below and rewrapped with this code.
                    statusCode = 1000 + httpRspCode;
                    ReactLog.error(TAG, "connect failed,respCode=%s", httpRspCode);
                    throw new Exception("statusCode is not 200 ok");
                }
                responseOk = true;

                // getContentLength returns -1 when the length is unknown, and then no byte-count
                // progress is reported.
                final int total = conn.getContentLength();
                in = conn.getInputStream();
                // FileOutputStream truncates the target, so each retry writes the file from the
                // start.
                out = new FileOutputStream(getDownloadFile());

                byte[] buffer = new byte[BufferSize];
                int len;
                int downloadBytes = 0;

                while (-1 != (len = in.read(buffer))) {
                    // Checked once per 4096-byte read; the thrown exception becomes a silent
                    // return in the catch below.
                    if (isCancelled()) {
                        throw new Exception("download is canceled");
                    }
                    out.write(buffer, 0, len);
                    if (total > 0) {
                        downloadBytes += len;
                        onProgressInternal(downloadBytes, total);
                    }
                }
            } catch (Throwable e) {
                // A cancelled task returns normally so the retryer stops, and neither onSuccess
                // nor onFailed is called.
                if (isCancelled()) {
                    return null;
                }
                if (responseOk) {
                    statusCode = -2;
                }
                ReactLog.error(TAG, "download exception => %s", e);
                // Only this exception type makes the retryer try again.
                throw new DownloadExceptionInternal("download failed", e, statusCode);
            } finally {
                // Streams are closed and the connection released on success, failure and
                // cancellation alike.
                FileUtils3.closeQuietly(out, in);
                if (null != conn) {
                    conn.disconnect();
                }
            }

            ReactLog.debug(TAG, "download success");
            // Reached only when the whole body was copied with no cancel noticed mid-stream.
            onSuccessInternal(getDownloadFile());
            return null;
        }

        @Override
        protected Void doInBackground(final String... params) {
            // Only the first parameter is read; download passes exactly one URL.
            final String url = params[0];

            Callable<Integer> task = () -> tryDownload(url);

            // Configured to stop after three attempts and to retry only on
            // DownloadExceptionInternal, with an incrementing wait built from 50 ms values between
            // attempts.
            Retryer<Integer> retryer = RetryerBuilder.<Integer>newBuilder()
                    .withWaitStrategy(WaitStrategies.incrementingWait(50, TimeUnit.MILLISECONDS, 50, TimeUnit.MILLISECONDS))
                    .withStopStrategy(StopStrategies.stopAfterAttempt(3))
                    .retryIfExceptionOfType(DownloadExceptionInternal.class)
                    .build();

            try {
                retryer.call(task);
            } catch (Throwable e) {
                ReactLog.error(TAG, "error when retry => n%s", e);
                int statusCode = -1;
                int numberOfFailedAttempts = -1;
                // When the retryer gives up with a RetryException whose cause is
                // DownloadExceptionInternal, that status and the failed-attempt count are
                // reported, e.g. 1404 after a final 404 reply; any other throwable reports -1 for
                // both.
                if (e instanceof RetryException) {
                    if (e.getCause() instanceof DownloadExceptionInternal) {
                        statusCode = ((DownloadExceptionInternal) e.getCause()).statusCode;
                        numberOfFailedAttempts = ((RetryException) e).getNumberOfFailedAttempts();
                    }
                }
                onFailedInternal(statusCode, getDownloadFile(), numberOfFailedAttempts);
            }

            return null;
        }
    }
}
