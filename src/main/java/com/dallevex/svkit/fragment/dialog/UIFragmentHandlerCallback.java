/*
 * Handler callback that passes each message to a BaseUIHandlerFragment's handleUIMessage; it
 * implements IHandlerCallback directly rather than extending HandlerCallback like the thread
 * variant.
 */
package com.dallevex.svkit.fragment.dialog;

import android.os.Message;

import com.dallevex.svkit.basic.fragments.BaseUIHandlerFragment;
import com.dallevex.svkit.basic.handler.IHandlerCallback;
import com.dallevex.svkit.basic.handler.WeakHandler;

/**
 * BaseUIHandlerFragment的handler回调
 */

public class UIFragmentHandlerCallback implements IHandlerCallback {

    public final BaseUIHandlerFragment fragment;

    public UIFragmentHandlerCallback(BaseUIHandlerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        fragment.handleUIMessage(msg);
    }

    /**
     * No cleanup runs when the handler is destroyed.
     */
    @Override
    public void onDestroy(WeakHandler handler) {
    }
}
