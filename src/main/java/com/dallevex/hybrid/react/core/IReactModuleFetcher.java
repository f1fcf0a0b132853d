package com.dallevex.hybrid.react.core;

import java.util.Map;
import java.util.Set;

/**
 * Fetches a module's bundle information by name for the bridge, and lists what it knows.
 */
public interface IReactModuleFetcher {

    interface OnFetcherCallback {
        void onResult(String retStr);
    }

    void fetch(String moduleName, OnFetcherCallback callback);

    Set<Map.Entry<String, String>> getIteratorSet();
}
