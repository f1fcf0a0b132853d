/*
 * Runs an upload speed test on its own HandlerThread: start posts this object to that thread,
 * where run hands the URL to the subclass's doTest, and the subclass calls sendBody once it has an
 * open output stream. sendBody writes a multipart part header, then repeats 10240-byte blocks
 * until the test time passes or stop clears the shared volatile running flag. Progress is reported
 * about once per second, and onFinish is sent through the callback at the end.
 */
package com.dallevex.nimogameassist.network;

import android.os.Handler;
import android.os.HandlerThread;

import java.io.IOException;
import java.io.OutputStream;

public abstract class BaseSpeedTest implements ITestSpeed, Runnable {

    /**
     * Created and started in the constructor, so each instance keeps one thread for its whole
     * life, and every start posts a new run to its looper.
     */
    private HandlerThread speedThread;
    private volatile boolean running=true;

    private String url;
    private SpeedCallBack callBack;

    protected abstract void doTest(String url);
    protected abstract long getTestSize();

    public BaseSpeedTest() {
        speedThread = new HandlerThread("test speed");
        speedThread.start();
    }

    private void transferData(OutputStream out, long totalSize) throws IOException {
        byte[] data = new byte[10240];
        long ms=0;
        long total=0;
        long tmp = System.currentTimeMillis();
        long last = tmp;
        long tmp2 = 0;
        long t2 = 0;
        long totalFromSec=0;
        // ms only advances when a report fires, so the loop ends at the first report after
        // totalSize milliseconds; for example, a totalSize of 10000 stops just past 10 s.
        while (running && ms < totalSize) {
            out.write(data);
            out.flush();
            total += data.length;
            totalFromSec += data.length;
            t2 = System.currentTimeMillis();
            // 累计距上次回调的耗时
            tmp2 += (t2-last);
            last = t2;
            if (tmp2 > 1000) {
                ms = t2 - tmp;
                // Subtracting 1000 instead of resetting to zero keeps the overshoot, so reports
                // stay close to a one-second cadence.
                tmp2 -= 1000;

                // This works out to totalFromSec itself, the bytes written since the last report;
                // for example, 30 blocks give 307200.
                long bps = totalFromSec * 1000 / 1000;
                if (callBack != null) {
                    callBack.onProgress(total, ms, bps);
                }
                totalFromSec = 0;
            }
        }
        // After stop, the loop exits and no onFinish is sent.
        if (running) {
            ms = System.currentTimeMillis() - tmp;
            if (callBack != null) {
                callBack.onFinish(total, ms);
            }
        }
    }

    public void stop() {
        running = false;
    }

    @Override
    public void setCallBack(SpeedCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void start(String url) {
        this.url = url;
        running = true;
        Handler h = new Handler(speedThread.getLooper());
        h.post(this);
    }

    protected void onError(int code) {
        if (callBack != null) {
            callBack.onError(code);
        }
    }

    protected void notifyStart() {
        if (callBack != null) {
            callBack.onStart();
        }
    }

    protected void sendBody(OutputStream out) throws IOException {
        out.write(HttpSocket.multipartHeader("test.flv").getBytes());
        out.flush();
        long totalSize = getTestSize();
        if (totalSize == 0) {
            return;
        }
        // getTestSize is in seconds, and multiplying by 1000 gives the millisecond bound that
        // transferData compares ms against.
        transferData(out, totalSize * 1000);
    }


    @Override
    public void run() {
        doTest(url);
    }
}
