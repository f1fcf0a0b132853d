/*
 * Handler callback that forwards each message to a UIHandler's handleUIMessage.
 */
package com.dallevex.svkit.handler.thread;

import android.os.Message;

import com.dallevex.svkit.basic.handler.IHandlerCallback;
import com.dallevex.svkit.basic.handler.UIHandler;
import com.dallevex.svkit.basic.handler.WeakHandler;

/**
 * handler回调处理
 */

public class UIHandlerCallback implements IHandlerCallback {
    public final UIHandler handler;

    public UIHandlerCallback(UIHandler handler) {
        this.handler = handler;
    }

    @Override
    public void handleMessage(Message msg) {
        handler.handleUIMessage(msg);
    }

    /**
     * Does nothing on destroy; the parameter name shadows the handler field, which is left
     * untouched.
     */
    @Override
    public void onDestroy(WeakHandler handler) {
    }
}
