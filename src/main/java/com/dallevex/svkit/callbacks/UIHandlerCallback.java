/*
 * Relays each message to the activity's handleUIMessage, implementing IHandlerCallback directly.
 * onDestroy does nothing, so nothing is cleared when the handler is destroyed.
 */
package com.dallevex.svkit.callbacks;

import android.os.Message;

import com.dallevex.svkit.basic.activity.BaseUIHandlerActivity;
import com.dallevex.svkit.basic.handler.IHandlerCallback;
import com.dallevex.svkit.basic.handler.WeakHandler;

public class UIHandlerCallback implements IHandlerCallback {

    public final BaseUIHandlerActivity activity;

    public UIHandlerCallback(BaseUIHandlerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        activity.handleUIMessage(message);
    }

    @Override
    public void onDestroy(WeakHandler handler) {

    }
}
