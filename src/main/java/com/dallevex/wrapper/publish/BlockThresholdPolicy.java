package com.dallevex.wrapper.publish;

/**
 * The server's thresholds for switching the publish route away from a blocked link: the sample
 * window and the block (tcp/rtmp) or loss (udp) level and percentage that count as bad, plus the
 * number of times the thresholds were asked for again while unset.
 */
public class BlockThresholdPolicy {
    public int tcpCalcTime;
    public int tcpRatio;
    public int blockThreshold;
    public int udpCalcTime;
    public int udpRatio;
    public int lossThreshold;
    public int retryCount;

    public void reset() {
        tcpCalcTime = 0;
        tcpRatio = 0;
        blockThreshold = 0;
        udpCalcTime = 0;
        udpRatio = 0;
        lossThreshold = 0;
        retryCount = 0;
    }
}
