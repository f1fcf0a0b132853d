/*
 * Decodes an animated WebP on its own thread and hands each frame to a Listener as a Bitmap. run
 * waits on mObject until a non-empty source is set and playback is not paused. decode then loads
 * the file through WebpJni, copies frames into a Bitmap, paces them by their delay and reports
 * onStart, onData and onWebpAnimationEnd. Ending clears the source, so the thread waits for the
 * next setSource. stopAnimation interrupts the thread for good, after which run frees the native
 * decoder and drops the listener.
 */
package com.duowan.live.webp;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.dallevex.webp.WebpFrameData;
import com.dallevex.webp.WebpInfo;
import com.dallevex.webp.WebpJni;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class WebpAnimDecodeHelper extends Thread {
    private static final String TAG = "WebpAnimDecodeHelper";

    /**
     * Shared between the caller thread and the decode thread, hence volatile; null or empty means
     * there is nothing to play.
     */
    private volatile String source = null;
    private volatile Listener mListener = null;

    private volatile boolean isPaused = false;
    /**
     * 1 plays once; 0 rewinds after the last frame and plays without end.
     */
    private int loopCount = 1;
    private int loopStart = 0;
    private int loopEnd = 0;
    private volatile boolean isStopped = false;
    private boolean isStarted = false;
    private volatile boolean updateSource = false;

    private long pWebpData;
    private WebpInfo info;
    private final Object mObject = new Object();

    public WebpAnimDecodeHelper() {
        super("WebpAnimDecodeHelper");
    }

    private void decode(final String source) throws IOException {
        // When updateSource is false the file is not read again, and the existing info and decoder
        // are used.
        if (updateSource) {
            deinitWebp();
            InputStream in = (source.startsWith("file:///android_asset/"))
                    ? ArkValue.gContext.getAssets().open(source.substring(22))
                    : new FileInputStream(source);

            byte[] webpBytes = null;
            // An out-of-memory error while reading is caught and leaves webpBytes null, which is
            // reported below as a failure and clears source so the thread waits again.
            try {
                webpBytes = WebpUtils.streamToBytes(in);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }

            if (webpBytes == null) {
                L.error(TAG, "get webp bytes fial %s", source);
                this.source = null;
                return;
            }

            pWebpData = WebpJni.createWebpData();
            if (pWebpData == 0) {
                L.error(TAG, "create webp data fial %s", source);
                this.source = null;
                return;
            }

            info = WebpJni.initWebpAnim(pWebpData, webpBytes, webpBytes.length);
            if (info.pWebpAnimDecoder == 0) {
                deinitWebp();
                L.error(TAG, "init webp info fial %s", source);
                this.source = null;
                return;
            }
        }

        if (mListener != null) {
            // The progress maximum is 100 per frame, e.g. 24 frames gives 2400.
            mListener.onStart(100 * info.mFrameCount);
        }

        long begin = System.currentTimeMillis();
        // ARGB_8888 takes 4 bytes per pixel, e.g. 200x100 frames need 80000 bytes per native
        // buffer.
        long size = info.mFrameHeight * info.mFrameWidth * 4;
        Bitmap bitmap = null;
        int oldWidth = 0;
        int oldHeight = 0;
        int i = 0;
        while (i < info.mFrameCount) {
            L.debug(TAG, "decode: " + this.source);
            if (isInterrupted()) {
                deinitWebp();
                return;
            }

            long pWebpAnimDecoder = info.pWebpAnimDecoder;
            ByteBuffer byteBuffer = WebpJni.allocNativeBuffer(size);
            WebpFrameData frame = WebpJni.decodeWebpAnimNextFrame(pWebpAnimDecoder, byteBuffer, info.mFrameWidth, info.mFrameHeight);
            if (frame == null) {
                WebpJni.freeNativeBuffer(byteBuffer);
                break;
            }
            frame.mFrameWidth = info.mFrameWidth;
            frame.mFrameHeight = info.mFrameHeight;
            // The Bitmap is reused across frames and recreated only when the size changes, so
            // listeners receive the same object each time.
            if (oldWidth != info.mFrameWidth || oldHeight != info.mFrameHeight) {
                oldWidth = info.mFrameWidth;
                oldHeight = info.mFrameHeight;
                bitmap = Bitmap.createBitmap(oldWidth, oldHeight, Bitmap.Config.ARGB_8888);
            }

            if (bitmap != null) {
                bitmap.copyPixelsFromBuffer(frame.mFramedata);
            }
            WebpJni.freeNativeBuffer(frame.mFramedata);
            frame.mFramedata = null;

            if (mListener != null) {
                mListener.onData(bitmap);
            }

            ++i;
            // Pacing is measured from begin, not from the previous frame: with mFrameDelay 120 and
            // 40 ms elapsed since begin, the thread sleeps 80 ms; a zero or negative result skips
            // the sleep.
            long dt = frame.mFrameDelay - (System.currentTimeMillis() - begin);
            if (dt > 0) {
                try {
                    Thread.sleep(dt);
                } catch (InterruptedException e) {
                    L.error(TAG, "sleepMilli: " + e.getMessage());
                    deinitWebp();
                    return;
                }
            }

            // endless loop: rewind the decoder after the last frame
            if (i < info.mFrameCount || loopCount != 0 || isPaused) {
                // Once i reaches mFrameCount, continuing ends the while loop, so an animation that
                // is paused or does not loop falls through to stopInternal.
                continue;
            }
            begin = System.currentTimeMillis();
            i = 0;
            WebpJni.resetWebpAnimDecoder(info.pWebpAnimDecoder);
        }
        stopInternal();
    }

    /**
     * Acts only while a decoder exists and zeroes the handles afterwards, so repeated calls do
     * nothing.
     */
    private void deinitWebp() {
        L.info(TAG, "deinitWebp" + this.source);
        if (pWebpData != 0 && info != null) {
            try {
                L.info(TAG, "deinitWebp really");
                WebpJni.deinitWebpAnim(pWebpData, info.pWebpAnimDecoder);
            } catch (Exception e) {
                L.error(TAG, "deinitWebp" + e.getMessage());
            }
            info = null;
            pWebpData = 0;
        }
    }

    private void stopInternal() {
        L.info(TAG, "stopInternal");
        this.source = null;
        if (mListener != null) {
            L.info(TAG, "decode: onWebpAnimationEnd");
            mListener.onWebpAnimationEnd();
        }
    }

    public int getLoopCount() {
        return loopCount;
    }

    public String getSource() {
        return source;
    }

    public boolean isStarted() {
        return isStarted;
    }

    public boolean isStopped() {
        return isStopped;
    }

    public void onPause() {
        isPaused = true;
    }

    public void onResume() {
        isPaused = false;
        synchronized (mObject) {
            mObject.notify();
        }
    }


    @Override
    public void run() {
        try {
            while (!isStopped) {
                String current;
                synchronized (mObject) {
                    // A while rather than an if, so a notify from onResume while source is still
                    // empty goes back to waiting.
                    while (isPaused || TextUtils.isEmpty(source)) {
                        mObject.wait();
                    }
                    current = source;
                }
                decode(current);
            }
        } catch (Exception e) {
            L.error(TAG, e);
        } finally {
            deinitWebp();
            mListener = null;
        }
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public void setLoopEnd(int loopEnd) {
        this.loopEnd = loopEnd;
    }

    public void setLoopStart(int loopStart) {
        this.loopStart = loopStart;
    }

    public void setSource(String source) {
        // A new or different path marks the data for reloading, while the same path keeps the
        // loaded decoder; notify wakes run either way.
        if (this.source == null || this.source.compareTo(source) != 0) {
            this.source = source;
            updateSource = true;
        } else {
            updateSource = false;
        }
        synchronized (mObject) {
            mObject.notify();
        }
    }

    @Override
    public synchronized void start() {
        super.start();
        isStarted = true;
    }

    public void stopAnimation() {
        L.info(TAG, "stopAnimation: " + this.source);
        isStopped = true;
        isStarted = false;
        try {
            interrupt();
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

}
