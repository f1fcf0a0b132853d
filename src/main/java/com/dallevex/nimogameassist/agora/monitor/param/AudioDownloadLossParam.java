package com.dallevex.nimogameassist.agora.monitor.param;

/**
 * Integer reading; peerId names the remote uid it applies to.
 */
public class AudioDownloadLossParam extends BaseShowParam<Integer> {

    private long peerId;

    public long getPeerId() {
        return peerId;
    }

    public void setPeerId(long peerId) {
        this.peerId = peerId;
    }
}
