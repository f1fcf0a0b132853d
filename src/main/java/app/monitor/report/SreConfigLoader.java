/*
 * Turns dynamic-config parameters whose names start with "monitor." into a nested JSONObject,
 * grouped by the text before the first underscore. The first delivered result is handed to a
 * SreConfigCallback. The constructor registers as a listener and builds from the parameters
 * already held. requestSreConfig asks for a fresh query, and onParamsConfigResult rebuilds from
 * the delivered map and calls back once. buildSreConfig combines collectMonitorParams,
 * extractGroup, extractKey and putConfigValue, and stores its result in configJson for
 * getSreConfig.
 */
package app.monitor.report;

import android.text.TextUtils;

import com.duowan.monitor.utility.MonitorReporter;
import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.dynamicconfig.api.IDataConfigListener;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.api.NSLongLinkApi;
import config2.DynamicConfigManagerImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class SreConfigLoader implements IDataConfigListener {

    private String configKey;
    private JSONObject configJson;
    private Map<String, String> paramsConfig;
    private SreConfigCallback loadCallback;
    /**
     * Accumulates across builds: entries from an earlier map stay unless a later map has the same
     * name.
     */
    private Map<String, String> flatParams = new HashMap<>();

    /**
     * Set after the first onParamsConfigResult; later results are ignored.
     */
    private boolean resultReceived = false;


    public SreConfigLoader(SreConfigCallback callback, String configKey) {
        MTPApi.LOGGER.info("SreConfigLoader", "SreConfigLoader init");
        this.loadCallback = callback;
        this.configKey = configKey;
        // Registering before the first build means later results reach onParamsConfigResult.
        DynamicConfigManagerImpl.getInstance(configKey).registerListener(this);
        this.paramsConfig = DynamicConfigManagerImpl.getInstance(configKey).getParamsConfig().getMap();
        buildSreConfig();
    }

    /**
     * Values are typed by content: "1" becomes true, "0" becomes false, text accepted by
     * MonitorReporter.isNumeric becomes a long, and anything else stays a string; e.g. "1" maps to
     * true, not 1. An empty key or value, or a JSON or parse error, is logged and the key is
     * skipped.
     */
    private void putConfigValue(String key, String value, JSONObject subJson) {
        try {
            if (TextUtils.isEmpty(value) || TextUtils.isEmpty(key)) {
                MTPApi.LOGGER.error("SreConfigLoader","key or value is empty");
                return;
            }
            if (value.equals("1")) {
                subJson.put(key, true);
            } else if (value.equals("0")) {
                subJson.put(key, false);
            } else if (MonitorReporter.isNumeric(value)){
                subJson.put(key, Long.parseLong(value));
            } else {
                subJson.put(key, value);
            }
        } catch (JSONException| NumberFormatException e) {
            e.printStackTrace();
            MTPApi.LOGGER.error("SreConfigLoader", "buildSubObj exception: " + e.getMessage());
        }

    }

    /**
     * Strips everything through the first dot, so "monitor.net_timeout" is stored as
     * "net_timeout". When no map is set, the manager's current map is used.
     */
    private Map<String, String> collectMonitorParams() {
        if (paramsConfig == null) {
            paramsConfig = DynamicConfigManagerImpl.getInstance(configKey).getParamsConfig().getMap();
        }
        for (Map.Entry<String, String> param : paramsConfig.entrySet()) {
            if (param != null) {
                if (param.getKey().startsWith("monitor.")) {
                    flatParams.put(param.getKey().substring(param.getKey().indexOf(".") + 1), param.getValue());
                }
            }
        }
        return flatParams;
    }

    /**
     * Text before the first underscore, e.g. "net" from "net_timeout"; "" when there is no
     * underscore or the input is empty.
     */
    private String extractGroup(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        int index = input.indexOf("_");
        if (index != -1) {
            return input.substring(0, index);
        }
        return "";
    }

    /**
     * Text after the first underscore, e.g. "timeout_ms" from "net_timeout_ms"; "" otherwise, and
     * putConfigValue skips that empty key.
     */
    private String extractKey(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        int index = input.indexOf("_");
        if (index != -1) {
            return input.substring(index + 1);
        }
        return "";
    }

    /**
     * Returns null and leaves configJson unchanged when there are no monitor parameters.
     */
    public synchronized JSONObject buildSreConfig() {
        collectMonitorParams();
        if (flatParams == null || flatParams.size() <= 0) {
            MTPApi.LOGGER.error("SreConfigLoader", "buildSreConfig null");
            return null;
        }
        configJson = new JSONObject();
        JSONObject subJson = null;
        String group = "";

        // 对所有key进行依次处理
        ArrayList<String> keys = new ArrayList<>(flatParams.keySet());
        // Sorting puts the keys of one group next to each other, so each group can be closed when
        // the prefix changes; e.g. a_x, a_y, b_z give {"a":{"x":…,"y":…},"b":{"z":…}}.
        Collections.sort(keys);
        try {
            for (String key : keys) {
                if (TextUtils.isEmpty(group)) {
                    group = extractGroup(key);
                    // 创建子对象
                    subJson = new JSONObject();
                    putConfigValue(extractKey(key), flatParams.get(key), subJson);
                    // 只有一个key时也要添加到根对象
                    if (keys.get(keys.size() - 1).equals(key)) {
                        configJson.put(group, subJson);
                    }
                } else {
                    String tmpKey = extractGroup(key);

                    if (!TextUtils.equals(group, tmpKey)) {
                        // 子组已完成，添加到根对象
                        configJson.put(group, subJson);
                        // 开始下一个子组
                        subJson = new JSONObject();
                        group = tmpKey;
                    }
                    // 继续添加到当前子对象
                    putConfigValue(extractKey(key), flatParams.get(key), subJson);
                    // 处理最后一个子组
                    if (keys.get(keys.size() - 1).equals(key)) {
                        configJson.put(extractGroup(key), subJson);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            MTPApi.LOGGER.error("SreConfigLoader", "buildJson exception: " + e.getMessage());
        }
        MTPApi.LOGGER.info("SreConfigLoader", "config: " + configJson.toString());
        return configJson;
    }

    public JSONObject getSreConfig(){
        return configJson;
    }

    public void requestSreConfig() {
        if (!NS.g(NSLongLinkApi.class)) {
            MTPApi.LOGGER.error("SreConfigLoader", "getSreConfig NS NOT INIT");
            return;
        }
        // A new random tag is set before each query.
        DynamicConfigManagerImpl.getInstance(this.configKey).setRequestTag(UUID.randomUUID().toString());
        DynamicConfigManagerImpl.getInstance(this.configKey).queryDynamicConfig("monitorsdk");
    }


    @Override
    public void onDynamicConfigRequestError(String message, String tag) {
    }

    @Override
    public void onParamsConfigResult(Map<String, String> configs, String tag) {
        // Only the first delivery is built and passed to the callback.
        if (resultReceived) {
            MTPApi.LOGGER.info("SreConfigLoader", "has result is true");
            return;
        }
        this.paramsConfig = configs;
        buildSreConfig();
        loadCallback.onSreConfig(configJson);
        resultReceived = true;
        MTPApi.LOGGER.info("SreConfigLoader", "onParamsConfigResult");
    }

    @Override
    public void onExperimentResult(Map<String, String> experiments, String tag) {
    }

}
