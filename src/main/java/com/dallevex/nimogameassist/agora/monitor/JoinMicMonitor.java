/*
 * Records show_join values of type Long under the showJoin collector and adds no dimensions beyond
 * BaseShowMonitor's common ones. Its isTimingReport returns false, unlike the audio and network
 * quality monitors.
 */
package com.dallevex.nimogameassist.agora.monitor;

import com.dallevex.nimogameassist.agora.model.LocalUserInfoParam;
import com.dallevex.nimogameassist.agora.monitor.param.JoinMicParam;

public class JoinMicMonitor extends BaseShowMonitor<JoinMicParam, Long> {

    public static final String COLLECTOR_NAME = "showJoin";

    private static final String NAME = "show_join";

    public JoinMicMonitor(LocalUserInfoParam localUserInfoParam) {
        super(new JoinMicParam(),localUserInfoParam);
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
    protected void additionalDimensionParam(JoinMicParam joinMicParam) {
    }
}
