/*
 * Handler callback that hands each message to a ThreadHandler's handleThreadMessage; with no
 * onDestroy override, the HandlerCallback version applies.
 */
package com.dallevex.svkit.handler.thread;

import android.os.Message;

import com.dallevex.svkit.basic.handler.HandlerCallback;
import com.dallevex.svkit.basic.handler.ThreadHandler;

/**
 * ThreadHandler的handler回调
 */

public class ThreadHandlerCallback extends HandlerCallback {

    public final ThreadHandler handler;

    public ThreadHandlerCallback(ThreadHandler threadHandler) {
        handler = threadHandler;
    }

    @Override
    public void handleMessage(Message msg) {
        handler.handleThreadMessage(msg);
    }
}
