/*
 * Holds one window's sent-video statistics together with a reason and a CDN type, and turns them
 * into metric fields and dimensions for reporting. Both conversions return null when the sample
 * list is null or empty, so a window without samples yields nothing. copy gives an independent
 * snapshot, and reset clears values in place.
 */
package dalnebex;

import androidx.annotation.NonNull;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimogameassist.common.monitor.base.IParam;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DalneBexParam implements IParam {

    private float avgVideoSentCount;
    private float varianceVideoSentCount;
    /**
     * Set by the monitor to its own copy of the window; may be null before the first collection.
     */
    public List<Integer> videoSentCounts;
    private int totalVideoSentCount;
    /**
     * -1 marks reason and cdnType as not set; reset returns them to this.
     */
    private int reason = -1;
    private int cdnType = -1;

    /**
     * Returns the total, average and variance of the window, or null when there are no samples.
     */
    @Override
    public ArrayList<Field> getFields() {

        if (FP.isEmpty(videoSentCounts)) {
            return null;
        }
        ArrayList<Field> fields = new ArrayList<>();
        fields.add(new Field("total_sent_video_cnt", totalVideoSentCount));
        fields.add(new Field("avg_video_sent_cnt", avgVideoSentCount));
        fields.add(new Field("variance_video_sent_cnt", varianceVideoSentCount));
        return fields;
    }

    @Override
    public ArrayList<Dimension> getDimensions(IResultCode resultCode) {

        if (FP.isEmpty(videoSentCounts)) {
            return null;
        }
        ArrayList<Dimension> dimensions = new ArrayList<>();
        // The samples are sent as one string, e.g. "[30, 30, 31]".
        dimensions.add(new Dimension("video_sent_cnt", Arrays.toString(videoSentCounts.toArray())));
        dimensions.add(new Dimension("reson", reason + ""));
        dimensions.add(new Dimension("cdn_type", cdnType + ""));
        return dimensions;
    }

    /**
     * Clears values in place; copies hold their own list, so their samples are kept.
     */
    public void reset() {
        if (videoSentCounts != null) {
            // Clears the list in place; copies hold their own list, so their samples are kept.
            videoSentCounts.clear();
        }
        avgVideoSentCount = 0;
        varianceVideoSentCount = 0;
        totalVideoSentCount = 0;
        reason = -1;
        cdnType = -1;
    }

    /**
     * Copy: the sample list is duplicated, and reason and cdnType are carried over.
     */
    public DalneBexParam copy() {
        DalneBexParam param = new DalneBexParam();
        param.avgVideoSentCount = avgVideoSentCount;
        param.varianceVideoSentCount = varianceVideoSentCount;
        param.videoSentCounts = videoSentCounts == null ? null : new ArrayList<>(videoSentCounts);
        param.totalVideoSentCount = totalVideoSentCount;
        param.reason = reason;
        param.cdnType = cdnType;
        return param;
    }

    public float getAvgVideoSentCount() {
        return avgVideoSentCount;
    }

    public float getVarianceVideoSentCount() {
        return varianceVideoSentCount;
    }

    /**
     * False for a null list as well as an empty one; toString and the monitor's report use this.
     */
    public boolean hasVideoSentCounts() {
        return !FP.isEmpty(videoSentCounts);
    }

    public void setAvgVideoSentCount(float avgVideoSentCount) {
        this.avgVideoSentCount = avgVideoSentCount;
    }

    public void setCdnType(int cdnType) {
        this.cdnType = cdnType;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public void setVarianceVideoSentCount(float varianceVideoSentCount) {
        this.varianceVideoSentCount = varianceVideoSentCount;
    }

    public void setVideoSentCounts(List<Integer> videoSentCounts) {
        this.videoSentCounts = videoSentCounts;
    }

    public void setTotalVideoSentCount(int totalVideoSentCount) {
        this.totalVideoSentCount = totalVideoSentCount;
    }

    /**
     * Prints the sample list only when it has entries, then the average, variance and total.
     */
    @Override
    public @NonNull String toString() {
        return hasVideoSentCounts()
                ? "DalneBexParam mVideoSentCount = " + Arrays.toString(videoSentCounts.toArray()) + String.format("mAvgVideoSentCount = %f, mVarianceVideoSentCount = %f, mVideoTotalSentCount=%d", avgVideoSentCount, varianceVideoSentCount, totalVideoSentCount)
                : String.format("DalneBexParam mAvgVideoSentCount = %f, mVarianceVideoSentCount = %f, mVideoTotalSentCount=%d", avgVideoSentCount, varianceVideoSentCount, totalVideoSentCount);
    }
}
