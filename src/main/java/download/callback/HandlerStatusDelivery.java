/*
 * Delivers DownloadInfo snapshots to their CallBack on the thread of a given Handler. a wraps each
 * snapshot in a StatusDispatchTask and posts it. When the task runs, it maps the state code from
 * getThreadId to one callback method.
 */
package download.callback;

import android.os.Handler;

import com.dallevex.mtp.multithreaddownload.CallBack;
import com.dallevex.mtp.multithreaddownload.DownloadException;
import com.dallevex.mtp.multithreaddownload.architecture.DownloadStatusDelivery;

import download.DownloadInfo;

/**
 * 通过Handler分发下载状态的分发器
 */
public class HandlerStatusDelivery implements DownloadStatusDelivery {
    private Handler handler;

    public HandlerStatusDelivery(Handler handler){
        this.handler = handler;
    }

    @Override
    public void a(DownloadInfo downloadInfo) {
        handler.post(new StatusDispatchTask(downloadInfo));
    }

    private static class StatusDispatchTask implements Runnable {
        private final CallBack callback;
        private final DownloadInfo status;

        public StatusDispatchTask(DownloadInfo state) {
            this.status = state;
            // The callback is read when the task is built, from the snapshot's own DownloadInfo.
            callback = status.getCallback();
        }

        @Override
        public void run() {
            // Codes 102 to 108 each map to one callback; any other code, such as 101, does
            // nothing.
            switch (status.getThreadId()) {
                case 102:
                    callback.onConnecting();
                    break;
                case 103:
                    // e.g. a snapshot with code 103 calls onConnected with its startOffset and
                    // finished flag.
                    callback.onConnected(status.getStartOffset(), status.isFinished());
                    break;
                case 104:
                    callback.onProgress(status.getDownloadedBytes(), status.getStartOffset(),
                            status.getProgress());
                    break;
                case 105:
                    callback.onCompleted();
                    break;
                case 106:
                    callback.onDownloadPaused();
                    break;
                case 107:
                    callback.onDownloadCanceled();
                    break;
                case 108:
                    // The stored exception must be a DownloadException, or this cast throws
                    // ClassCastException.
                    callback.a((DownloadException) status.getException());
                    break;
            }
        }
    }
}
