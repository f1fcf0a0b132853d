/*
 * Bridges messages for one mini app between native code and its JavaScript side. On initialize it
 * registers with HYLPushService; onPush keeps a single push uri, decodes the bytes into a Message
 * and emits the body to JS as a device event when the header's extUuid matches this mini app. The
 * local message methods prefix event names with the extUuid and then register or remove them on a
 * LocalMsgProcessor, or post them on the default EventBus. Destroy unregisters the push watcher
 * and destroys the processor.
 */
package com.dallevex.anchor.miniapp.common.module;

import androidx.annotation.NonNull;

import com.duowan.taf.jce.JceInputStream;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.dallevex.anchor.DEV.Message;
import com.dallevex.anchor.DEV.MessageBody;
import com.dallevex.anchor.DEV.MessageHeader;
import com.dallevex.anchor.miniapp.base.BaseMiniAppJavaModule;
import com.dallevex.anchor.miniapp.base.HYLPushService;
import com.dallevex.anchor.miniapp.common.processor.LocalMsgProcessor;
import com.dallevex.anchor.miniapp.event.HYLExtEvent;
import com.dallevex.anchor.miniapp.logger.HYLExtLogger;

import de.greenrobot.event.EventBus;

public class HYLMiniAppObserver extends BaseMiniAppJavaModule implements HYLPushService.IPushWatcher {

    public static final String REACT_CLASS = "HYLMiniAppObserver";
    public static final String TAG = REACT_CLASS;

    private LocalMsgProcessor mLocalMsgProcessor;

    public HYLMiniAppObserver(@NonNull ReactApplicationContext reactContext,
                              @NonNull ReactInstanceManager reactInstanceManager) {
        super(reactContext, reactInstanceManager);
        mLocalMsgProcessor = new LocalMsgProcessor(reactContext);
    }

    /**
     * Namespaces local event names per mini app: extUuid "abc" and event "ready" give "abc:ready".
     */
    private String buildLocalEventName(String eventName) {
        return getMiniAppInfo().getExtUuid() + ":" + eventName;
    }

    private void onReceivedMessage(Message message) {
        HYLExtLogger.debug(TAG, "received message\n%s", message);
        MessageHeader header = message.header;
        if (header == null) {
            return;
        }

        final String extUuid = header.extUuid;
        // Pushes for other mini apps are dropped; a null extUuid in the header also fails this
        // equals check.
        if (getMiniAppInfo().getExtUuid().equals(extUuid)) {
            recExtMsg(message);
        }
    }

    /**
     * 接收Ext消息
     *
     * @param message 消息
     */
    private void recExtMsg(Message message) {
        if (message.body != null) {
            final DeviceEventManagerModule.RCTDeviceEventEmitter emitter = getReactApplicationContext()
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
            MessageBody body = message.body;
            // The body's event string becomes the JS event name and its content the payload.
            emitter.emit(body.event, body.content);
        }
    }

    @Override
    public void initialize() {
        super.initialize();
        HYLExtLogger.debug(TAG, "initialize");
        // Pushes arrive only after this registration; unregistering in onCatalystInstanceDestroy
        // stops them.
        HYLPushService.getInstance().register(this);
    }

    @ReactMethod
    public void offLocalMessage(String event, Promise promise) {
        // Mini app info is checked before canInvoke because buildLocalEventName also depends on
        // it.
        if (getMiniAppInfo() == null) {
            promise.reject(new IllegalStateException("mini app info is absent"));
            return;
        }
        if (!canInvoke("extsdk.observer.offLocalMessage", promise)) {
            return;
        }

        mLocalMsgProcessor.popEvent(buildLocalEventName(event));
        promise.resolve(Boolean.TRUE);
    }

    @Override
    public synchronized void onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy();
        HYLExtLogger.debug(TAG, "onCatalystInstanceDestroy");
        HYLPushService.getInstance().unregister(this);
        if (mLocalMsgProcessor != null) {
            mLocalMsgProcessor.destroy();
        }
    }

    @ReactMethod
    public void onLocalMessage(String event, Promise promise) {
        if (getMiniAppInfo() == null) {
            promise.reject(new IllegalStateException("mini app info is absent"));
            return;
        }
        if (!canInvoke("extsdk.observer.onLocalMessage", promise)) {
            return;
        }

        mLocalMsgProcessor.pushEvent(buildLocalEventName(event));
        promise.resolve(Boolean.TRUE);
    }

    @Override
    public void onPush(int uri, byte[] data) {
        // Every other uri is ignored before any decoding takes place.
        switch (uri) {
            case 1040001:
                break;
            default:
                return;
        }

        Message message = null;
        try {
            message = new Message();
            JceInputStream inputStream = new JceInputStream(data);
            message.readFrom(inputStream);
        } catch (Exception e) {
            HYLExtLogger.error(TAG, "%s", e);
            message = null;
        }

        if (message != null) {
            onReceivedMessage(message);
        }
    }

    @ReactMethod
    public void postLocalMessage(String event, String data, Promise promise) {
        if (getMiniAppInfo() == null) {
            promise.reject(new IllegalStateException("mini app info is absent"));
            return;
        }
        if (!canInvoke("extsdk.observer.postLocalMessage", promise)) {
            return;
        }

        // The event name is namespaced the same way as in onLocalMessage and offLocalMessage.
        HYLExtEvent.HYExtLocalMessage message = new HYLExtEvent.HYExtLocalMessage(buildLocalEventName(event), data);
        EventBus.getDefault().post(message);
        // The promise resolves right after posting, whether or not anything handled the event.
        promise.resolve(Boolean.TRUE);
    }

    @NonNull
    @Override
    public String getName() {
        return REACT_CLASS;
    }
}
