/*
 * Holds video latency values for each peer, fed by ShowMonitorManager, and tags each report with
 * the peer id; because it is a timing monitor, the shared timer reports it every interval.
 */
package com.dallevex.nimogameassist.agora.monitor;

import com.dallevex.nimogameassist.agora.model.LocalUserInfoParam;
import com.dallevex.nimogameassist.agora.monitor.param.VideoLatencyParam;

public class VideoLatencyMonitor extends BaseShowMonitor<VideoLatencyParam, Integer> {
    private static final String NAME = "show_video_latency";
    public static final String COLLECTOR_NAME = "videoLatency";

    public VideoLatencyMonitor(LocalUserInfoParam localUserInfoParam) {
        super(new VideoLatencyParam(), localUserInfoParam);
    }

    @Override
    protected void additionalDimensionParam(VideoLatencyParam baseShowParam) {
        addDimensionParams("peer_id", String.valueOf(baseShowParam.getPeer_id()));
    }

    @Override
    protected String getName() {
        return NAME;
    }

    /**
     * Writes both the peer id and the delay into the parameter obtained for this peer, so the
     * peer_id dimension added above names the same peer as the value.
     */
    public void setLatency(long peerId, int value) {
        VideoLatencyParam videoLatencyParam = getShowParam(peerId);
        videoLatencyParam.setPeer_id(peerId);
        videoLatencyParam.setValue(value);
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
