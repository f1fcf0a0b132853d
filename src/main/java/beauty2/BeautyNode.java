/*
 * Bundles a node config, a custom collection effect and a Lua callback, and forwards destroy,
 * command, log-callback and event-listener calls to the effect.
 */
package beauty2;

import com.dallevex.beautykit.HBKCallback1;
import com.dallevex.beautykit.HBKCallback2;
import com.dallevex.beautykit.HBKCustomCollectionEffect;
import com.dallevex.mint.filter.api.beatuty.BkLuaCallback;
import com.dallevex.mint.filter.api.beatuty.config.BKNodeConfig;

public class BeautyNode {

    public BKNodeConfig nodeConfig;
    public HBKCustomCollectionEffect effect;
    public BkLuaCallback luaCallback;

    public BeautyNode(BKNodeConfig config, HBKCustomCollectionEffect effect, BkLuaCallback luaCallback){
        this.nodeConfig = config;
        this.effect = effect;
        this.luaCallback = luaCallback;
    }

    public void destroy(){
        // The fields are public and can be reassigned, so each call goes to whatever effect is
        // current and needs it to be non-null.
        effect.destroy();
    }

    public void pushCommand(String param){
        effect.pushCommand(param);
    }

    public void setEffectLogCallback(HBKCallback1 callback){
        effect.setEffectLogCallback(callback);
    }

    public void setEventListener(String cmd, HBKCallback2 callback){
        effect.setEventListener(cmd, callback);
    }

}
