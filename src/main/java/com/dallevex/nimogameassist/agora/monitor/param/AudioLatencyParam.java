/*
 * Integer-valued BaseShowParam that adds the uid of the peer the value refers to.
 */
package com.dallevex.nimogameassist.agora.monitor.param;

public class AudioLatencyParam extends BaseShowParam<Integer> {

    /**
     * peer uid
     */
    private long peer_id;

    public long getPeer_id() {
        return peer_id;
    }

    public void setPeer_id(long peer_id) {
        this.peer_id = peer_id;
    }
}
