package zenverel;

/**
 * Drop counts of one face-detect mode: how many frames were seen, how many of them skipped the
 * detector, and the resulting drop rate.
 */
public class DetectStatistics {
    public int detectModeId;
    public String detectModeName;
    public int detectSum;
    public int detectDropCount;
    public float detectDropRate;

    @Override
    public String toString() {
        return "DetectStatistics{detectModeId=" + detectModeId + ", detectModeName=" + detectModeName
                + ", detectSum=" + detectSum + ", detectDropCount=" + detectDropCount
                + ", detectDropRate=" + detectDropRate + '}';
    }
}
