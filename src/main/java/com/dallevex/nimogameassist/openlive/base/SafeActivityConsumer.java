/*
 * Rx consumer that forwards a value to onAccepted only while the model's activity is neither
 * finishing nor destroyed; with a null model the value is dropped.
 */
package com.dallevex.nimogameassist.openlive.base;

import android.app.Activity;

import io.reactivex.functions.Consumer;

/**
 * 开播页面Activity未结束、未销毁时才进行回调的辅助类
 *
 */
public abstract class SafeActivityConsumer<T> implements Consumer<T> {
    private BaseLiveRoomModel model;

    public SafeActivityConsumer(BaseLiveRoomModel model) {
        this.model = model;
    }

    @Override
    public final void accept(T t) throws Exception {
        if (model != null) {
            Activity activity = model.getLiveRoomActivity();
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            onAccepted(t);
        }
    }

    protected abstract void onAccepted(T t) throws Exception;
}
