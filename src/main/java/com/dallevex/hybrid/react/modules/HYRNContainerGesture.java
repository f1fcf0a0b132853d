/*
 * Native module exposed to JavaScript as ContainerGesture. It lets a page disable or re-enable its
 * container's gestures by posting a ContainerGestureEvent on the default EventBus.
 */
package com.dallevex.hybrid.react.modules;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.dallevex.hybrid.react.core.ReactInstanceManagerBaseJavaModule;
import com.dallevex.hybrid.react.event.ContainerGestureEvent;

import de.greenrobot.event.EventBus;

public class HYRNContainerGesture extends ReactInstanceManagerBaseJavaModule {

    public HYRNContainerGesture(ReactApplicationContext context, ReactInstanceManager manager) {
        super(context, manager);
    }

    @Override
    public String getName() {
        return "ContainerGesture";
    }

    @ReactMethod
    public void disableContainerGesture(boolean disable){
        ReactInstanceManager manager = getReactInstanceManager();
        // The bridge id is the manager's toString value, or null when no manager is available. A
        // receiver must derive its own id the same way to match the event.
        String bridgeId = manager == null ? null : manager.toString();
        EventBus.getDefault().post(new ContainerGestureEvent(bridgeId,disable));
    }
}
