/*
 * Decides from runtime delay samples whether the other decoder, hardware or software, would suit
 * the device better, and keeps that verdict in a small text file across runs. init reads the file
 * once into the mLast* fields. The setters supply the current frame rate, decoder type, received
 * frame count and hard-decode error. findBestDecodeWay is then called with delay samples and,
 * after enough consecutive checks that favour switching, writes a new record. getRecommendWay
 * returns the saved verdict and refreshes the enable flag that findBestDecodeWay requires, so
 * nothing is measured before it runs; all state is static and shared by every caller.
 */
package com.dallevex.sdk.live;

import com.dallevex.sdk.live.utils.YCLog;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public class HYAutoDecodeConfig {
    private static final String TAG = "HYAutoDecodeConfig";

    private static final String FILE_NAME = "HYDecoder.CFG";
    /**
     * Number of consecutive favouring checks needed before a verdict; a single non-favouring check
     * resets the tally.
     */
    private static final int CHECK_COUNT_LIMIT = 10;
    /**
     * Prefixes of the saved record, which has the form HARDWARE:h|TYPE:t|SDK_DELAY:d|FPS:f with h
     * and t each 0 or 1.
     */
    private static final String RECOMMEND_TYPE_STR = "HARDWARE:";
    private static final String DECODE_TYPE_STR = "|TYPE:";
    private static final String RECORDED_DELAY_STR = "|SDK_DELAY:";
    private static final String RECORDED_FPS_STR = "|FPS:";

    private static String mSavePath; //保存路径
    private static boolean mIsHardware; //是否硬解
    private static boolean mCheckFinished = false; //是否检测完毕
    private static boolean mHardDecodeError; //硬解错误回调
    private static int mRecFrameNum; //收到的帧数
    private static int mFps = 30; //当前帧率
    private static int mLastFps = 30; //上一次记录时帧率
    private static int mTotalSDKDelay; //总的SDK延时
    private static int mLastSDKDelay; //上一次SDK延时
    private static long mLastCheckTime; //上一次检测时间
    private static int mRecommendCount = 0; //符合软解或硬解建议的次数
    private static int mRecordedCount = 0; //连续不符合建议的检测次数
    private static boolean mLastRecommendWay = true; //上次推荐的编解码方式
    private static boolean mLastDecoderType = true; //上次推荐的编解码类型
    private static boolean mStrategyEnable = false; //是否使用动态调整解码方式


    /**
     * The path must be set before anything is saved. If the file is absent or unreadable, the
     * mLast* defaults stay, including a last delay of 0, which makes getRecommendWay defer to
     * HYMedia.
     */
    public static void init(String path){
        mSavePath = path;
        String cfgValue = readCfgFile(mSavePath, FILE_NAME);
        if (cfgValue != null){
            parseCfgValue(cfgValue);
        }
    }

    /**
     * Splits on '|' and strips each fixed prefix, so "HARDWARE:0|TYPE:1|SDK_DELAY:150|FPS:30"
     * gives recommend software, last type hardware, delay 150 and fps 30. A missing field or a
     * non-number throws, is logged and returns false, possibly after some fields were already
     * assigned.
     */
    private static boolean parseCfgValue(String cfgValue){
        boolean ret = false;
        try {
            String[] attrSet = cfgValue.split("\\|");
            String hardwareStr = attrSet[0].substring(RECOMMEND_TYPE_STR.length());
            // Only piece 0 still carries the full prefix; the later pieces lost their '|' in the
            // split, so only "TYPE:" and the like are stripped.
            String typeStr = attrSet[1].substring("TYPE:".length());
            String sdkDelayStr = attrSet[2].substring("SDK_DELAY:".length());
            String fpsStr = attrSet[3].substring("FPS:".length());
            int hardwareValue = Integer.valueOf(hardwareStr);
            int typeValue = Integer.valueOf(typeStr);
            mLastSDKDelay = Integer.valueOf(sdkDelayStr);
            mLastDecoderType = (typeValue == 1);
            mLastRecommendWay = (hardwareValue == 1);
            mLastFps =  Integer.valueOf(fpsStr);
            YCLog.info(TAG, "AutoDecode parseCfgValue str:" + cfgValue
                    + ", recommend:" + mLastRecommendWay +", type:" + mLastDecoderType
                    +", delay:" + mLastSDKDelay + ", fps:" + mLastFps);
            ret = true;
        } catch (Exception e) {
            ret = false;
            YCLog.error(TAG, YCLog.getExceptionString(e));
        }

        return ret;
    }

    /**
     * Reads at most 100 characters in one read call; a missing file, an empty file or a read error
     * yields null.
     */
    private static String readCfgFile(String filePath, String fileName) {
        String ret = null;
        FileReader reader = null;
        try {
            File file = new File(filePath, fileName);
            if (!file.exists()) {
                return null;
            }

            reader = new FileReader(file);
            char[] buf = new char[100];
            int len = reader.read(buf);
            buf[len] = '\0';
            ret = new String(buf, 0, len);
            YCLog.info(TAG, "AutoDecode readCfgFile str:" + ret + ", len:" + len);
        } catch (Exception e) {
            ret = null;
            YCLog.error(TAG, YCLog.getExceptionString(e));
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    YCLog.error(TAG, YCLog.getExceptionString(e));
                }
            }
        }
        return ret;
    }

    /**
     * Creates the file when needed and replaces its whole content with cfgStr; any I/O failure is
     * logged and returns false.
     */
    private static boolean saveCfgFile(String filePath, String fileName, String cfgStr){
        boolean ret = false;
        try {
            File file = new File(filePath, fileName);
            if (!file.exists()) {
                file.createNewFile();
            }

            FileWriter writer = new FileWriter(file);
            writer.write(cfgStr);
            writer.flush();
            writer.close();
            YCLog.info(TAG, "AutoDecode saveCfgFile " + cfgStr + ", path:" + filePath + ", file:" + fileName);
            ret = true;
        } catch (Exception e) {
            ret = false;
            YCLog.error(TAG, YCLog.getExceptionString(e));
        }
        return ret;
    }

    public static void setFrameRate(int fps){
        mFps = fps;
    }

    /**
     * Starts a fresh measuring round for the new decoder by clearing the finished flag and the
     * tallies, while the saved mLast* values stay.
     */
    public static void setDecoderType(int type){
        mIsHardware = (type == 1);
        mCheckFinished = false;
        mRecommendCount = 0;
        mTotalSDKDelay = 0;
        mRecordedCount = 0;
    }

    public static void setReceiveFrames(int frameNum){
        mRecFrameNum = frameNum;
    }

    public static void setHardDecodeError(boolean error) {
        mHardDecodeError = error;
    }

    /**
     * Called once per sample. It does nothing once the round is finished, while the strategy is
     * off, or when fps, either delay or the received frame count is not positive; any exception is
     * logged and swallowed.
     */
    public static void findBestDecodeWay(int decoderDelay, int sdkDelay) {
        try {
            if (!mCheckFinished && mStrategyEnable && mFps > 0
                    && decoderDelay > 0 && sdkDelay > 0 && mRecFrameNum > 0){
                // Seconds since the previous check, rounded to the nearest second: 1600 ms gives
                // (1600+500)/1000 = 2.
                int intervalSec = (int)((System.currentTimeMillis() - mLastCheckTime + 500) / 1000);
                // The frame count must lie within 10% of fps times interval, which is 54 to 66
                // frames at 30 fps over 2 s. A count outside that range leaves recommendRet false,
                // so the check counts as non-favouring.
                boolean isFrameRecNormal = (mRecFrameNum >= mFps * intervalSec * 0.9)
                        && (mRecFrameNum <= intervalSec * mFps * 1.1);
                boolean recommendRet = false;

                if (mIsHardware){
                    if (isFrameRecNormal) {
                        // Hardware decoding is judged slow when one decode takes longer than two
                        // frame periods, which is above 66.7 ms at 30 fps.
                        recommendRet = decoderDelay > 2000.0f / mFps;
                        mRecommendCount ++;
                        mTotalSDKDelay += sdkDelay;
                    }
                }else{
                    if (isFrameRecNormal) {
                        // Software decoding is judged slow when a decode exceeds 0.8 of a frame
                        // period and the SDK delay reaches three frame periods: above 26.7 ms and
                        // at least 100 ms at 30 fps.
                        recommendRet = (decoderDelay > 800.0  / mFps) && (sdkDelay >= 3000.0f / mFps);
                        mRecommendCount ++;
                        mTotalSDKDelay += sdkDelay;
                    }
                }

                YCLog.info(TAG, "AutoDecode findBestDecodeWay decodeDelay:" + decoderDelay
                        + ", sdkDelay:" + sdkDelay
                        + ", type:" + mIsHardware
                        + ", recommend:" + recommendRet
                        + ", count:" + mRecommendCount
                        + ", record:" + mRecordedCount
                        + ", lastDelay:" + mLastSDKDelay
                        + ", avg:" + ((mRecommendCount > 0) ? (mTotalSDKDelay /  mRecommendCount):0)
                        + ", fps:" + mFps + ", recv:" + mRecFrameNum
                        + ", isFrameRecNormal:" + isFrameRecNormal);

                if (recommendRet){
                    //检测次数完成
                    if (mRecommendCount >= CHECK_COUNT_LIMIT) {
                        // Average SDK delay over this round's favouring checks. A record is
                        // written only when this average exceeds the stored delay.
                        int avgDelay = mTotalSDKDelay / mRecommendCount;
                        if (avgDelay > mLastSDKDelay) {
                            //当前硬解且帧率不高于上一次、当前软解且帧率不低于上一次，或上次无记录时，保存新的推荐
                            if ((mIsHardware && mFps <= mLastFps)
                                    || (!mIsHardware && mFps >= mLastFps)
                                    ||(mLastSDKDelay == 0)) {

                                // HARDWARE holds the opposite of the decoder in use, because the
                                // record recommends switching away from it, while TYPE keeps the
                                // decoder that was measured.
                                String str = RECOMMEND_TYPE_STR + (mIsHardware ? 0 : 1)
                                        + DECODE_TYPE_STR + (mIsHardware ? 1 : 0)
                                        + RECORDED_DELAY_STR + mTotalSDKDelay / mRecommendCount
                                        + RECORDED_FPS_STR + mFps;

                                saveCfgFile(mSavePath, FILE_NAME, str);

                                mLastRecommendWay = !mIsHardware;
                                mLastSDKDelay = mTotalSDKDelay / mRecommendCount;
                                mLastFps = mFps;
                            }
                        }
                        // The round ends at the tenth favouring check even when nothing was saved.
                        mCheckFinished = true;
                    }
                    mRecordedCount = 0;
                }else{
                    // Any non-favouring check restarts the favouring tally and lengthens the run
                    // of failures.
                    mRecommendCount = 0;
                    mTotalSDKDelay = 0;
                    mRecordedCount ++;
                }
                // Twenty non-favouring checks in a row end the round without a verdict.
                if (mRecordedCount >= 20) {
                    mCheckFinished = true;
                }
                // Updated after every counted check, so the next interval is measured from here.
                mLastCheckTime = System.currentTimeMillis();
            }

        } catch (Exception e) {
            YCLog.error(TAG, YCLog.getExceptionString(e));
        }
    }

    /**
     * Order of choice: a reported hard-decode error keeps the caller's decoderType; no stored
     * delay asks HYMedia; otherwise the saved recommendation is returned, with true meaning
     * hardware as in the HARDWARE field.
     */
    public static boolean getRecommendWay(boolean decoderType) {
        boolean ret = true;
        // Refreshed on every call, and findBestDecodeWay measures only while this flag is set.
        mStrategyEnable = HYMedia.getInstance().enableAutoDecodeLocal();
        YCLog.info(TAG, "getRecommendWay isHardware:" + decoderType
                + ", strategy:" + mStrategyEnable
                + ", lastDelay:" + mLastSDKDelay
                + ", lastRecommend:" + mLastRecommendWay
                + ", HardDecodeError:" + mHardDecodeError);

        if (mHardDecodeError){
            ret = decoderType;
        }else if(mLastSDKDelay == 0) {
            ret = HYMedia.getInstance().queryDecodeMode(decoderType);
        }else{
            ret = mLastRecommendWay;
        }
        return ret;
    }

}
