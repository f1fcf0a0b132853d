/*
 * Keeps one ResourceManager per GlobalKey in a static map guarded by a lock, creating it on the
 * first request. Entries are never removed, and lookups depend on the key's equals and hashCode.
 */
package com.velvator.android.comet.manager;

import com.velvator.android.comet.GlobalKey;

import java.util.HashMap;
import java.util.Map;

public class ResourceManagerFactory {

    private static final Map<GlobalKey, ResourceManager> sResourceManagerMap = new HashMap<>();

    private static final Object sLock = new Object();

    public static ResourceManager get(GlobalKey key) {
        synchronized (sLock) {
            ResourceManager mgr = sResourceManagerMap.get(key);
            if (mgr == null) {
                mgr = new ResourceManager(key);
                sResourceManagerMap.put(key, mgr);
            }
            return mgr;
        }
    }
}
