/*
 * Reports a mic-join event as a Long value per user through the shared show-reporter cache.
 */
package app.monitor.report2;

import com.dallevex.nimogameassist.agora.model.ChannelStats;
import com.dallevex.nimogameassist.agora.monitor.param.JoinMicParam;

public class JoinMicReporter extends BaseShowReporter<JoinMicParam, Long> {

    public JoinMicReporter(ChannelStats stats) {
        super(new JoinMicParam(), stats);
    }

    @Override
    protected String getEventName() {
        return "showJoin";
    }

    @Override
    protected String getReportKey() {
        return "show_join";
    }

    /**
     * Not periodic, so MonitorManager's timer skips it, and its cache is emptied only by an
     * explicit flush.
     */
    @Override
    public boolean isPeriodic() {
        return false;
    }

}
