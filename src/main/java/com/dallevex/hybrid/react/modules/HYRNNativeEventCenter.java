/*
 * Native module exposed to JavaScript as HYRNNativeEventCenter that owns the native event sources
 * built for its context and relays events from JavaScript to native code. The events are created
 * in the constructor and registered when the module is initialized. They are unregistered when the
 * catalyst instance is destroyed, which ties their subscriptions to the bridge's lifetime.
 * postEvent hands a named event and its parameters to the app's event registry.
 */
package com.dallevex.hybrid.react.modules;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.dallevex.hybrid.react.HYReact;
import com.dallevex.hybrid.react.ReactLog;
import com.dallevex.hybrid.react.core.BaseReactEvent;
import com.dallevex.hybrid.react.core.IReactEventRegistry;
import com.dallevex.hybrid.react.utils.ReactEventHelper;

import java.util.ArrayList;
import java.util.List;

public class HYRNNativeEventCenter extends ReactContextBaseJavaModule {

    private static final String TAG = "HYRNNativeEventCenter";
    private static final String REACT_CLASS = "HYRNNativeEventCenter";
    private final List<BaseReactEvent> mEventList;

    public HYRNNativeEventCenter(ReactApplicationContext context) {
        super(context);
        List<BaseReactEvent> eventList = ReactEventHelper.createEventList(context);
        // Copied into this module's own list, so later changes to the list the helper returned do
        // not change which events are registered here.
        mEventList = new ArrayList<>(eventList);
    }

    @Override
    public void initialize() {
        // The superclass setup runs first; then each event registers in list order.
        super.initialize();

        List<BaseReactEvent> eventList = mEventList;
        if (eventList != null) {
            for (BaseReactEvent event : eventList) {
                event.register();
            }
        }
    }

    @Override
    public void onCatalystInstanceDestroy() {
        // Unregisters the same events that initialize registered, after the superclass teardown.
        super.onCatalystInstanceDestroy();

        List<BaseReactEvent> eventList = mEventList;
        if (eventList != null) {
            for (BaseReactEvent event : eventList) {
                event.unregister();
            }
        }
    }

    @ReactMethod
    @Deprecated
    public void postNotification(String type, String params) {
        // this method is deprecated , please use HYRNNativeEventCenter#postEvent(String eventName, ReadableMap params)
    }

    @ReactMethod
    public void postEvent(String eventName, ReadableMap params) {
        // When no registry is configured, the event is dropped and only an error is logged.
        IReactEventRegistry registry = HYReact.getReactEventRegistry();
        if (registry != null) {
            registry.postEventToNative(eventName, params);
        } else {
            ReactLog.error(TAG, "IReactEventRegistry#postEventToNative notImpl");
        }
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }
}
