/*
 * Builds mix stream names from a base name and one process-wide timestamp. The timestamp is set on
 * first use and kept until resetLastTimes clears it, so every name built between resets shares the
 * same suffix.
 */
package app.media2;

import java.util.Locale;

import app.log2.Logger2;

public class StreamNameManager {

    private String prefix = "";

    private long lastTimes = 0;

    public static StreamNameManager getInstance() {
        return StreamNameManager.InstanceHolder.INSTANCE;
    }
    private static class InstanceHolder {
        public static StreamNameManager INSTANCE = new StreamNameManager();
    }

    private void ensureLastTimes(){
        if(lastTimes == 0){
            lastTimes = System.currentTimeMillis();
        }
    }


    public String getStreamName(boolean isMainStream, String streamName) {
        ensureLastTimes();
        if (isMainStream) {
            // For example, "room" with lastTimes 1700 gives "room-smooth-mix-1700".
            return String.format(Locale.US, "%s-smooth-mix-%d", streamName, lastTimes);
        } else {
            return String.format(Locale.US, "%s-low-latency-mix-%d", streamName, lastTimes);
        }
    }

    public void resetLastTimes(){
        Logger2.info("StreamNameMgr","resetLastTimes");
        lastTimes = 0;
    }


}
