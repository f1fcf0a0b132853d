/*
 * Records video download loss for each peer; it is a timing monitor, so the ShowMonitorManager
 * timer reports it on every tick with the peer id attached as a dimension.
 */
package com.dallevex.nimogameassist.agora.monitor;

import com.dallevex.nimogameassist.agora.model.LocalUserInfoParam;
import com.dallevex.nimogameassist.agora.monitor.param.VideoDownloadLossParam;

public class VideoDownloadLossMonitor extends BaseShowMonitor<VideoDownloadLossParam, Integer> {
    private static final String NAME = "show_video_download_loss";
    public static final String COLLECTOR_NAME = "videoDownloadLoss";

    public VideoDownloadLossMonitor(LocalUserInfoParam localUserInfoParam) {
        super(new VideoDownloadLossParam(), localUserInfoParam);
    }

    @Override
    protected void additionalDimensionParam(VideoDownloadLossParam baseShowParam) {
        // Adds the peer id as a peer_id dimension so that reports from different peers can be told
        // apart.
        addDimensionParams("peer_id", String.valueOf(baseShowParam.getPeerId()));
    }

    @Override
    protected String getName() {
        return NAME;
    }

    /**
     * Stores the loss in the parameter that getShowParam returns for this peer id and copies the
     * id into it, which the peer_id dimension later reads.
     */
    public void setLoss(long peerId, int value) {
        VideoDownloadLossParam videoDownloadLossParam = getShowParam(peerId);
        videoDownloadLossParam.setValue(value);
        videoDownloadLossParam.setPeerId(peerId);
    }

    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }

    @Override
    public boolean isTimingReport() {
        return true;
    }
}
