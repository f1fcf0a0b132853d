/*
 * Reports audio download packet loss as an Integer value per user, using the shared show-reporter
 * cache and flush.
 */
package app.monitor.report2;

import com.dallevex.nimogameassist.agora.model.ChannelStats;
import com.dallevex.nimogameassist.agora.monitor.param.AudioDownloadLossParam;

/**
 * 音频下行丢包率
 */
public class AudioDownloadLossReporter extends BaseShowReporter<AudioDownloadLossParam, Integer> {
    public AudioDownloadLossReporter(ChannelStats stats) {
        super(new AudioDownloadLossParam(), stats);
    }

    @Override
    protected String getEventName() {
        return "audioDownloadLoss";
    }

    @Override
    protected String getReportKey() {
        return "show_audio_download_loss";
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
