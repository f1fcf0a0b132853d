package com.dallevex.svkit.basic.handler;

import android.os.Message;

/**
 * It is also an IDestroyListener, so WeakHandler can reach it through onDestroy.
 */
public interface IHandlerCallback extends IDestroyListener {

    /**
     * message处理逻辑
     *
     * 子类必须实现
     *
     * @param msg 消息实体
     */
    void handleMessage(Message msg);
}
