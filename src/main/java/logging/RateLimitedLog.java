package logging;

/**
 * A named log timer of the media clock: one line per interval at most.
 */
public class RateLimitedLog {

    private final String name;
    private final long intervalMs;

    public RateLimitedLog(String name, long intervalMs) {
        this.name = name;
        this.intervalMs = intervalMs;
    }
}
