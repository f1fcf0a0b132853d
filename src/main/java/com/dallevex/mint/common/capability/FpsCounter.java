/*
 * Counts frames in windows of uptime, 10 seconds by default, and logs the count when a window
 * closes. The int and buffer overloads also add up bits per window, while the long overload stores
 * each timestamp and logs their mean with the count. Both paths share mLastTime and mFps, so
 * calling both on one instance mixes their windows and counts.
 */
package com.dallevex.mint.common.capability;

import android.os.SystemClock;

import com.dallevex.mint.common.logutils.MintLog;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * 帧率计数
 */
public class FpsCounter {
    private static final String TAG = "FpsCounter";
    private final String mTag;

    private long mDefaultDuration = 10000;//10s
    private long mLastTime = 0;
    private long mBitrate = 0;
    private long mFps = 0;
    private ArrayList<Long> mFpsList;

    public FpsCounter(String tag) {
        mTag = tag + "_" + TAG;
    }

    public void setDefaultDuration(long defaultDuration) {
        mDefaultDuration = defaultDuration;
    }

    /**
     * Byte length becomes bits, so a 100-byte frame adds 800; null counts as a frame of zero bits.
     */
    public void addFrame(byte[] dataLenByte) {
        addFrame(dataLenByte != null ? dataLenByte.length*8 : 0);
    }

    public void addFrame(ByteBuffer data) {
        addFrame(data != null ? data.remaining()*8 : 0);
    }

    /**
     * The literal 0 is an int, so this resolves to the bit-counting overload, not the timestamp
     * one.
     */
    public void addFrame() {
        addFrame(0);
    }

    public void addFrame (int bits) {
        long now = SystemClock.uptimeMillis();
        // The first call sees mLastTime 0, so it opens a window without logging.
        if (now - mLastTime >= mDefaultDuration)  {
            if (mLastTime > 0) {
                MintLog.info(mTag, "fps=" + mFps);
            }
            mLastTime = now;
            mBitrate = 0;
            mFps = 0;
        }
        mFps ++;
        mBitrate += bits;
    }


    /**
     * 记录时间戳，定期输出其平均值和帧率
     * @param timestampMs
     */
    public void addFrame (long timestampMs) {
        long now = SystemClock.uptimeMillis();

        if(mFpsList == null){
            mFpsList = new ArrayList<>();
        }
        // The timestamp is stored before the window check, so the sample that closes a window is
        // part of its average and is cleared with it. Example: samples 100, 200 and 300 log
        // avg=200. On the very first call nothing is cleared, so that sample carries into the next
        // window.
        mFpsList.add(timestampMs);

        if (now - mLastTime >= mDefaultDuration)  {
            if (mLastTime > 0) {
                MintLog.info(mTag, ",avg=" + getAvg()+ ", fps=" + mFps);
                mFpsList.clear();
            }
            mLastTime = now;
            mFps = 0;
        }
        mFps ++;
    }

    /**
     * Mean of the stored timestamps, truncated to a whole millisecond; 0 when there are no samples.
     */
    private long getAvg(){
        int listSize = mFpsList != null ? mFpsList.size() : 0;
        if(listSize == 0){
           return 0;
        }
        long sum =0;
        Iterator<Long> iterator = mFpsList.iterator();
        while (iterator.hasNext()){
            sum = sum + iterator.next();
        }

        return sum / listSize;
    }
}
