package com.dallevex.mtp.dynamicconfig.api;

import java.util.Map;

/**
 * Lets the host hold back queries and results. Each check passes unless a subclass says otherwise.
 */
public abstract class AbsConditionCallback {

    public boolean canProcessNetworkQuery() {
        return true;
    }

    public boolean needNotifyDynamicResult(Map<String, String> configs) {
        return true;
    }

    public boolean needNotifyExperimentResult(Map<String, String> experiments) {
        return true;
    }
}
