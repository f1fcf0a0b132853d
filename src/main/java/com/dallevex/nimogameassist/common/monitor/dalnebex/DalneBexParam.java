/*
 * Holds per-interval video packet-send counts and their summary numbers around a stream switch,
 * and turns them into monitor dimensions and fields through IParam. Callers fill it through the
 * setters, then getDimensions and getFields build the report. The raw samples go out as one string
 * dimension next to the switch reason and stream type, while the total, average and variance go
 * out as numeric fields. hasData and both report methods test the sample list with the same
 * FP.empty check, so they agree on whether there is anything to send.
 */
package com.dallevex.nimogameassist.common.monitor.dalnebex;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimogameassist.common.monitor.base.IParam;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 切流带宽上报
 */
public class DalneBexParam implements IParam {
    /**
     * Source-only annotation used as a holder for the string keys. The literal values, not the
     * constant names, are what reach the monitor, so changing a value files the data under a
     * different key.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ReportKey {
        // 发包数量
        String VIDEO_SENT_CNT = "video_sent_cnt";
        // 发包总数
        String TOTAL_SENT_VIDEO_CNT = "total_sent_video_cnt";
        // 发包数量平均值
        String AVG_VIDEO_SENT_CNT = "avg_video_sent_cnt";
        // 发包数量方差
        String VARIANCE_VIDEO_SENT_CNT = "variance_video_sent_cnt";
        // 导致切流的原因
        String REASON = "reson";
        // 切换的流类型
        String FROM_STEAM_TYPE = "cdn_type";
    }


    /**
     * 视频发包数量
     */
    public List<Integer> mVideoSentCount;

    /*
     * 视频发包数量平均值
     */
    private float mAvgVideoSentCount;
    /*
     * 视频发包数量方差
     */
    private float mVarianceVideoSentCount;

    /*
     * 视频发包总数
     */
    private int mVideoTotalSentCount;

    /**
     * 触发切流的类型
     */
    private int mSwitchReason = -1;

    /**
     * Shares the -1 default with mSwitchReason, and clear restores it, so an unset value is
     * reported as the dimension string "-1".
     */
    private int mFromStreamType = -1;

    /**
     * Keeps the caller's list object rather than a copy, so a later clear() empties that same list
     * for the caller too.
     */
    public void setVideoSentCount(List<Integer> videoSentCount) {
        mVideoSentCount = videoSentCount;
    }

    public void setAvgVideoSentCount(float avgVideoSentCount) {
        mAvgVideoSentCount = avgVideoSentCount;
    }

    public void setVarianceVideoSentCount(float varianceVideoSentCount) {
        mVarianceVideoSentCount = varianceVideoSentCount;
    }

    public void setVideoTotalSentCount(int videoTotalSentCount) {
        mVideoTotalSentCount = videoTotalSentCount;
    }

    public void setSwitchReason(int switchReason) {
        mSwitchReason = switchReason;
    }

    public void setFromStreamType(int fromStreamType) {
        mFromStreamType = fromStreamType;
    }

    public float getAvgVideoSentCount() {
        return mAvgVideoSentCount;
    }

    public float getVarianceVideoSentCount() {
        return mVarianceVideoSentCount;
    }

    @Override
    public ArrayList<Dimension> getDimensions(IResultCode code) {
        // Without samples nothing is reported. Both this method and getFields return null in
        // that case.
        if (FP.empty(mVideoSentCount)) {
            return null;
        }
        ArrayList<Dimension> dimensions = new ArrayList<>();
        // Arrays.toString renders the samples as one string, e.g. samples 12, 15 and 9 become
        // "[12, 15, 9]".
        dimensions.add(new Dimension(ReportKey.VIDEO_SENT_CNT, Arrays.toString(mVideoSentCount.toArray())));
        // String concatenation of the int gives "-1" when no reason was set.
        dimensions.add(new Dimension(ReportKey.REASON, mSwitchReason + ""));
        dimensions.add(new Dimension(ReportKey.FROM_STEAM_TYPE, mFromStreamType + ""));
        return dimensions;
    }

    @Override
    public ArrayList<Field> getFields() {
        if (FP.empty(mVideoSentCount)) {
            return null;
        }
        ArrayList<Field> fields = new ArrayList<>();
        // These values go out exactly as last set; nothing here derives the total, average or
        // variance from the sample list, so callers must keep them consistent.
        fields.add(new Field(ReportKey.TOTAL_SENT_VIDEO_CNT, mVideoTotalSentCount));
        fields.add(new Field(ReportKey.AVG_VIDEO_SENT_CNT, mAvgVideoSentCount));
        fields.add(new Field(ReportKey.VARIANCE_VIDEO_SENT_CNT, mVarianceVideoSentCount));
        return fields;
    }

    /**
     * The sample list is copied, so clear() on this object keeps the clone's samples. Switch
     * reason and stream type are carried over.
     */
    public DalneBexParam cloneParam() {
        DalneBexParam param = new DalneBexParam();
        param.mAvgVideoSentCount = mAvgVideoSentCount;
        param.mVarianceVideoSentCount = mVarianceVideoSentCount;
        // Copying the list detaches the clone from later clear() calls on this object; a null list
        // stays null.
        param.mVideoSentCount = mVideoSentCount == null ? null : new ArrayList<>(mVideoSentCount);
        param.mVideoTotalSentCount = mVideoTotalSentCount;
        param.mSwitchReason = mSwitchReason;
        param.mFromStreamType = mFromStreamType;
        return param;
    }

    /**
     * Empties the existing list instead of dropping it, so hasData turns false while the list
     * object stays in place.
     */
    public void clear() {
        if (mVideoSentCount != null) {
            mVideoSentCount.clear();
        }
        mAvgVideoSentCount = 0;
        mVarianceVideoSentCount = 0;
        mVideoTotalSentCount = 0;
        mSwitchReason = -1;
        mFromStreamType = -1;
    }

    public boolean hasData() {
        return !FP.empty(mVideoSentCount);
    }

    @Override
    public String toString() {
        if (hasData()) {
            return "DalneBexParam mVideoSentCount = " + Arrays.toString(mVideoSentCount.toArray()) +
                    String.format("mAvgVideoSentCount = %f, mVarianceVideoSentCount = %f, mVideoTotalSentCount=%d"
                            , mAvgVideoSentCount, mVarianceVideoSentCount, mVideoTotalSentCount);
        }
        return String.format("DalneBexParam mAvgVideoSentCount = %f, mVarianceVideoSentCount = %f, mVideoTotalSentCount=%d"
                , mAvgVideoSentCount, mVarianceVideoSentCount, mVideoTotalSentCount);
    }
}
