/*
 * Caches one SandboxManagerImpl per GlobalKey in a static map, creating it under a lock on first
 * lookup so concurrent callers get the same instance. Entries are never removed.
 */
package com.velvator.android.comet.sandbox;

import com.velvator.android.comet.GlobalKey;
import com.velvator.android.comet.sandbox.impl.SandboxManagerImpl;

import java.util.HashMap;

public class SandboxManagerFactory {

    private static final HashMap<GlobalKey, SandboxManager> sSandboxManagerMap = new HashMap<>();

    private static final Object sLock = new Object();

    public static SandboxManager get(GlobalKey key) {
        synchronized (sLock) {
            SandboxManager mgr = sSandboxManagerMap.get(key);
            if (mgr == null) {
                mgr = new SandboxManagerImpl(key);
                sSandboxManagerMap.put(key, mgr);
            }
            return mgr;
        }
    }
}
