/*
 * Plays an animated WebP on its own thread, decoding frames one at a time and passing each to a
 * Listener at the frame's delay. run waits on mObject while paused or without a source, then calls
 * decode; setSource and onResume notify it. decode loads and initializes the native decoder only
 * when updateSource is set and otherwise reuses info from the previous load. It then plays the
 * frames, possibly looping, and ends with stopInternal, which clears source so the thread waits
 * again. stopAnimation sets isStopped and interrupts the thread, which ends run and detaches the
 * listener.
 */
package com.duowan.live.webp;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.dallevex.webp.WebpFrameData;
import com.dallevex.webp.WebpInfo;
import com.dallevex.webp.WebpJni;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class WebpDecodeClient extends Thread {

    private volatile String source = null;
    private volatile Listener mListener = null;
    private volatile boolean isPaused = false;
    private int loopCount = 1;
    private int loopStart = 0;
    private int loopEnd = 0;
    private volatile boolean isStopped = false;
    private boolean isStarted = false;
    /**
     * Set by setSource when the path differs from the current one; tells decode to load the file
     * again.
     */
    private volatile boolean updateSource = false;

    private WebpInfo info;

    private long pWebpData;

    private static final String TAG = "WebpAnimDecodeHelper";
    private final Object mObject = new Object();
    private Context context;

    public WebpDecodeClient(Context context) {
        super(TAG);
        this.context = context;
    }

    private void decode(String path) throws IOException {
        if (updateSource) {
            deinitWebp();
            InputStream in;
            if (path.startsWith("file:///android_asset/")) {
                in = context.getAssets().open(path.substring(22));
            } else {
                in = new FileInputStream(path);
            }
            byte[] bytes = null;
            try {
                bytes = WebpUtils.streamToBytes(in);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
            // Each failure clears source, so run goes back to waiting instead of retrying the same
            // path.
            if (bytes == null) {
                Log.e(TAG, "get webp bytes fial " + path);
                source = null;
                return;
            }
            pWebpData = WebpJni.createWebpData();
            if (pWebpData == 0) {
                Log.e(TAG, "create webp data fial " + path);
                source = null;
                return;
            }
            info = WebpJni.initWebpAnim(pWebpData, bytes, bytes.length);
            if (info.pWebpAnimDecoder == 0) {
                deinitWebp();
                Log.e(TAG, "init webp info fial " + path);
                source = null;
                return;
            }
        }

        if (mListener != null) {
            // Passes the frame count times 100, e.g. 12 frames gives 1200.
            mListener.onStart(info.mFrameCount * 100);
        }
        long lastRenderTime = System.currentTimeMillis();
        int lastFrameWidth = 0;
        int lastFrameHeight = 0;

        Bitmap bitmap = null;
        long bufSize = info.mFrameHeight * info.mFrameWidth * 4;
        for (int i = 0; i < info.mFrameCount; i++) {
            long pWebpAnimDecoder = info.pWebpAnimDecoder;
            ByteBuffer webpFrame = WebpJni.allocNativeBuffer(bufSize);
            WebpFrameData frameData = WebpJni.decodeWebpAnimNextFrame(pWebpAnimDecoder, webpFrame, info.mFrameWidth, info.mFrameHeight);
            if (frameData == null) {
                WebpJni.freeNativeBuffer(webpFrame);
                break;
            }
            frameData.mFrameWidth = info.mFrameWidth;
            frameData.mFrameHeight = info.mFrameHeight;

            // A bitmap is created only when the size changes, and here the size comes from info,
            // so one bitmap is made on the first frame and reused. Every onData call receives that
            // same Bitmap object, which the next frame overwrites, so a listener that keeps a
            // frame must copy it.
            if (lastFrameWidth != frameData.mFrameWidth || lastFrameHeight != frameData.mFrameHeight) {
                bitmap = Bitmap.createBitmap(frameData.mFrameWidth, frameData.mFrameHeight, Bitmap.Config.ARGB_8888);
                lastFrameWidth = frameData.mFrameWidth;
                lastFrameHeight = frameData.mFrameHeight;
            }

            if (bitmap != null) {
                bitmap.copyPixelsFromBuffer(frameData.mFramedata);
            }

            WebpJni.freeNativeBuffer(frameData.mFramedata);
            frameData.mFramedata = null;

            if (mListener != null) {
                mListener.onData(bitmap);
            }
            // Elapsed time is measured from lastRenderTime, which is set before the first frame
            // and again only at each loop restart. For example, a 40 ms delay with 15 ms elapsed
            // sleeps 25 ms, and once the elapsed time passes the delay there is no sleep.
            long sleepMilli = frameData.mFrameDelay - (System.currentTimeMillis() - lastRenderTime);
            if (sleepMilli > 0) {
                try {
                    Thread.sleep(sleepMilli);
                } catch (InterruptedException e) {
                    Log.e(TAG, "sleepMilli: " + e.getMessage());
                    deinitWebp();
                    return;
                }
            }
            // loopCount 0 loops for as long as the client is not paused: the decoder is rewound
            // and i is set to -1 so the loop's increment restarts at frame 0. Any other value
            // plays the frames once.
            if (i + 1 >= info.mFrameCount && loopCount == 0 && !isPaused) {
                lastRenderTime = System.currentTimeMillis();
                WebpJni.resetWebpAnimDecoder(info.pWebpAnimDecoder);
                i = -1;
            }
        }
        // Reached after the last frame or a null frame; clearing source makes run wait for the
        // next setSource.
        stopInternal();
    }

    private void deinitWebp() {
        if (pWebpData != 0 && info != null) {
            try {
                WebpJni.deinitWebpAnim(pWebpData, info.pWebpAnimDecoder);
            } catch (Exception e) {
                e.getMessage();
            }
            info = null;
            pWebpData = 0;
        }
    }

    private void stopInternal() {
        source = null;
        if (mListener != null) {
            mListener.onWebpAnimationEnd();
        }
    }

    public int getLoopCount() {
        return loopCount;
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
                    // The loop re-waits on spurious wakeups and on notifies that arrive while
                    // still paused or without a source.
                    while (isPaused || TextUtils.isEmpty(source)) {
                        mObject.wait();
                    }
                    current = source;
                }
                decode(current);
            }
        } catch (Exception e) {
            Log.e(TAG, "run: " + e.getMessage());
        } finally {
            // Frees the native state on this thread and clears the listener, so no callbacks
            // follow.
            deinitWebp();
            mListener = null;
        }
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setLoopCount(int count) {
        loopCount = count;
    }

    public void setLoopEnd(int index) {
        loopEnd = index;
    }

    public void setLoopStart(int index) {
        loopStart = index;
    }

    /**
     * The same path as the current one keeps the loaded data. A different path, or any path when
     * source is null, marks the file for reloading, and notify wakes run if it is waiting.
     */
    public void setSource(String path) {
        if (source != null && source.compareTo(path) == 0) {
            updateSource = false;
        } else {
            source = path;
            updateSource = true;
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
        // isStopped is set before the interrupt, so run leaves its loop once the wait or sleep is
        // interrupted.
        isStopped = true;
        isStarted = false;
        try {
            interrupt();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
