package com.dallevex.ai.huyadriver;

/**
 * Model files of a driver loaded from storage.
 */
public class HYDInitParam {
    public String strModelPath;
    public String strTrackerPath;
    public String strConfigPath;
    public String strLibraryPath;
    public int intInferenceType;
    public int intBackendType;
}
