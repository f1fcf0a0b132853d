/*
 * Reports a mic-leave event as a Long value per user through the shared show-reporter cache.
 */
package app.monitor.report2;

import com.dallevex.nimogameassist.agora.model.ChannelStats;
import com.dallevex.nimogameassist.agora.monitor.param.LeaveMicParam;

public class LeaveMicReporter extends BaseShowReporter<LeaveMicParam, Long> {

    public LeaveMicReporter(ChannelStats stats) {
        super(new LeaveMicParam(), stats);
    }

    @Override
    protected String getEventName() {
        return "showLeave";
    }

    @Override
    protected String getReportKey() {
        return "show_leave";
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
