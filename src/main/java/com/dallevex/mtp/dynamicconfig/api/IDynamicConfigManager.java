/*
 * Declares the config manager's whole surface. It covers start-up with a host callback, typed
 * reads with defaults, the parameter and experiment sets, request params and tag, and polling
 * control. It also covers explicit queries, listener registration and the executor listeners run
 * on, plus a condition callback that can hold back queries and result notifications.
 */
package com.dallevex.mtp.dynamicconfig.api;

import java.util.concurrent.Executor;

/**
 * Fetches the server's config for this client, keeps it, and tells listeners what came.
 */
public interface IDynamicConfigManager {

    /**
     * Takes the host callback that supplies the InitInfo and the device id.
     */
    void init(InitCallback initCallback);

    boolean getBoolean(String key, boolean defaultValue);

    float getFloat(String key, float defaultValue);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    String getString(String key, String defaultValue);

    IExperimentConfig getExperimentConfig();

    IParamsConfig getParamsConfig();

    String getRequestParam(String key);

    void setRequestParam(String key, String value);

    void setRequestParam(String key, String value, boolean overwrite);

    String getRequestTag();

    void setRequestTag(String tag);

    String getSource();

    void setSource(String source);

    boolean isPollEnable();

    void setPollEnable(boolean enable);

    boolean setPollInterval(long ms);

    void queryDynamicConfig();

    void queryDynamicConfig(String source);

    void registerListener(IDataConfigListener listener);

    void unregisterListener(IDataConfigListener listener);

    void report(String source, boolean isCache);

    void setCloseNetWorkMonitor(boolean isClose);

    void setConditionCalblack(AbsConditionCallback callback);

    void setListenerExecutor(Executor executor);
}
