/*
 * Reports video transport latency as an Integer value per user, using the shared show-reporter
 * cache and flush.
 */
package app.monitor.report2;

import com.dallevex.nimogameassist.agora.model.ChannelStats;
import com.dallevex.nimogameassist.agora.monitor.param.VideoLatencyParam;

public class VideoLatencyReporter extends BaseShowReporter<VideoLatencyParam, Integer> {
    public VideoLatencyReporter(ChannelStats stats) {
        super(new VideoLatencyParam(), stats);
    }

    @Override
    protected String getEventName() {
        return "videoLatency";
    }

    @Override
    protected String getReportKey() {
        return "show_video_latency";
    }

    /**
     * Periodic, so MonitorManager's 20-second timer flushes its cached params.
     */
    @Override
    public boolean isPeriodic() {
        return true;
    }
}
