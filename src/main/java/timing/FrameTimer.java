/*
 * Keeps a count and a timestamp that are used in two ways: add sums durations so that average
 * gives the mean time per call, while mark stamps the first call's uptime so that fps gives calls
 * per second since then. Using both modes on one instance mixes their meanings.
 */
package timing;

import android.os.SystemClock;

public class FrameTimer {
    public int count;
    public long timestamp;

    //add
    public void add(long time) {
        timestamp += time;
        count++;
    }

    //mark
    public void mark() {
        if (timestamp == 0) {
            timestamp = SystemClock.uptimeMillis();
        }
        count++;
    }

    public int average() {
        // Integer division; e.g. 50 ms summed over 3 calls gives 16.
        return (int) (count == 0 ? 0 : timestamp / count);
    }

    // frames per second since the first mark, or -1 if under one second has passed
    public double fps() {
        if (count <= 0 || timestamp <= 0)
            return -1;
        long totalTime = SystemClock.uptimeMillis() - timestamp;
        if (totalTime < 1000) {
            return -1;
        }
        // E.g. 30 marks over 1500 ms gives 1000 * 30 / 1500 = 20.0 frames per second.
        return (float) 1000 * count / totalTime;
    }

    //get
    public long getTimestamp() {
        return timestamp;
    }

    //reset
    public void reset() {
        timestamp = 0;
        count = 0;
    }

    //set
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        this.count = 1;
    }
}
