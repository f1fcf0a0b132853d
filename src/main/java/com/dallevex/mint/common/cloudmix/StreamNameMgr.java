/*
 * Makes stream names for mix and forwarding tasks from one shared singleton. The mix-name methods
 * share one timestamp taken on first use, so their suffixes match until resetLastTimes clears it.
 * createStreamName instead caches a presenter stream name built from the uid and the current time.
 */
package com.dallevex.mint.common.cloudmix;

import android.text.TextUtils;

import com.dallevex.mint.common.logutils.MintLog;

import java.util.Locale;

/**
 * 流名字管理类，主要管着转码两种名字统一处理
 */
public class StreamNameMgr {

    public static final String TAG = "StreamNameMgr";
    /**
     * Zero means no timestamp has been taken yet; the first name request stores the wall-clock
     * time here.
     */
    private long mLastTime = 0;

    private String mCustomStreamName = "";

    public static StreamNameMgr getInstance() {
        return CloudMixStreamNameMgrHolder.sInstance;
    }

    private static class CloudMixStreamNameMgrHolder {
        public static StreamNameMgr sInstance = new StreamNameMgr();
    }

    /**
     * 返回流名字
     *
     * @param needSmoothMix     true 返回流畅原始流名字，false  返回低延时原始流名字
     * @param origDraftStreamName 原始流名字
     * @return 返回带时间戳的名字
     */
    public String getStreamName(boolean needSmoothMix, String origDraftStreamName) {

        updateLastTimes();
        // E.g. "room" with a stored time of 1000 gives "room-smooth-mix-1000", or
        // "room-low-latency-mix-1000" when needSmoothMix is false.
        if (needSmoothMix)
            return String.format(Locale.US, "%s-smooth-mix-%d", origDraftStreamName, mLastTime);
        return String.format(Locale.US, "%s-low-latency-mix-%d", origDraftStreamName, mLastTime);
    }


    public String getSeatStreamName(String origDraftTimeStampStreamName) {
        updateLastTimes();
        return String.format(Locale.US, "%s-seat-mix-%d", origDraftTimeStampStreamName, mLastTime);
    }


    public String getMergeStreamName(String origDraftTimeStampStreamName) {
        updateLastTimes();
        return String.format(Locale.US, "%s-merge-mix-%d", origDraftTimeStampStreamName, mLastTime);
    }

    private void updateLastTimes() {
        // Only the first call after a reset records the time, so all later names reuse it.
        if (mLastTime == 0)
            mLastTime = System.currentTimeMillis();
    }

    public void resetLastTimes() {
        MintLog.info(TAG, "resetLastTimes");
        mLastTime = 0;
    }

    /**
     * Reuses the cached name while it starts with the uid's digits and a dash; otherwise it makes a new one
     * with the current time as endfix.
     */
    public String createStreamName(long presenterUid, boolean hevcStream) {
        // The dash after the uid keeps uid 12 from matching a name cached for uid 123.
        if (TextUtils.isEmpty(mCustomStreamName) || !mCustomStreamName.startsWith(presenterUid + "-")) {
            mCustomStreamName = createStreamName(presenterUid, String.valueOf(System.currentTimeMillis()), hevcStream);
        }

        return mCustomStreamName;
    }

    public synchronized String createStreamName(long presenterUid, String endfix, boolean hevcStream) {
        // E.g. uid 1, endfix "t" and no HEVC give "1-1-t-123458-10057-A-0-1", since 1 * 2 + 123456
        // is 123458; HEVC puts 10060 in place of 10057.
        return String.format(
                Locale.US,
                "%d-%d-%s-%d-%d-%s",
                presenterUid,
                presenterUid,
                endfix,
                presenterUid * 2 + 123456,
                hevcStream ? 10060 : 10057,
                "A-0-1");
    }

}
