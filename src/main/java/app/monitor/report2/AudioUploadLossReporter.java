/*
 * Reports audio upload packet loss as an Integer value per user, using the shared show-reporter
 * cache and flush.
 */
package app.monitor.report2;

import com.dallevex.nimogameassist.agora.model.ChannelStats;
import com.dallevex.nimogameassist.agora.monitor.param.AudioUploadLossParam;

// 音频上行丢包率
public class AudioUploadLossReporter extends BaseShowReporter<AudioUploadLossParam, Integer> {
    public AudioUploadLossReporter(ChannelStats stats) {
        super(new AudioUploadLossParam(), stats);
    }

    @Override
    protected String getEventName() {
        return "audioUploadLoss";
    }

    @Override
    protected String getReportKey() {
        return "show_audio_upload_loss";
    }

    /**
     * Periodic, so MonitorManager's 20-second timer flushes its cached params and empties the
     * cache.
     */
    @Override
    public boolean isPeriodic() {
        return true;
    }
}
