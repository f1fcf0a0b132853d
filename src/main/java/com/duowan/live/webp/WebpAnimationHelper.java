/*
 * Plays a frame sequence on its own thread: run idles while paused or without a source, otherwise
 * showAnim gets a frame list from WebpFrameData.fromJson(source). Each frame's file is
 * memory-mapped, copied into a buffer and turned into an ARGB_8888 Bitmap that is sent to the
 * listener's onData, with sleeps in between for timing. Clearing source after a sequence makes run
 * idle again until setSource supplies a new one. stopAnimation sets the closing flags and
 * interrupts the thread so sleeps end and both loops exit.
 */
package com.duowan.live.webp;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.dallevex.webp.WebpFrameData;
import com.dallevex.webp.WebpJni;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.List;

public class WebpAnimationHelper extends Thread {
    private static final String TAG = WebpAnimationHelper.class.getSimpleName();

    private volatile boolean isClosed = false;
    private volatile boolean isPaused = false;
    private int loopCount = 1;
    private int loopStart = 0;
    private int loopEnd = 0;
    private String source;
    private Listener mListener = null;
    private volatile boolean isStopped = false;
    /**
     * Set only by start and cleared by stopAnimation, so it stays false for a helper that has
     * never been started.
     */
    private boolean isStarted = false;

    public boolean isStarted() {
        return isStarted;
    }

    @Override
    public synchronized void start() {
        // super.start throws if the thread was already started, in which case isStarted is left
        // unchanged.
        super.start();
        isStarted = true;
    }

    public String getSource() {
        return source;
    }

    @Override
    public void run() {
        try {
            while (!isClosed) {
                // Polls every 100 ms instead of blocking, so pause, resume and a new source take
                // effect within one interval.
                if (isPaused || TextUtils.isEmpty(source)) {
                    sleepMilli(100);
                } else {
                    showAnim();
                }
            }
        } catch (Exception ex) {
            Log.e(TAG, "" + ex.getMessage());
        }
    }

    public void stopAnimation() {
        isStopped = true;
        // isStopped ends the frame loop, isClosed ends run, and the interrupt cuts short a sleep
        // so both are seen at once.
        isClosed = true;
        isStarted = false;
        try {
            interrupt();
        } catch (Exception ex) {
            Log.e(TAG, "" + ex.getMessage());
        }
    }

    public void onPause() {
        isPaused = true;
    }

    public void onResume() {
        isPaused = false;
    }

    private void showAnim() {
        List<WebpFrameData> info = WebpFrameData.fromJson(source);
        // An empty or null list ends right away; source is not cleared on this path.
        if (info == null || info.isEmpty()) {
            Listener listener = mListener;
            if (listener != null) {
                listener.onWebpAnimationEnd();
            }
            return;
        }
        Listener listener = mListener;
        if (listener != null) {
            listener.onStart(0);
        }

        int infoSize = info.size();
        int count = 0;
        long procStartTime = System.currentTimeMillis();
        try {
            // Frames play in order until the list ends, stop is requested, or a frame file is
            // missing or cannot be mapped.
            while (count < infoSize && !isStopped) {
                WebpFrameData frame = info.get(count);
                File file = new File(frame.fileName);
                if (!file.exists()) {
                    break;
                }

                ByteBuffer buffer = readFile(file);
                if (buffer == null) {
                    break;
                }

                // Copies the mapped bytes into a heap buffer the size of the file.
                frame.mFramedata = ByteBuffer.allocate(buffer.capacity());

                frame.mFramedata.put(buffer);
                Bitmap b = Bitmap.createBitmap(frame.mFrameWidth,
                        frame.mFrameHeight, Bitmap.Config.ARGB_8888);
                frame.mFramedata.position(0);
                // RGBA: 4 bytes per pixel
                int byteCount = frame.mFrameHeight * frame.mFrameWidth
                        * 4;
                // Limits the read to exactly one frame of pixels, e.g. 100x50 gives 20000 bytes. A
                // file shorter than that makes limit throw IllegalArgumentException, which ends
                // the thread through run's catch.
                frame.mFramedata.limit(byteCount);
                b.copyPixelsFromBuffer(frame.mFramedata);

                WebpJni.freeNativeBuffer(frame.mFramedata);
                listener = mListener;
                if (listener != null) {
                    listener.onData(b);
                }

                count++;

                // procStartTime is set once before the loop, so each delay counts from the start
                // of the sequence. With delays of 40 ms and the first frame taking 10 ms, it
                // sleeps 30; at 45 ms elapsed the next frame gets 40 − 45 < 0 and does not sleep.
                long iOSToroadTime = frame.mFrameDelay
                        - (System.currentTimeMillis() - procStartTime);
                if (iOSToroadTime > 0) {
                    sleepMilli(iOSToroadTime);
                }
            }
        } catch (OutOfMemoryError e) {
            Log.e(TAG, "OutOfMemoryError");
        }
        // Clearing source makes run idle until a new source is set.
        source = null;
        listener = mListener;
        if (listener != null) {
            listener.onWebpAnimationEnd();
        }
    }

    private void sleepMilli(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Log.e(TAG, "" + e.getMessage());
        }
    }

    /**
     * 读取file中内容到buffer
     */
    public ByteBuffer readFile(File file) {
        MappedByteBuffer mappedByteBuffer = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            FileChannel fileChannel = fis.getChannel();
            long size = fileChannel.size();

            // 将 fileChannel 转至 直接内存
            mappedByteBuffer = fileChannel.map(
                    FileChannel.MapMode.READ_ONLY, 0, size);
            // A mapping stays valid after its channel is closed, so the returned buffer is still
            // readable.
            fileChannel.close();
        } catch (FileNotFoundException e) {
            Log.e(TAG, "" + e.getMessage());
        } catch (IOException e) {
            Log.e(TAG, "" + e.getMessage());
        }
        // Null when the file cannot be opened or mapped.
        return mappedByteBuffer;
    }

    /**
     * 读取file中内容到buffer
     */
    public ByteBuffer readFile(String filePath) {
        MappedByteBuffer mappedByteBuffer = null;
        FileInputStream fis = null;
        try {
            File file = new File(filePath);
            fis = new FileInputStream(file);
            FileChannel fileChannel = fis.getChannel();
            long size = fileChannel.size();

            // 将 fileChannel 转至 直接内存
            mappedByteBuffer = fileChannel.map(
                    FileChannel.MapMode.READ_ONLY, 0, size);
            // Closing the channel does not invalidate the mapping returned below.
            fileChannel.close();
        } catch (FileNotFoundException e) {
            Log.e(TAG, "" + e.getMessage());
        } catch (IOException e) {
            Log.e(TAG, "" + e.getMessage());
        }
        return mappedByteBuffer;
    }

    public void setListener(Listener l) {
        mListener = l;
    }

    public void setSource(String s) {
        source = s;
    }

    public void setLoopCount(int value) {
        loopCount = value;
    }

    public void setLoopStart(int value) {
        loopStart = value;
    }

    public void setLoopEnd(int value) {
        loopEnd = value;
    }
}
