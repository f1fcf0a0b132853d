/*
 * Collects audio download loss per peer and reports it as show_audio_download_loss, with
 * isTimingReport true and a peer_id dimension on each entry. setLoss fills the per-peer clone that
 * BaseShowMonitor keeps, and report() later sends every clone and discards it.
 */
package com.dallevex.nimogameassist.agora.monitor;

import com.dallevex.nimogameassist.agora.model.LocalUserInfoParam;
import com.dallevex.nimogameassist.agora.monitor.param.AudioDownloadLossParam;

public class AudioDownloadLossMonitor extends BaseShowMonitor<AudioDownloadLossParam, Integer> {

    public static final String COLLECTOR_NAME = "audioDownloadLoss";

    private static final String NAME = "show_audio_download_loss";

    public AudioDownloadLossMonitor(LocalUserInfoParam localUserInfoParam) {
        super(new AudioDownloadLossParam(),localUserInfoParam);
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

    /**
     * Creates the peer's entry on first use and writes the peer id onto it so that
     * additionalDimensionParam can emit it; a repeat call in the same period overwrites the value.
     */
    public void setLoss(long peerId,int concurrency){
        AudioDownloadLossParam audioDownloadLossParam = getShowParam(peerId);
        audioDownloadLossParam.setValue(concurrency);
        audioDownloadLossParam.setPeerId(peerId);
    }

    @Override
    protected void additionalDimensionParam(AudioDownloadLossParam audioDownloadLossParam) {
        addDimensionParams("peer_id" , String.valueOf(audioDownloadLossParam.getPeerId()));
    }
}
