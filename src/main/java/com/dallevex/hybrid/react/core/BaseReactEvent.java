/*
 * Forwards named events from native code to JavaScript through the React context's device event
 * emitter. register, unregister and isInterrupt are left as no-op hooks for subclasses.
 */
package com.dallevex.hybrid.react.core;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.dallevex.hybrid.react.ReactLog;

public class BaseReactEvent {
    private static final String TAG = "BaseReactEvent";

    private ReactApplicationContext mReactApplicationContext;

    public BaseReactEvent(ReactApplicationContext reactApplicationContext){
        mReactApplicationContext = reactApplicationContext;
    }

    public void register(){

    }

    public void unregister(){

    }

    public void dispatchEvent(String key, Object value){
        // A subclass returns true here to drop an event before any context or emitter lookup.
        if(isInterrupt(key, value)){
            return;
        }

        ReactContext context = getReactApplicationContext();

        // A missing context or emitter is logged and the event is dropped rather than thrown.
        if(context == null){
            ReactLog.error(TAG, "context is null");
            return;
        }

        DeviceEventManagerModule.RCTDeviceEventEmitter emitter = context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
        if(emitter == null){
            ReactLog.error(TAG, "emitter is null");
            return;
        }

        emitter.emit(key, value);
    }

    protected ReactApplicationContext getReactApplicationContext(){
        return mReactApplicationContext;
    }

    protected boolean isInterrupt(String key, Object value){
        return false;
    }
}
