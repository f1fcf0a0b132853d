/*
 * Manages binding to a single service Intent. startAnchorService binds either directly or on
 * TaskExecutor. AnchorServiceConnection reports connect and disconnect to an
 * IServiceStateCallback, and a DeathRecipient linked to the binder reports binder death the same
 * way. isConnectService is the shared state: it is set when a bind is requested or the service
 * connects, and cleared on unbind, disconnect or death, all under one lock.
 */
package com.dallevex.nimogameassist.api.base.service;

import concurrent.TaskExecutor;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.dallevex.nimogameassist.base.api.log.NLog;

public class ServiceManager {

    /**
     * Static, so every ServiceManager instance shares this one lock.
     */
    private static final Object mLock = new Object();
    /**
     * Set as soon as a bind is requested, so repeated start calls before onServiceConnected do not
     * bind twice.
     */
    private boolean isConnectService;
    private boolean asyncStartService = false;
    @NonNull
    private Intent mServiceIntent;
    private AnchorServiceConnection mAnchorServiceConnection;

    private IServiceStateCallback mIServiceStateCallback;
    private IInterface mProxy;

    public ServiceManager(Intent intent, boolean asyncStartService, IServiceStateCallback iServiceStateCallback) {
        isConnectService = false;
        this.asyncStartService = asyncStartService;
        mServiceIntent = intent;
        mIServiceStateCallback = iServiceStateCallback;
    }


    /**
     * Runs on a binder thread when the remote process dies and reports that through the same
     * callback as a normal disconnect.
     */
    private final IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            synchronized (mLock) {
                if (mProxy != null) {
                    mProxy.asBinder().unlinkToDeath(deathRecipient, 0);
                    mProxy = null;
                    isConnectService = false;
                }
                if (mIServiceStateCallback != null) {
                    mIServiceStateCallback.afterDisconnectConnectService();
                }
            }
        }
    };

    private final class AnchorServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            NLog.info("AnchorApi", "onServiceConnected:" + service.toString());
            synchronized (mLock) {
                try {
                    // linkToDeath throws RemoteException if the binder is already dead; that is
                    // only printed, and the connection is still marked as connected.
                    service.linkToDeath(deathRecipient, 0);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                isConnectService = true;
                if (mIServiceStateCallback != null) {
                    mIServiceStateCallback.afterConnectService(service);
                }
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (mLock) {
                NLog.info("AnchorApi", "onServiceDisconnected1");
                mProxy = null;
                isConnectService = false;
                if (mIServiceStateCallback != null) {
                    mIServiceStateCallback.afterDisconnectConnectService();
                }
                NLog.info("AnchorApi", "onServiceDisconnected");
            }

        }
    }

    public boolean isConnectService() {
        return isConnectService;
    }

    public void startAnchorService(final Context context) {
        // The flag set in the constructor decides whether binding runs on TaskExecutor or on the
        // calling thread.
        if (asyncStartService) {
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    realStartService(context);
                }
            });
        } else {
            realStartService(context);
        }
    }

    private void realStartService(Context context) {
        synchronized (mLock) {
            if (isConnectService) {
                return;
            }
            if (mAnchorServiceConnection == null) {
                mAnchorServiceConnection = new AnchorServiceConnection();
            }
            // Set before bindService so a second call made while the bind is pending returns
            // early.
            isConnectService = true;
            NLog.info("AnchorApi", "bindService");
            context.bindService(mServiceIntent, mAnchorServiceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    public void stopAnchorService(Context context) {
        synchronized (mLock) {
            // Unbinds only when the flag is set, because unbindService throws for a connection
            // that is not bound.
            if (isConnectService) {
                if (mAnchorServiceConnection != null) {
                    isConnectService = false;
                    NLog.info("AnchorApi", "unbindService");
                    context.unbindService(mAnchorServiceConnection);
                }
            }
        }
    }


}
