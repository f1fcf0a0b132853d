/*
 * Holds video upload loss values keyed by uid and is reported on the ShowMonitorManager timer;
 * unlike the download and latency monitors, it adds no peer dimension.
 */
package com.dallevex.nimogameassist.agora.monitor;

import com.dallevex.nimogameassist.agora.model.LocalUserInfoParam;
import com.dallevex.nimogameassist.agora.monitor.param.VideoUploadLossParam;

public class VideoUploadLossMonitor extends BaseShowMonitor<VideoUploadLossParam, Integer> {
    private static final String NAME = "show_video_upload_loss";
    public static final String COLLECTOR_NAME = "videoUploadLoss";

    public VideoUploadLossMonitor(LocalUserInfoParam localUserInfoParam) {
        super(new VideoUploadLossParam(), localUserInfoParam);
    }

    @Override
    protected void additionalDimensionParam(VideoUploadLossParam baseShowParam) {
    }

    @Override
    protected String getName() {
        return NAME;
    }

    /**
     * Only the value is set: the uid selects which parameter is used but is not written into it,
     * which matches the empty additionalDimensionParam above.
     */
    public void setLoss(long uid, int value) {
        getShowParam(uid).setValue(value);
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
