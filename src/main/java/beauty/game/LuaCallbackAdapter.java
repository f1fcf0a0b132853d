/*
 * Adapts effect log and event callbacks for one named script to a BkLuaCallback held only weakly,
 * so the adapter does not keep it alive; once it is collected, messages are still logged and
 * events are dropped.
 */
package beauty.game;

import com.dallevex.beautykit.HBKCallback1;
import com.dallevex.beautykit.HBKCallback2;
import com.dallevex.mint.filter.api.beatuty.BkLuaCallback;

import app.log2.Logger2;

import java.lang.ref.WeakReference;

public class LuaCallbackAdapter implements HBKCallback1, HBKCallback2{

    private final WeakReference<BkLuaCallback> callbackRef;

    private final String scriptName;

    public LuaCallbackAdapter(String scriptName, BkLuaCallback callback) {

        this.scriptName = scriptName;
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void hbkcallback(String message, int severity) {

        Logger2.info("LuaLog_" + scriptName, message);
        BkLuaCallback callback = callbackRef.get();
        // Every message is logged under "LuaLog_" plus the script name, but only severity 4 is
        // forwarded as an error.
        if (callback != null && severity == 4) {
            callback.onLuaError(scriptName, message);
        }
    }

    @Override
    public void hbkcallback(String name, String data, int code) {
        BkLuaCallback callback = callbackRef.get();
        if (null != callback){
            // Only data is forwarded. name and code are dropped.
            callback.onLuaActionCallback(scriptName, data);
        }
    }
}
