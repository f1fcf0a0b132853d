/*
 * Passes each value to the subclass's doAccept only while the live room model's activity is
 * neither finishing nor destroyed, and drops every value when the model is null.
 */
package com.dallevex.nimogameassist.openlive.base;

import android.app.Activity;

import io.reactivex.functions.Consumer;

/**
 * 直播间Activity已结束或销毁时不再回调
 *
 */
public abstract class CommonConsumer<T> implements Consumer<T> {
    private BaseLiveRoomModel mLiveRoomModel;

    public CommonConsumer(BaseLiveRoomModel liveRoomModel) {
        this.mLiveRoomModel = liveRoomModel;
    }

    /**
     * Final, so subclasses cannot skip the activity check and put their handling in doAccept
     * instead.
     */
    @Override
    final public void accept(T t) throws Exception {
        if (null != mLiveRoomModel) {
            Activity activity = mLiveRoomModel.getLiveRoomActivity();
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            } else {
                doAccept(t);
            }
        }

    }

    abstract protected void doAccept(T t) throws Exception;
}
