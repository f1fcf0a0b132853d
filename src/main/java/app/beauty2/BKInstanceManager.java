/*
 * Keeps one process-wide map from instance identity strings to render wrappers, so code that holds
 * only an identity, such as RemoteInvocationBridge, can reach a wrapper that LuaRenderLite created
 * and registered.
 */
package app.beauty2;

import com.dallevex.beautykit.BKRenderWrapper;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import app.log2.Logger2;

public class BKInstanceManager {

    private static class WrapperRegistryHolder {
        static BKInstanceManager instance = new BKInstanceManager();
    }

    public static BKInstanceManager getInstance() {
        return WrapperRegistryHolder.instance;
    }

    private final ConcurrentHashMap<String, BKRenderWrapper> wrappers = new ConcurrentHashMap<>();

    /**
     * A later call with the same identity replaces the earlier wrapper.
     */
    public void register(String bkInstanceIdentity, BKRenderWrapper bkRenderWrapper) {
        Logger2.debug("BKInstanceMgr","add bkIdentity:"+bkInstanceIdentity);
        wrappers.put(bkInstanceIdentity, bkRenderWrapper);
    }

    public BKRenderWrapper getWrapper(String bkInstanceIdentity) {
        return wrappers.get(bkInstanceIdentity);
    }

    /**
     * Matches by reference and drops every identity mapped to this wrapper; the concurrent map's
     * iterator tolerates removal during the loop.
     */
    public void removeWrapper(BKRenderWrapper renderWrapper) {
        Logger2.debug("BKInstanceMgr","remove bkRenderWrapper:"+renderWrapper);
        Iterator<String> iter = wrappers.keySet().iterator();
        while (iter.hasNext()) {
            String key = iter.next();
            if (wrappers.get(key) == renderWrapper) {
                wrappers.remove(key);
            }
        }
    }

    public void unregister(String bkInstanceIdentity) {
        Logger2.debug("BKInstanceMgr","remove bkIdentity:"+bkInstanceIdentity);
        wrappers.remove(bkInstanceIdentity);
    }

    private BKInstanceManager() {}
}
