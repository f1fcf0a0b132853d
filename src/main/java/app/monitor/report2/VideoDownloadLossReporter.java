/*
 * Reports video download packet loss as an Integer value per user, using the shared show-reporter
 * cache and flush.
 */
package app.monitor.report2;

import com.dallevex.nimogameassist.agora.model.ChannelStats;
import com.dallevex.nimogameassist.agora.monitor.param.VideoDownloadLossParam;

public class VideoDownloadLossReporter extends BaseShowReporter<VideoDownloadLossParam, Integer> {
    public VideoDownloadLossReporter(ChannelStats stats) {
        super(new VideoDownloadLossParam(), stats);
    }

    @Override
    protected String getEventName() {
        return "videoDownloadLoss";
    }

    @Override
    protected String getReportKey() {
        return "show_video_download_loss";
    }

    /**
     * Periodic, so MonitorManager's 20-second timer flushes its cached params.
     */
    @Override
    public boolean isPeriodic() {
        return true;
    }
}
