/*
 * Adapts the render kit's two callback interfaces to a BkLuaCallback and tags each forwarded call
 * with the key given at construction. The target is held through a WeakReference, so the proxy
 * does not keep it alive; once it is collected, messages are only logged.
 */
package com.dallevex.mint.filter.beauty.game;

import com.dallevex.beautykit.HBKCallback1;
import com.dallevex.beautykit.HBKCallback2;
import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.mint.filter.api.beatuty.BkLuaCallback;

import java.lang.ref.WeakReference;

public class BkLuaCallbackProxy implements HBKCallback1, HBKCallback2 {
    private final String mKey;
    private final WeakReference<BkLuaCallback> mCallbackWrf;

    public BkLuaCallbackProxy(String key, BkLuaCallback callback) {
        this.mKey = key;
        this.mCallbackWrf = new WeakReference<>(callback);
    }

    @Override
    public void hbkcallback(String message, int level) {
        MintLog.info("LuaLog_" + mKey, message);
        BkLuaCallback callback = mCallbackWrf.get();
        // Every message is logged, but only level 4 is forwarded as a Lua error.
        if (callback != null && level == 4) {
            callback.onLuaError(mKey, message);
        }
    }

    @Override
    public void hbkcallback(String name, String action, int code) {
        BkLuaCallback callback = mCallbackWrf.get();
        if (callback != null) {
            // Only the action goes through; name and code are dropped.
            callback.onLuaActionCallback(mKey, action);
        }
    }
}
