/*
 * Reports video upload packet loss as an Integer value per user, using the shared show-reporter
 * cache and flush.
 */
package app.monitor.report2;

import com.dallevex.nimogameassist.agora.model.ChannelStats;
import com.dallevex.nimogameassist.agora.monitor.param.VideoUploadLossParam;

// 视频上行丢包率
public class VideoUploadLossReporter extends BaseShowReporter<VideoUploadLossParam, Integer> {
    public VideoUploadLossReporter(ChannelStats stats) {
        super(new VideoUploadLossParam(), stats);
    }

    @Override
    protected String getEventName() {
        return "videoUploadLoss";
    }

    @Override
    protected String getReportKey() {
        return "show_video_upload_loss";
    }

    /**
     * Periodic, so MonitorManager's 20-second timer flushes its cached params.
     */
    @Override
    public boolean isPeriodic() {
        return true;
    }
}
