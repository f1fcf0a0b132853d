/*
 * Throttles chunked transfers. The caller marks the start and end of a chunk, then
 * calculateSleepMillis returns how long to pause so that chunkSize bytes take at least the time
 * speedRate allows, with speedRate counted in units of 1024 bytes per second.
 */
package feedback2;

import com.dallevex.mtp.api.MTPApi;

public class SpeedRateCalculator {

    private long startTime, endTime;
    private int chunkSize;
    private int speedRate;

    public SpeedRateCalculator(int speedRate, int chunkSize) {
        this.speedRate = speedRate;
        this.chunkSize = chunkSize;
    }

    public void markStart() {
        startTime = System.currentTimeMillis();
    }

    public void markEnd() {
        endTime = System.currentTimeMillis();
    }


    public long calculateSleepMillis() {
        MTPApi.LOGGER.debug("SpeedRateCalculator", "mChunkSize: " + chunkSize + "   mSpeedRate: " + speedRate + "   mStartTime: " + startTime + "   mEndTime: " + endTime);
        // A rate of 0 turns throttling off and also avoids dividing by zero.
        if (speedRate == 0) {
            return 0;
        }
        // Without both marks, or with no measurable elapsed time, no sleep is asked for.
        if (endTime <= startTime) {
            return 0;
        }
        long elapse = endTime - startTime;
        // Computed in long. Example: 65536 bytes at 64 gives 1000 ms; if the chunk took 300 ms,
        // the sleep is 700.
        long targetElapse = (long) chunkSize * 1000 / ((long) speedRate * 1024);
        MTPApi.LOGGER.debug("SpeedRateCalculator", "elapse: " + elapse + "   targetElapse: " + targetElapse);
        if (elapse < targetElapse) {
            long sleep = targetElapse - elapse;
            MTPApi.LOGGER.debug("SpeedRateCalculator", "sleep: " + sleep);
            return sleep;
        }
        MTPApi.LOGGER.debug("SpeedRateCalculator", "sleep: " + 0);
        return 0;
    }

}
