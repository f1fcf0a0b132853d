/*
 * Keeps the sizes of recent samples in a sliding two-second window, with a running byte total that
 * getBitrate() turns into bits per second.
 */
package app.audio;

import java.util.LinkedList;

public class AudioBitrateMonitor {
    static class Sample {
        int size;
        long timestamp;

        public Sample(int size, long timestamp) {
            this.size = size;
            this.timestamp = timestamp;
        }
    }

    private LinkedList<Sample> samples = new LinkedList<Sample>();
    private int totalBytes = 0;

    // Bits per second over the 2-second sample window.
    public int getBitrate() {
        return totalBytes * 8 / 2;
    }

    public void addSample(int size) {
        Sample sample = new Sample(size, System.currentTimeMillis());
        samples.addLast(sample);
        totalBytes += sample.size;

        Sample first = samples.peekFirst();

        // Drops samples over 2000 ms older than the newest, which always stays, so the list never
        // empties; e.g. 100 bytes at 0 ms, 200 at 1500, 300 at 2500 leaves 500 bytes, bitrate
        // 2000.
        while (sample.timestamp - first.timestamp > 2000) {
            totalBytes -= first.size;
            samples.removeFirst();
            first = samples.peekFirst();
        }
    }
}
