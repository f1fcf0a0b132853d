package com.dallevex.mobile.experiment;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the experiment (A/B test) groups the dynamic config service last gave, by experiment key,
 * and tells the listeners when they change.
 */
public class ExperimentManager {

    /**
     * Hears a change of the experiment groups; gray is the new groups as text (getExperimentInfo).
     */
    public interface ExperimentChange {
        void onExperimentChange(String gray);
    }

    private static final ExperimentManager sInstance = new ExperimentManager();

    private final CopyOnWriteArrayList<ExperimentChange> mListeners = new CopyOnWriteArrayList<>();
    private volatile Map<String, String> mExperimentMap = Collections.emptyMap();

    public static ExperimentManager getInstance() {
        return sInstance;
    }

    /**
     * Keeps a copy of the groups; listeners hear of it only when they differ from the ones held.
     */
    public void setExperimentMap(Map<String, String> experimentMap) {
        Map<String, String> map = experimentMap == null ? new HashMap<String, String>() : new HashMap<>(experimentMap);
        if (map.equals(mExperimentMap)) {
            return;
        }
        mExperimentMap = Collections.unmodifiableMap(map);
        String info = getExperimentInfo();
        for (ExperimentChange listener : mListeners) {
            listener.onExperimentChange(info);
        }
    }

    public Map<String, String> getExperimentMap() {
        return mExperimentMap;
    }

    /**
     * The groups as a JSON object of key to group, e.g. {"live_beauty":"b"}.
     */
    public String getExperimentInfo() {
        return new JSONObject(mExperimentMap).toString();
    }

    public void addExperimentChangeListener(ExperimentChange listener) {
        if (listener != null) {
            mListeners.addIfAbsent(listener);
        }
    }

    public void removeExperimentChangeListener(ExperimentChange listener) {
        mListeners.remove(listener);
    }
}
