package com.dallevex.mtp.dynamicconfig.api;

import java.util.Map;

/**
 * Hears the results of each config query, with the tag the query was made under.
 */
public interface IDataConfigListener {

    void onParamsConfigResult(Map<String, String> configs, String tag);

    void onExperimentResult(Map<String, String> experiments, String tag);

    void onDynamicConfigRequestError(String message, String tag);
}
