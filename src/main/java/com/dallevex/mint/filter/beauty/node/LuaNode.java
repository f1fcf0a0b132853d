/*
 * Wraps a custom collection effect together with its original node config and a Lua callback.
 * Every method forwards straight to the wrapped effect, so that effect must be non-null, and
 * destroy should be the last call.
 */
package com.dallevex.mint.filter.beauty.node;

import com.dallevex.beautykit.HBKCallback1;
import com.dallevex.beautykit.HBKCallback2;
import com.dallevex.beautykit.HBKCustomCollectionEffect;
import com.dallevex.mint.filter.api.beatuty.BkLuaCallback;
import com.dallevex.mint.filter.api.beatuty.config.BKNodeConfig;

public class LuaNode {
    public HBKCustomCollectionEffect cce;
    public BKNodeConfig config; //原始的素材 config
    /**
     * Held for whoever owns this node; none of the methods here invoke it.
     */
    public BkLuaCallback callback;

    public LuaNode(BKNodeConfig config, HBKCustomCollectionEffect node, BkLuaCallback callback) {
        this.config = config;
        this.cce = node;
        this.callback = callback;
    }

    public void pushCommand(final String command) {
        cce.pushCommand(command);
    }


    public void  setEventListener(String eventName, HBKCallback2 block) {
        cce.setEventListener(eventName, block);
    }

    // 渲染的log回调
    public void  setEffectLogCallback(HBKCallback1 block) {
        cce.setEffectLogCallback(block);
    }

    public void destroy() {
        cce.destroy();
    }
}
