/*
 * Wraps a native audio analyser that is reached through a long handle. init creates the handle,
 * setParam and process pass it back to the native side, and close releases it and resets it to 0.
 * Every call checks the handle first and only logs when it is 0. updateInputData copies bytes into
 * a reused direct ByteBuffer and process hands that buffer to nativeProcess. A shared lock keeps
 * the copy and the native read from overlapping.
 */
package com.dallevex.live.audiokit;

import android.os.SystemClock;

import com.duowan.auk.util.L;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * 音频检测native
 */

public class AudioKitJni {
    private static final String TAG = "AudioKitJni";


    static {
        // Runs once when the class is first used; a missing library throws UnsatisfiedLinkError at
        // that point.
        System.loadLibrary("HY-AudioKit-crms");
        System.loadLibrary("audiokit");
    }

    /**
     * Native handle; 0 means never initialized or already closed.
     */
    private long mCmrsPtr = 0;
    
    /**
     * Direct buffer handed to nativeProcess, reused between updates of the same length.
     */
    private ByteBuffer mInputBuffer;
    /**
     * Guards mInputBuffer between updateInputData and process, which AsyncAudioKit calls on
     * different threads.
     */
    private final Object mDataLock = new Object();

    /**
     *关闭资源
     */
    public void close() {
        if (mCmrsPtr == 0) {
            L.error(TAG, "close, has already closed.");
            return;
        }
        L.info(TAG, "close");
        nativeClose(mCmrsPtr);
        // Reset so a second close only logs and init can create a new handle.
        mCmrsPtr = 0;
    }

    /**
     * 初始化
     */
    public void init(int channel, int byteNumber) {
        if (mCmrsPtr != 0) {
            L.error(TAG, "init, has already init.");
            return;
        }
        L.info(TAG, "init, channel=%d, byteNumber=%d", channel,byteNumber);
        mCmrsPtr = nativeInit(channel, byteNumber);
    }

    /**
     * 处理音频资源
     */
    public float process() {
        if (mCmrsPtr == 0) {
            L.error(TAG, "process, mCmrsPtr is 0.");
            // Returns 0 when not ready, the same value a real result could have.
            return 0;
        }
        synchronized (mDataLock) {
            if (mInputBuffer == null) {
                L.error(TAG, "process, mInputBuffer is null.");
                return 0;
            }
            SystemClock.uptimeMillis();
            return nativeProcess(mCmrsPtr, mInputBuffer);
        }
    }

    /**
     * 动态设置参数
     */
    public void setParam(float thres_zcr) {
        if (mCmrsPtr == 0) {
            L.error(TAG, "setParam, mCmrsPtr is null.");
            return;
        }
        L.info(TAG, "setParam, scale=%.2f", thres_zcr);
        nativeSetParam(mCmrsPtr, thres_zcr);
    }

    /**
     * 更新数据
     */
    public void updateInputData(byte[] dataHs) {
        if (mCmrsPtr == 0) {
            L.error(TAG, "updateInputData, mCmrsPtr is null.");
            return;
        }

        synchronized (mDataLock) {
            // Reallocates only when the length changes: 3840 bytes then 1920 bytes gives a new
            // 1920-byte buffer, while repeated 3840-byte inputs reuse one. A null dataHs throws
            // here.
            if (mInputBuffer == null
               || mInputBuffer.capacity() != dataHs.length) {
                mInputBuffer = ByteBuffer.allocateDirect(dataHs.length);
            }
            ((Buffer) mInputBuffer).clear();
            mInputBuffer.put(dataHs);
        }
    }

    public native static long nativeInit(int channel, int byteNumber);

    public native static void nativeSetParam(long crmsPtr, float thres_zcr);

    public native static float nativeProcess(long crmsPtr, ByteBuffer buffer);

    public native static void nativeClose(long crmsPtr);
}
