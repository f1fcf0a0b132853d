/*
 * Native module exposed to JavaScript as HYRNPageController that links JavaScript pages and native
 * page controllers in both directions. After JavaScript calls register, each
 * ReactPageController.Event posted on the default EventBus becomes a nativeEvent payload and is
 * emitted to JavaScript. unregister stops this, and it is also called when the catalyst instance
 * is destroyed. invokeNativeModule routes a module and method call from JavaScript to the
 * controller registered for the page identifier, passing the promise along.
 */
package com.dallevex.hybrid.react.modules;

import android.text.TextUtils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.dallevex.hybrid.react.ReactLog;
import com.dallevex.hybrid.react.controller.ReactPageController;

import de.greenrobot.event.ThreadMode;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class HYRNPageController extends ReactContextBaseJavaModule {
    private static final String TAG = "HYRNPageController";
    private static final String REACT_CLASS = "HYRNPageController";

    public HYRNPageController(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    /**
     * Uses the module's own application context, so unlike the lifecycle observer it needs no
     * weakly held manager. Failures are only logged at debug level.
     */
    public void dispatchEvent(WritableMap map) {
        try {
            getReactApplicationContext()
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("nativeEvent", map);
        } catch (Exception e) {
            ReactLog.debug(TAG, "dispatchEvent error %s", e);
        }
    }

    /**
     * Delivered on an EventBus background thread, so a poster on the main thread does not wait for
     * the bridge emit.
     */
    @Subscribe(threadMode = ThreadMode.BackgroundThread)
    public void onReceivedLifecycle(ReactPageController.Event event) {
        WritableMap map = Arguments.createMap();
        map.putString("eventName", event.name);
        map.putString("identifier", event.identifier);
        // The event's params are forwarded as given, so the payload carries whatever the poster
        // supplied.
        map.putMap("params", event.params);
        dispatchEvent(map);
    }

    @ReactMethod
    public void register() {
        EventBus.getDefault().register(this);
    }

    @ReactMethod
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @ReactMethod
    public void invokeNativeModule(String identifier, String module, String method, ReadableMap params, Promise promise) {
        // When the identifier, module or method is empty, the call is dropped after logging.
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(method) || TextUtils.isEmpty(module)) {
            ReactLog.error(TAG, "identifier=%s,funcName=%s,moduleName=%s", identifier, method, module);
        } else {
            ReactPageController.IController controller = ReactPageController.get().getController(identifier);
            if (null == controller) {
                ReactLog.error(TAG, "controller for identifier %s is null", identifier);
            } else {
                // The controller receives module, method, params and the promise, and settles the
                // promise itself.
                controller.invoke(new ReactPageController.Argument(module, method, params, promise));
            }
        }
    }

    @Override
    public void onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy();
        // Unregistering here stops EventBus delivering events to a module whose bridge is gone,
        // even if JavaScript never called unregister.
        unregister();
    }
}
