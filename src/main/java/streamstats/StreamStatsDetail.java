package streamstats;

/**
 * Adds a detail level to stream stats; everything else is inherited. The start-live report reads
 * the inherited values under the names of its dimensions.
 */
public class StreamStatsDetail extends StreamStats{
    private int detailLevel;

    public int getDetailLevel() {
        return detailLevel;
    }

    public void setDetailLevel(int detailLevel) {
        this.detailLevel = detailLevel;
    }

    public int getApiSuccess() {
        return getFrameRate();
    }

    public int getApiRetCode() {
        return getWidth();
    }

    public int getApiBusinessCode() {
        return getHeight();
    }

    public String getCountryFlag() {
        return getErrorMessage();
    }

    public String getPath() {
        return getCdnHost();
    }

    public String getDomain() {
        return getStreamUrl();
    }

    public String getUseTag() {
        return getStreamName();
    }

    public int getStreamSdk() {
        return getErrorCode();
    }

    public int getConnectingFinish() {
        return getRetryCount();
    }

    public double getMetricValue() {
        return getDuration();
    }
}
