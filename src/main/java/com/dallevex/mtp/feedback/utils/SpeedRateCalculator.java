/*
 * Paces chunked uploads to a target rate. Call beginChunkUpload and finishChunkUpload around each
 * chunk, then sleep for getSleepTime milliseconds, so each chunk takes at least its target time.
 */
package com.dallevex.mtp.feedback.utils;

import com.dallevex.mtp.api.MTPApi;

public class SpeedRateCalculator {
    private static final String TAG = "SpeedRateCalculator";


    /**
     * 限定的最大上传速度，单位KB/s，为0时不限速
     */
    private int mSpeedRate;
    private int mChunkSize;

    private long mStartTime;
    private long mEndTime;


    public SpeedRateCalculator(int sppedRate, int chunkSize) {
        mSpeedRate = sppedRate;
        mChunkSize = chunkSize;
    }


    public void beginChunkUpload() {
        mStartTime = System.currentTimeMillis();
    }


    public void finishChunkUpload() {
        mEndTime = System.currentTimeMillis();
    }


    public long getSleepTime() {
        MTPApi.LOGGER.debug(TAG, "mChunkSize: " + mChunkSize + "   mSpeedRate: " + mSpeedRate
                + "   mStartTime: " + mStartTime + "   mEndTime: " + mEndTime);
        if (mSpeedRate == 0) {
            return 0;
        } else if (mEndTime <= mStartTime) {
            return 0;
        } else {
            long elapse = mEndTime - mStartTime;
            // Target duration in ms for a chunk measured in bytes at mSpeedRate KB/s. A
            // 524,288-byte chunk at 256 KB/s gives 524,288*1000/262,144 = 2,000 ms; if it took
            // 1,500 ms, 500 is returned.
            long targetElapse = (long) mChunkSize * 1000 / ((long) mSpeedRate * 1024);
            MTPApi.LOGGER.debug(TAG, "elapse: " + elapse + "   targetElapse: " + targetElapse);
            if (elapse < targetElapse) {
                MTPApi.LOGGER.debug(TAG, "sleep: " + (targetElapse - elapse));
                return targetElapse - elapse;
            } else {
                MTPApi.LOGGER.debug(TAG, "sleep: 0");
                return 0;
            }
        }
    }
}
