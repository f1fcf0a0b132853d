package streamstats;

/**
 * Adds a detail level to stream stats; everything else is inherited.
 */
public class StreamStatsDetail extends StreamStats{
    private int detailLevel;

    public int getDetailLevel() {
        return detailLevel;
    }

    public void setDetailLevel(int detailLevel) {
        this.detailLevel = detailLevel;
    }
}
