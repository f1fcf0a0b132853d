package com.dallevex.svkit.basic.handler;

/**
 * 销毁WeakHandler的时候执行回调
 *
 */
public interface IDestroyListener {

    /**
     * 销毁WeakHandler的时候执行回调
     *
     * @param weakHandler 在什么WeakHandler销毁的时候回调
     */
    void onDestroy(WeakHandler weakHandler);
}
