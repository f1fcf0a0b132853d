/*
 * Keeps a process-wide map from identity strings to BKRenderWrapper objects in a lazily created
 * singleton. ConcurrentHashMap lets threads look up, add and remove entries without extra locking.
 */
package com.dallevex.mint.filter.beauty;

import com.dallevex.beautykit.BKRenderWrapper;
import com.dallevex.mint.common.logutils.MintLog;

import java.util.concurrent.ConcurrentHashMap;

public class BKInstanceMgr {

    private static final String TAG = "BKInstanceMgr";

    public static final String DEFAULT_BEAUTY = "default_beauty";

    /**
     * The holder class creates the instance on the first getInstance call, and class loading makes
     * that creation thread-safe.
     */
    private static class Holder {
        static BKInstanceMgr sInstance = new BKInstanceMgr();
    }

    public static BKInstanceMgr getInstance() {
        return BKInstanceMgr.Holder.sInstance;
    }

    private final ConcurrentHashMap<String, BKRenderWrapper> bkMap= new ConcurrentHashMap<>();

    private BKInstanceMgr() {
    }

    public BKRenderWrapper get(String bkIdentity) {
        return bkMap.get(bkIdentity);
    }

    public void add(String bkIdentity, BKRenderWrapper bkRenderWrapper) {
        MintLog.info(TAG, "add bkIdentity:" + bkIdentity);
        // Replaces any wrapper already stored under the same identity.
        bkMap.put(bkIdentity, bkRenderWrapper);
    }

    public void remove(String bkIdentity) {
        MintLog.info(TAG, "remove bkIdentity:" + bkIdentity);
        bkMap.remove(bkIdentity);
    }

    /**
     * Removes every key that maps to this exact object, compared by reference; iterating while
     * removing is allowed by ConcurrentHashMap.
     */
    public void remove(BKRenderWrapper bkRenderWrapper) {
        MintLog.info(TAG, "remove bkRenderWrapper:" + bkRenderWrapper);
        for(String key : bkMap.keySet()) {
            if(bkMap.get(key) == bkRenderWrapper) {
                bkMap.remove(key);
            }
        }
    }
}
