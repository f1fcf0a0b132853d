/*
 * Holds seven public integer settings, all zero by default; reset sets each back to zero so one
 * instance can be reused for a new policy.
 */
package com.dallevex.wrapper.bean;

public class SwitchPublishStreamPolicy {
    public int blockThreshold = 0;
    public int tcpCalcTime = 0;
    public int tcpRatio = 0;
    public int lossThreshold = 0;
    public int udpCalcTime = 0;
    public int udpRatio = 0;
    public int retryCnt = 0;

    public void reset() {

        blockThreshold = 0;
        tcpCalcTime = 0;
        tcpRatio = 0;
        lossThreshold = 0;
        udpCalcTime = 0;
        udpRatio = 0;
        retryCnt = 0;
    }
}
