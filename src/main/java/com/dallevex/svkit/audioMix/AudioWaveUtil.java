package com.dallevex.svkit.audioMix;

import androidx.annotation.Keep;

import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.middle.MediaInfo;
import com.dallevex.svkit.middle.SpeFrame;
import com.dallevex.svkit.middle.Spekit;

@Keep
public class AudioWaveUtil {

    public static final String TAG = "AudioWaveUtil";
    public static final int ERROR_FORMAT = -1;

    /**
     * Fills one power value per stepTime slice of the file. Results arrive only through the
     * callback, and every callback runs on the calling thread. A negative duration or any
     * exception is reported through onError.
     */
    public static void getWaveData(String audioFile, long stepTime, AudioWaveUtilCallBack waveUtilCallBack) {
        ALog.i(TAG, "getWaveData");
        Spekit spekit = null;
        try {
            long startTime = System.currentTimeMillis();
            spekit = new Spekit(audioFile, 2, 1);
            spekit.init();
            MediaInfo mediaInfo = spekit.getMediaInfo();
            ALog.i(TAG, "path:"+audioFile+"mediaInfo "+mediaInfo);
            if (mediaInfo.duration <0){
                if (waveUtilCallBack != null) {
                    waveUtilCallBack.onError(ERROR_FORMAT, "path:"+audioFile+"mediaInfo "+mediaInfo);
                }
                return;
            }
            if (waveUtilCallBack != null) {
                waveUtilCallBack.onMediaInfo(mediaInfo);
            }
            // duration and pos share units, and stepTime is 1000 of those units. For example,
            // duration 10,000,000 with stepTime 100 gives 100 slices. A stepTime of zero throws
            // here, and the catch reports it through onError. A zero duration yields an empty
            // array.
            int dataSize = (int) (mediaInfo.duration / 1000 / stepTime);

            float data[] = new float[dataSize];
            long pos =0;
            int index=0;
            long lastTime = System.currentTimeMillis();
            long oper1=0,oper2=0,oper3=0;

            while (index < dataSize  && pos<=mediaInfo.duration) {
                long startNanoTime = System.nanoTime();
                spekit.fastSeekTo(pos, 1);
                long seekTimeNanoTime = System.nanoTime();
                oper1 += (seekTimeNanoTime-startNanoTime);
                SpeFrame frame = spekit.getNextFrame();
                long readFrameNanoTime = System.nanoTime();
                oper2 += (readFrameNanoTime-seekTimeNanoTime);
                // When the flag is set, the loop stops early and the remaining slots stay 0.
                if (frame.isFlag()) {
                    break;
                }
                data[index] = frame.getDataPower();
                if (waveUtilCallBack != null) {
                    long speNanoTime = System.currentTimeMillis();
                    // Throttles onUpdate to at most once per second. It passes the same array that
                    // is still being filled.
                    if ((speNanoTime - lastTime) > 1000) {
                        lastTime = System.currentTimeMillis();
                        waveUtilCallBack.onUpdate(data, index);
                    }
                }
                long getDataNanoTime=  System.nanoTime();
                oper3 += (getDataNanoTime-readFrameNanoTime);
                // Advances by one slice, matching the division above.
                pos += stepTime * 1000;
                index++;
            }
            ALog.i(TAG, "cost:" + (System.currentTimeMillis() - startTime)+" seekCost:"+oper1 +" readFrameCost:"+oper2+" getDataCost"+oper3);
            if (waveUtilCallBack != null) {
                waveUtilCallBack.onFinish(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (waveUtilCallBack != null) {
                waveUtilCallBack.onError(ERROR_FORMAT, "path:" + audioFile + " " + e);
            }
        } finally {
            // Runs on every path, including the error return and a caught exception.
            if (spekit != null) {
                spekit.release();
            }
        }
    }

    @Keep
    public interface AudioWaveUtilCallBack {

        /**
         * 解码更新
         *
         * @param data        当前解码结果
         * @param decodeIndex 当前解码到的数据下标
         */
        void onUpdate(float[] data, int decodeIndex);

        /**
         * 解码完成
         *
         * @param data 解码结果
         */
        void onFinish(float[] data);

        void onError(int code,String msg);

        void onMediaInfo(MediaInfo mediaInfo);
    }
}
