/*
 * A mutable start and end pair that prints as the half-open interval [start, end), and the
 * no-argument constructor leaves both values at 0.
 */
package app.command;

/**
 * 时间段，时间范围。
 */
public class TimeRange2 {
    public long start;
    public long end;

    public TimeRange2(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return String.format("[%s, %s)", start, end);
    }

    public TimeRange2() {
    }
}
