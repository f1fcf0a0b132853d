/*
 * Moves a download through WAITING, LOADING and then FINISH or ERROR on a pool thread, while
 * remove() can set PAUSE from another thread to stop it. The shared Progress is what both sides
 * read: the loop checks its status after each buffer read, and each outcome checks it again, so a
 * removed task reports no finish or error. Listeners only get copies of Progress, posted to the
 * main thread.
 */
package com.dallevex.live.okgo.okserver.download;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.dallevex.live.okgo.okserver.OkDownload;
import com.dallevex.live.okgo.okserver.task.ReportData;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One file download of OkDownload: set up with the builder calls, kept under its tag by save(),
 * run by start() on OkDownload's pool and followed by DownloadListeners on the main thread. The
 * file is written to folder/fileName; remove() stops it (status PAUSE) and deletes the file.
 */
public class DownloadTask implements Runnable, Comparable<DownloadTask> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Progress callbacks during the loop are spaced at least this many milliseconds apart, so many
     * 8192-byte reads in one interval give a single callback.
     */
    private static final long PROGRESS_INTERVAL_MS = 300;

    public final Progress progress = new Progress();
    private final GetRequest request;
    private final ReportData reportData = new ReportData();
    /**
     * Keyed by each listener's tag, so registering a listener with an equal tag replaces the
     * earlier one; delivery follows the order in which tags were first registered.
     */
    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    /**
     * Set by the pool thread while the request runs and read by remove() on another thread, hence
     * volatile; it is null when no request is in flight.
     */
    private volatile Call call;

    public DownloadTask(String tag, GetRequest request) {
        this.request = request;
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.extra3 = reportData;
    }

    public DownloadTask priority(int priority) {
        progress.priority = priority;
        return this;
    }

    public DownloadTask folder(String folder) {
        progress.folder = folder;
        return this;
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    public DownloadTask extra1(Object extra1) {
        progress.extra1 = extra1;
        return this;
    }

    public DownloadTask extra2(Object extra2) {
        progress.extra2 = extra2;
        return this;
    }

    /**
     * The business function reported with this download.
     */
    public DownloadTask function(String function) {
        reportData.function = function;
        return this;
    }

    /**
     * Until save() is called, OkDownload.request with the same tag does not find this task and
     * builds a new one.
     */
    public DownloadTask save() {
        OkDownload.getInstance().addTask(progress.tag, this);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.put(listener.tag, listener);
            }
        }
        return this;
    }

    /**
     * Queues the task unless it is already waiting or running.
     */
    public void start() {
        // Calling start again while a run is pending or active does nothing; from any other status
        // it queues a fresh run.
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            return;
        }
        progress.status = Progress.WAITING;
        progress.exception = null;
        reportData.queueTime = SystemClock.elapsedRealtime();
        // Once the pool's three threads are busy, the task waits in a priority queue ordered by
        // compareTo.
        OkDownload.getInstance().getExecutor().execute(this);
    }

    public void remove() {
        // PAUSE is set first, so a loop that is already reading sees a status other than LOADING
        // and returns, and a queued run that still starts returns at once.
        progress.status = Progress.PAUSE;
        // This only takes the task out of the queue; a running task is stopped through the status
        // and the cancelled call instead.
        OkDownload.getInstance().getExecutor().remove(this);
        Call running = call;
        if (running != null) {
            running.cancel();
        }
        OkDownload.getInstance().removeTask(progress.tag);
        if (progress.folder != null && progress.fileName != null) {
            new File(progress.folder, progress.fileName).delete();
        }
        final Progress snapshot = progress.copy();
        post(new Notify() {
            @Override
            public void to(DownloadListener listener) {
                listener.onRemove(snapshot);
            }
        });
    }

    @Override
    public int compareTo(DownloadTask other) {
        // The reversed arguments put higher priority first: with priorities 5 and 1, the task with
        // 5 computes compare(1, 5) = -1 and sorts ahead.
        return Integer.compare(other.progress.priority, progress.priority);
    }

    @Override
    public void run() {
        if (progress.status != Progress.WAITING) {
            return;
        }
        progress.status = Progress.LOADING;
        reportData.startTime = SystemClock.elapsedRealtime();
        reportData.thread = Thread.currentThread().getName();
        final Progress started = progress.copy();
        post(new Notify() {
            @Override
            public void to(DownloadListener listener) {
                listener.onStart(started);
            }
        });
        File dir = new File(progress.folder);
        File file = new File(dir, progress.fileName);
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("mkdirs failed: " + dir.getAbsolutePath());
            }
            progress.filePath = file.getAbsolutePath();
            call = request.getRawCall();
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " " + response.message());
                }
                // contentLength is -1 when the length is unknown, and then the fraction is not
                // updated in the loop and only becomes 1 at the end.
                progress.totalSize = body.contentLength();
                progress.currentSize = 0;
                long lastNotify = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        // Checked before writing, so after remove() no further bytes go to the
                        // file and neither a finish nor an error follows.
                        if (progress.status != Progress.LOADING) {
                            return;
                        }
                        out.write(buffer, 0, read);
                        progress.currentSize += read;
                        if (progress.totalSize > 0) {
                            progress.fraction = progress.currentSize * 1f / progress.totalSize;
                        }
                        long now = SystemClock.elapsedRealtime();
                        if (now - lastNotify >= PROGRESS_INTERVAL_MS) {
                            lastNotify = now;
                            notifyProgress();
                        }
                    }
                }
            }
            // The loop may end normally just as remove() sets PAUSE, and this check keeps a
            // removed task from reporting a finish.
            if (progress.status != Progress.LOADING) {
                return;
            }
            // A final progress of 1 is sent even when the interval skipped the last reads or the
            // length was unknown.
            progress.fraction = 1f;
            notifyProgress();
            progress.status = Progress.FINISH;
            reportData.endTime = SystemClock.elapsedRealtime();
            OkDownload.getInstance().removeTask(progress.tag);
            final File done = file;
            final Progress finished = progress.copy();
            post(new Notify() {
                @Override
                public void to(DownloadListener listener) {
                    listener.onFinish(done, finished);
                }
            });
        } catch (Throwable e) {
            // A call cancelled or a stream broken by remove() throws here, and since the status is
            // then PAUSE, the failure is dropped and only onRemove is reported.
            if (progress.status != Progress.LOADING) {
                return;
            }
            progress.status = Progress.ERROR;
            progress.exception = e;
            reportData.endTime = SystemClock.elapsedRealtime();
            OkDownload.getInstance().removeTask(progress.tag);
            final Progress failed = progress.copy();
            post(new Notify() {
                @Override
                public void to(DownloadListener listener) {
                    listener.onError(failed);
                }
            });
        } finally {
            // Runs on every path, the early returns included, so remove() does not cancel a call
            // that has already completed.
            call = null;
        }
    }

    private void notifyProgress() {
        final Progress snapshot = progress.copy();
        post(new Notify() {
            @Override
            public void to(DownloadListener listener) {
                listener.onProgress(snapshot);
            }
        });
    }

    private interface Notify {
        void to(DownloadListener listener);
    }

    /**
     * Listeners are copied under the lock when the event is posted, so a listener registered later
     * misses this event and the main-thread loop does not race with register.
     */
    private void post(final Notify notify) {
        final List<DownloadListener> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners.values());
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener : copy) {
                    notify.to(listener);
                }
            }
        });
    }
}
