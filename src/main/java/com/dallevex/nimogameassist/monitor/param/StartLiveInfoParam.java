package com.dallevex.nimogameassist.monitor.param;

/**
 * Adds one integer, streamCdn, to the inherited stream API fields; it defaults to zero.
 */
public class StartLiveInfoParam extends BaseStreamApiParam {

    private int streamCdn;

    public int getStreamCdn() {
        return streamCdn;
    }

    public void setStreamCdn(int streamCdn) {
        this.streamCdn = streamCdn;
    }
}
