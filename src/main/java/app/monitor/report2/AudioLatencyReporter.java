/*
 * Reports audio transport latency as an Integer value per user, using the shared show-reporter
 * cache and flush.
 */
package app.monitor.report2;

import com.dallevex.nimogameassist.agora.model.ChannelStats;
import com.dallevex.nimogameassist.agora.monitor.param.AudioLatencyParam;

/**
 * 音频传输延时
 */
public class AudioLatencyReporter extends BaseShowReporter<AudioLatencyParam, Integer> {
    public AudioLatencyReporter(ChannelStats stats) {
        super(new AudioLatencyParam(), stats);
    }

    @Override
    protected String getEventName() {
        return "audioLatency";
    }

    @Override
    protected String getReportKey() {
        return "show_audio_latency";
    }

    /**
     * Periodic, so MonitorManager's 20-second timer flushes its cached params.
     */
    @Override
    public boolean isPeriodic() {
        return true;
    }
}
