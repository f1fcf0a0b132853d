package app.monitor.report;

import org.json.JSONObject;

/**
 * Receives the SRE config that SreConfigLoader built from the dynamic params.
 */
public interface SreConfigCallback {

    void onSreConfig(JSONObject config);
}
