// Stand-in for com.facebook.react.modules.core.DeviceEventManagerModule (React Native, not in this
// build): only its JavaScript event emitter interface, which ReactContext.getJSModule hands out.
package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;

public class DeviceEventManagerModule {
    public interface RCTDeviceEventEmitter extends JavaScriptModule {
        void emit(String eventName, Object data);
    }
}
