package com.dallevex.ai.huyadriver;

import android.content.res.AssetManager;

/**
 * Model files of a driver loaded from the app's assets.
 */
public class HYDInitParamAsset {
    public AssetManager objAssetManager;
    public String strAssetModelPath;
    public String strAssetTrackerPath;
    public String strLibraryPath;
    public int intInferenceType;
    public int intBackendType;
}
