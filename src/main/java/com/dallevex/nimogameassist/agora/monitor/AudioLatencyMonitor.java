/*
 * Collects audio latency per peer and reports it as show_audio_latency, with isTimingReport true
 * and peer_id as an extra dimension. Each peer's value lives on its own clone from
 * BaseShowMonitor's map.
 */
package com.dallevex.nimogameassist.agora.monitor;

import com.dallevex.nimogameassist.agora.model.LocalUserInfoParam;
import com.dallevex.nimogameassist.agora.monitor.param.AudioLatencyParam;

public class AudioLatencyMonitor extends BaseShowMonitor<AudioLatencyParam, Integer> {

    public static final String COLLECTOR_NAME = "audioLatency";

    private static final String NAME = "show_audio_latency";

    public AudioLatencyMonitor(LocalUserInfoParam localUserInfoParam) {
        super(new AudioLatencyParam(),localUserInfoParam);
    }

    @Override
    public boolean isTimingReport() {
        return true;
    }

    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }

    @Override
    protected String getName() {
        return NAME;
    }

    @Override
    protected void additionalDimensionParam(AudioLatencyParam audioDownloadLossParam) {
        // Reads the peer id that setLatency wrote onto the entry.
        addDimensionParams("peer_id" , String.valueOf(audioDownloadLossParam.getPeer_id()));
    }

    /**
     * Repeated calls for one peer before report() overwrite each other, so only the last latency
     * is sent.
     */
    public void setLatency(long peerId , int latency){
        AudioLatencyParam audioDownloadLossParam = getShowParam(peerId);
        audioDownloadLossParam.setPeer_id(peerId);
        audioDownloadLossParam.setValue(latency);
    }

}
