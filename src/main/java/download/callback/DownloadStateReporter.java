/*
 * Turns download events into DownloadInfo snapshots for a DownloadStatusDelivery. One
 * DownloadInfo, created with the caller's CallBack, is shared by all events. Each method updates
 * its fields, sets a numeric state code through setThreadId and passes status.copy() to
 * delivery.a. onStarted instead calls the callback directly.
 */
package download.callback;

import com.dallevex.mtp.multithreaddownload.CallBack;
import com.dallevex.mtp.multithreaddownload.DownloadException;
import com.dallevex.mtp.multithreaddownload.architecture.DownloadResponse;
import com.dallevex.mtp.multithreaddownload.architecture.DownloadStatusDelivery;

import download.DownloadInfo;

public class DownloadStateReporter implements DownloadResponse {
    private DownloadInfo status;
    private DownloadStatusDelivery delivery;

    public DownloadStateReporter(DownloadStatusDelivery delivery, CallBack callBack) {
        this.delivery = delivery;
        status = new DownloadInfo();
        status.setCallback(callBack);
    }

    @Override
    public void a() {
        // paused
        status.setThreadId(106);
        delivery.a(status.copy());
    }

    @Override
    public void b(DownloadException e) {
        // exception
        status.setException(e);
        // b and c record an error the same way, both with code 108, which HandlerStatusDelivery
        // routes to callback.a with the exception.
        status.setThreadId(108);
        delivery.a(status.copy());
    }

    @Override
    public void c(DownloadException e) {
        // exception
        status.setException(e);
        status.setThreadId(108);
        delivery.a(status.copy());
    }

    @Override
    public void d() {
        // completed
        status.setThreadId(105);
        delivery.a(status.copy());
    }

    @Override
    public void e(long size, long offset, boolean connectResult) {
        // connected
        status.setTotalBytes(size);
        // Stores size as total bytes and connectResult as the finished flag; startOffset is left
        // as it was.
        status.setFinished(connectResult);
        status.setThreadId(103);
        delivery.a(status.copy());
    }

    @Override
    public void f() {
        // canceled
        status.setThreadId(107);
        delivery.a(status.copy());
    }

    @Override
    public void g(long downloadedBytes, long startOffset, float progress) {
        // progress
        status.setDownloadedBytes(downloadedBytes);
        status.setStartOffset(startOffset);
        status.setProgress(progress);
        status.setThreadId(104);
        delivery.a(status.copy());
    }

    @Override
    public void onConnecting() {
        status.setThreadId(102);
        delivery.a(status.copy());
    }

    @Override
    public void onDownloadCanceled() {
        // Uses the same code 107 as f, just as onDownloadPaused uses 106 like a.
        status.setThreadId(107);
        delivery.a(status.copy());
    }

    @Override
    public void onDownloadPaused() {
        status.setThreadId(106);
        delivery.a(status.copy());
    }

    @Override
    public void onStarted() {
        // Code 101 has no case in HandlerStatusDelivery's switch, so the start goes straight to
        // the callback on the calling thread.
        status.setThreadId(101);
        status.getCallback().onStarted();
    }
}
