/*
 * Mutable record of one download thread's state: its id, byte counts, start offset, progress,
 * finished flag, last error and callback. Every field is set through its setter, and copy builds a
 * second record that holds the same values.
 */
package download;

import com.dallevex.mtp.multithreaddownload.CallBack;
import com.dallevex.mtp.multithreaddownload.DownloadException;

public class DownloadInfo {

    private int threadId;
    private long totalBytes;
    private long downloadedBytes;
    private long startOffset;
    private DownloadException exception;
    /**
     * Changed only through setFinished; nothing here derives it from the byte counts.
     */
    private boolean finished;
    private float progress;
    private CallBack callback;

    /**
     * Shallow copy: the numbers are duplicated, but exception and callback are the same object
     * references, so both records share them.
     */
    public DownloadInfo copy() {
        DownloadInfo info = new DownloadInfo();
        info.setThreadId(threadId);
        info.setTotalBytes(totalBytes);
        info.setStartOffset(startOffset);
        info.setDownloadedBytes(downloadedBytes);
        info.setProgress(progress);
        info.setFinished(finished);
        info.setException(exception);
        info.setCallback(callback);
        return info;
    }

    public CallBack getCallback() {
        return callback;
    }

    /**
     * Declared as Exception although only a DownloadException can be stored, so callers need a
     * cast to get the narrower type.
     */
    public Exception getException() {
        return exception;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public long getStartOffset() {
        return startOffset;
    }

    public float getProgress() {
        return progress;
    }

    public int getThreadId() {
        return threadId;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setCallback(CallBack callback) {
        this.callback = callback;
    }

    public void setException(DownloadException exception) {
        this.exception = exception;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public void setStartOffset(long startOffset) {
        this.startOffset = startOffset;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setThreadId(int threadId) {
        this.threadId = threadId;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

}
