/*
 * Collects audio upload loss per key and reports it as show_audio_upload_loss, with isTimingReport
 * true. It adds no dimensions beyond BaseShowMonitor's common ones.
 */
package com.dallevex.nimogameassist.agora.monitor;

import com.dallevex.nimogameassist.agora.model.LocalUserInfoParam;
import com.dallevex.nimogameassist.agora.monitor.param.AudioUploadLossParam;

public class AudioUploadLossMonitor extends BaseShowMonitor<AudioUploadLossParam, Integer> {

    public static final String COLLECTOR_NAME = "audioUploadLoss";

    private static final String NAME = "show_audio_upload_loss";

    public AudioUploadLossMonitor(LocalUserInfoParam localUserInfoParam) {
        super(new AudioUploadLossParam(),localUserInfoParam);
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
    protected void additionalDimensionParam(AudioUploadLossParam audioUploadLossParam) {

    }

    /**
     * The peer id only selects the map entry and, unlike the download monitor, is not written onto
     * it; a later call for the same peer overwrites the value.
     */
    public void setLoss(long peerId,int concurrency){
        AudioUploadLossParam audioUploadLossParam = getShowParam(peerId);
        audioUploadLossParam.setValue(concurrency);
    }
}
