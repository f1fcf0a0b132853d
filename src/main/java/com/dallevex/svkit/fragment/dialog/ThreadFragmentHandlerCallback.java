/*
 * Handler callback that forwards every message to a BaseThreadHandlerFragment's
 * handleThreadMessage, tying a WeakHandler to that fragment.
 */
package com.dallevex.svkit.fragment.dialog;

import android.os.Message;

import com.dallevex.svkit.basic.fragments.BaseThreadHandlerFragment;
import com.dallevex.svkit.basic.handler.HandlerCallback;
import com.dallevex.svkit.basic.handler.WeakHandler;

/**
 * BaseThreadHandlerFragment的handler回调
 */

public class ThreadFragmentHandlerCallback extends HandlerCallback {

    public final BaseThreadHandlerFragment fragment;

    public ThreadFragmentHandlerCallback(BaseThreadHandlerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        fragment.handleThreadMessage(msg);
    }

    /**
     * Does nothing when the handler is destroyed; the fragment reference stays held by this
     * object.
     */
    @Override
    public void onDestroy(WeakHandler handler) {
    }
}
