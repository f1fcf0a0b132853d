/*
 * Owns one binding to the floating tool service through the application context.
 * startTalnoRenService binds once and starts DisableOperationMonitor, and stopTalnoRenService
 * unbinds and stops it. The internal ServiceConnection keeps the binder and passes connect and
 * disconnect callbacks on to one optional client connection. mTalnoRenServiceStarted blocks a
 * second bind and is cleared on unbind or disconnect; isLiving is only logged and reset here.
 */
package com.dallevex.live.livefloating.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;

public class ToolServiceManager {

    private final static String TAG = "ToolServiceManager";

    private boolean mTalnoRenServiceStarted = false;
    private ServiceConnection mConnection4Client;
    private IBinder mBinder;
    private boolean isLiving;

    private static volatile ToolServiceManager sInstance;

    /**
     * Double-checked locking on the volatile sInstance creates a single instance. The constructor
     * does not keep the context, so which context is passed makes no difference.
     */
    public static ToolServiceManager getInstance(final Context context) {
        if (sInstance == null) {
            synchronized (ToolServiceManager.class) {
                if (sInstance == null) {
                    sInstance = new ToolServiceManager(context);
                }
            }
        }
        return sInstance;
    }

    private ToolServiceManager(Context context) {
    }

    /**
     * 返回已连接服务的binder，未连接时为null
     */
    public <S> S getServiceBinder(Class<S> cls) {
        // cls is not used for any check and the cast is unchecked, so a wrong type only fails as a
        // ClassCastException where the caller uses the result. The result is null before
        // onServiceConnected and after a stop or disconnect.
        if (mBinder == null) {
            return null;
        }
        return (S) mBinder;
    }

    public ServiceConnection getServiceConnection() {
        return mConnection4Client;
    }

    public boolean isTalnoRenServiceStarted() {
        return mTalnoRenServiceStarted;
    }

    /**
     * The client receives onServiceConnected only if it is set before the service connects.
     */
    public ToolServiceManager setConnection4Client(ServiceConnection connection) {
        mConnection4Client = connection;
        return this;
    }

    public void setIsLiving(boolean isLiving) {
        this.isLiving = isLiving;
    }

    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            L.info(TAG, "onServiceConnected:" + isLiving);

            mBinder = service;
            if (mConnection4Client != null) {
                mConnection4Client.onServiceConnected(name, service);
            }
        }

        /**
         * 服务断开时重置状态并通知客户端
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
            L.info(TAG, "onServiceDisconnected");
            // Releasing the binding and clearing the started flag lets the next startTalnoRenService
            // bind again. The client connection is dropped after being notified, so it must be set
            // again before rebinding.
            ArkValue.gContext.unbindService(mServiceConnection);
            mTalnoRenServiceStarted = false;
            isLiving = false;
            mBinder = null;
            if (mConnection4Client != null) {
                mConnection4Client.onServiceDisconnected(name);
                mConnection4Client = null;
            }
            DisableOperationMonitor.getInstance().stopMonitor();
        }
    };


    /**
     * 绑定浮层服务
     * @param intent 服务的intent
     * @return 当前实例，便于链式调用
     */
    public ToolServiceManager startTalnoRenService(Intent intent) {
        if (mTalnoRenServiceStarted) {
            L.info(TAG, "tool service has already started.");
            return this;
        }
        // bindService returns false when the service cannot be bound. In that case the flag stays
        // false and the monitor is not started, so a later call can try again.
        mTalnoRenServiceStarted = ArkValue.gContext.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
        if (mTalnoRenServiceStarted) {
            DisableOperationMonitor.getInstance().startMonitor();
        }
        return this;
    }

    /**
     * 解绑浮层服务
     */
    public void stopTalnoRenService() {
        L.info(TAG, "stopTalnoRenService...%s", mTalnoRenServiceStarted);
        // The flag keeps a second call, or a call after a disconnect has already unbound, from
        // unbinding again. The client connection is not told about this stop.
        if (mTalnoRenServiceStarted) {
            mTalnoRenServiceStarted = false;
            mBinder = null;
            ArkValue.gContext.unbindService(mServiceConnection);
            DisableOperationMonitor.getInstance().stopMonitor();
        }
    }
}
