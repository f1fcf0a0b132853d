/*
 * Runs an upload speed test on its own handler thread and reports to a SpeedCallBack. startTest
 * posts this object to that thread, and run hands the domain to the subclass's onStart. The
 * subclass opens a stream and calls testUpstreamSpeed, which writes a multipart header and then
 * fixed-size chunks for testTime seconds, reporting speed about once a second and success at the
 * end. stop clears a volatile flag that the write loop reads on the other thread.
 */
package com.dallevex.nimogameassist.network;

import android.os.Handler;
import android.os.HandlerThread;

import java.io.IOException;
import java.io.OutputStream;

public abstract class BaseTestSpeed implements ITestSpeed, Runnable {

    public static final int ERR_GET_TEST_IP = -1;
    public static final int ERR_NOT_TEST_IP = -2;
    public static final int ERR_CONNECT_TEST_IP = -3;
    public static final int ERR_UPLOAD_FAIL = -4;
    private SpeedCallBack speedCallBack;
    /**
     * Written by stop on the caller's thread and read by the write loop on the test thread, hence
     * volatile; startTest sets it back to true.
     */
    private volatile boolean isFlag = true;
    private String domainName;
    private HandlerThread thread = new HandlerThread("test speed");
    public static final int CALL_BACK_TIME = 1000;

    public BaseTestSpeed() {
        // Started here so that getLooper in startTest returns a ready looper.
        thread.start();
    }

    @Override
    public void setCallBack(SpeedCallBack speedCallBack) {
        this.speedCallBack = speedCallBack;
    }

    @Override
    public void startTest(String domainName) {
        this.domainName = domainName;
        isFlag = true;
        Handler handler = new Handler(thread.getLooper());
        handler.post(this);

    }

    protected void reqErrorCode(int code) {
        if (speedCallBack != null) {
            speedCallBack.onFailed(code);
        }
    }

    protected void reqSuccess() {
        if (speedCallBack != null) {
            speedCallBack.onStart();
        }
    }

    protected abstract void onStart(String domainName);

    protected abstract long testTime();

    @Override
    public void run() {
        onStart(domainName);
    }

    protected void testUpstreamSpeed(OutputStream out) throws IOException {
        String head = HttpSocket.fileBoundary("test.flv");
        out.write(head.getBytes());
        out.flush();

        long time = testTime();
        // A zero test time sends only the header.
        if (time == 0) {
            return;
        }
        calculationSpeed(out, time * 1000);

    }

    private void calculationSpeed(OutputStream out, long time) throws IOException {
        byte[] data = new byte[10 * 1024];

        long startTime = System.currentTimeMillis();
        long tmpTime = startTime;
        long totalTime = 0;
        long totalSize = 0;
        long callBackTime = 0;
        long oneSize = 0;

        long nowTime;
        // totalTime is refreshed only at a report tick, so the loop ends at the first tick after
        // time ms have passed, not exactly at time.
        while (isFlag && totalTime < time) {

            out.write(data);
            out.flush();
            totalSize += data.length;
            oneSize += data.length;
            nowTime = System.currentTimeMillis();
            callBackTime += nowTime - tmpTime;
            // report the speed roughly once per CALL_BACK_TIME
            if (callBackTime > CALL_BACK_TIME) {
                totalTime = nowTime - startTime;
                if (speedCallBack != null) {
                    speedCallBack
                            .onSpeed(totalSize, totalTime, oneSize * 1000L / CALL_BACK_TIME);
                }
                // Subtracting keeps the overshoot, so ticks average one second apart; the third
                // onSpeed value is oneSize * 1000 / 1000, e.g. 50 chunks of 10240 bytes give
                // 512000.
                callBackTime -= CALL_BACK_TIME;
                tmpTime = nowTime;
                oneSize = 0;
            } else {
                tmpTime = nowTime;
            }
        }

        // Skipped once stop has run, so a stopped test gets no onSuccess.
        if (isFlag && speedCallBack != null) {
            speedCallBack.onSuccess(totalSize, System.currentTimeMillis() - startTime);
        }
    }

    @Override
    public void stop() {
        isFlag = false;
    }

    @Override
    public void destory() {
        stop();
        if (thread != null && thread.isAlive()) {
            thread.quitSafely();
        }
    }
}
