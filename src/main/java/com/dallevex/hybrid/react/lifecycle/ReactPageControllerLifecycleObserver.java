/*
 * Turns the owner's start, resume, pause and stop events into named page events and emits each to
 * JavaScript as a nativeEvent through the device event emitter. Each payload carries the event
 * name, the identifier given at construction and an empty params map. Emitting needs a live React
 * context from the weakly held manager. Without one, the event is dropped silently.
 */
package com.dallevex.hybrid.react.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.dallevex.hybrid.react.ReactLog;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Activity Fragment等容器侧需要感知页面生命周期变化的监听器
 */
public class ReactPageControllerLifecycleObserver implements LifecycleObserver {

    private static final String TAG = "ReactPageControllerLifecycleObserver";
    private final WeakReference<ReactInstanceManager> mReactInstanceManagerWeakRef;
    private final String mIdentifier;

    public ReactPageControllerLifecycleObserver(ReactInstanceManager manager,String identifier) {
        mReactInstanceManagerWeakRef = new WeakReference<>(manager);
        mIdentifier = identifier;
    }

    private void dispatchLifecycleEvent(String eventName){
        WritableMap map = Arguments.createMap();
        map.putString("eventName",eventName);
        map.putString("identifier",getIdentifier());
        // An empty params map is still sent, so every payload has the same three keys.
        map.putMap("params", Arguments.makeNativeMap(new HashMap<>()));
        dispatchEvent(map);
    }

    private String getIdentifier(){
        return mIdentifier;
    }

    private ReactInstanceManager getReactInstanceManager() {
        return mReactInstanceManagerWeakRef.get();
    }

    public void dispatchEvent(WritableMap map) {
        try {
            ReactInstanceManager instanceManager = getReactInstanceManager();
            // Null when the manager has been collected or has no current context yet; in both
            // cases nothing is emitted.
            ReactContext context = instanceManager==null?null:instanceManager.getCurrentReactContext();
            if (context != null) {
                context
                        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit("nativeEvent", map);
            }
        } catch (Exception e) {
            // Any failure while emitting is only logged at debug level and never reaches the
            // lifecycle callback.
            ReactLog.debug(TAG, "dispatchEvent error %s", e);
        }

    }

    /**
     * Pause maps to viewWillDisappear and stop maps to viewDidDisappear. Android pauses before it
     * stops, so a page leaving the screen emits them in that order, as start and resume likewise
     * give viewWillAppear then viewDidAppear.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        dispatchLifecycleEvent("viewWillDisappear");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        dispatchLifecycleEvent("viewDidAppear");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        dispatchLifecycleEvent("viewWillAppear");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        dispatchLifecycleEvent("viewDidDisappear");
    }
}
