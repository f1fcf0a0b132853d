package com.dallevex.nimogameassist.agora.monitor.param;

/**
 * Network quality of the local user: receive and transmit quality as the link SDK grades them.
 */
public class NetworkQualityParam extends BaseShowParam<Integer> {

    private int rxQuality;

    private int txQuality;

    public int getRxQuality() {
        return rxQuality;
    }

    public void setRxQuality(int rxQuality) {
        this.rxQuality = rxQuality;
    }

    public int getTxQuality() {
        return txQuality;
    }

    public void setTxQuality(int txQuality) {
        this.txQuality = txQuality;
    }
}
