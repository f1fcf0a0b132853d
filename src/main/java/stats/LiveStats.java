package stats;

/**
 * The screen-capture encoder's stream statistics (IVideoAudioCollection.getStreamStatistics): the
 * stream quality and extra text that go into the stream report.
 */
public class LiveStats {

    private int quality;
    private String extra;

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
