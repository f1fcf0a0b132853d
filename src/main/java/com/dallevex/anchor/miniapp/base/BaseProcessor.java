/*
 * Holds the React application context for subclasses and sends named events to JavaScript through
 * the RCTDeviceEventEmitter module. One overload takes a WritableMap and the other takes any
 * argument object.
 */
package com.dallevex.anchor.miniapp.base;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class BaseProcessor {
    protected ReactApplicationContext mContext;

    public BaseProcessor(ReactApplicationContext context) {
        this.mContext = context;
    }

    protected void dispatchJSEvent(String event, WritableMap map) {
        mContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(event, map);
    }

    protected void dispatchJSEvent(String event, Object arguments) {
        mContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(event, arguments);
    }
}
