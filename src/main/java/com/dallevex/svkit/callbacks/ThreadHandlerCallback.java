/*
 * Relays each message to the activity's handleThreadMessage. onDestroy does nothing, so the
 * activity reference stays until this object is dropped.
 */
package com.dallevex.svkit.callbacks;

import android.os.Message;

import com.dallevex.svkit.basic.activity.BaseThreadHandlerActivity;
import com.dallevex.svkit.basic.handler.HandlerCallback;
import com.dallevex.svkit.basic.handler.WeakHandler;

public class ThreadHandlerCallback extends HandlerCallback {

    public final BaseThreadHandlerActivity activity;

    public ThreadHandlerCallback(BaseThreadHandlerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.handleThreadMessage(msg);
    }

    @Override
    public void onDestroy(WeakHandler handler) {

    }
}
