/*
 * Records show_leave values of type Long under the showLeave collector and adds no dimensions
 * beyond BaseShowMonitor's common ones. Its isTimingReport returns false, the same as the join
 * monitor.
 */
package com.dallevex.nimogameassist.agora.monitor;

import com.dallevex.nimogameassist.agora.model.LocalUserInfoParam;
import com.dallevex.nimogameassist.agora.monitor.param.LeaveMicParam;

public class LeaveMicMonitor extends BaseShowMonitor<LeaveMicParam, Long> {

    public static final String COLLECTOR_NAME = "showLeave";

    private static final String NAME = "show_leave";

    public LeaveMicMonitor(LocalUserInfoParam localUserInfoParam) {
        super(new LeaveMicParam(),localUserInfoParam);
    }

    @Override
    public boolean isTimingReport() {
        return false;
    }

    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }

    @Override
    protected String getName() {
        return NAME;
    }

    @Override
    protected void additionalDimensionParam(LeaveMicParam leaveMicParam) {
    }
}
