// Stand-in for com.facebook.react.bridge.JSBundleLoaderDelegate (React Native, not rebuilt here):
// what a bundle loader asks to load a script.
package com.facebook.react.bridge;

import android.content.res.AssetManager;

public interface JSBundleLoaderDelegate {
    void loadScriptFromAssets(AssetManager assetManager, String assetURL, boolean loadSynchronously);

    void loadScriptFromFile(String fileName, String sourceURL, boolean loadSynchronously);
}
