/*
 * Base for controllers tied to the live-room activity: it keeps that activity, collects Rx
 * subscriptions and wraps subclass hooks. startLiveRoom registers on the event bus if the subclass
 * asks, then calls onStartLiveRoom; endLiveRoom unregisters, disposes every collected
 * subscription, then calls onEndLiveRoom.
 */
package com.dallevex.nimogameassist.openlive.base;

import android.app.Activity;

import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.util.EventBusUtil;

import java.io.Serializable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 关于开播页面的controller基类
 *
 */
public abstract class BaseLiveRoomModel implements ILiveRoomModel, Serializable {

    public final String TAG = getClass().getSimpleName();
    private Activity mAppCompatActivity;
    /**
     * Created lazily by addDisposable and set back to null after dispose, so a later addDisposable
     * starts a fresh container instead of adding to a disposed one.
     */
    private CompositeDisposable mCompositeDisposable;


    public BaseLiveRoomModel(Activity activity) {
        this.mAppCompatActivity = activity;
    }

    public Activity getLiveRoomActivity() {
        return mAppCompatActivity;
    }

    private void dispose() {
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
    }

    protected void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    //是否需要自行注册/反注册EventBus
    protected abstract boolean isNeedEventBus();

    protected abstract void onStartLiveRoom();

    protected abstract void onEndLiveRoom();


    public final void startLiveRoom() {
        NLog.info(TAG, "startLiveRoom");
        if (isNeedEventBus()) {
            EventBusUtil.registerIfAbsent(this);
        }
        onStartLiveRoom();
    }

    public final void endLiveRoom() {
        NLog.info(TAG, "endLiveRoom");
        if (isNeedEventBus()) {
            EventBusUtil.unregisterIfPresent(this);
        }
        // Subscriptions are disposed before onEndLiveRoom, so their callbacks stop reaching this
        // model before the subclass hook runs.
        dispose();
        onEndLiveRoom();
    }

}
