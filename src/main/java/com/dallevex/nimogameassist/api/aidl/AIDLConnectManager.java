/*
 * Singleton that binds to AnchorSdkRemoteService through a ServiceManager, holds the resulting
 * IAnchorSdkApi proxy and passes connection events on to an IAnchorInitCallback. init must run
 * first, because it creates the ServiceManager; until then startAnchorService does nothing. When
 * the binder arrives, afterConnectService publishes the proxy, reports onInitialized(0) and
 * launches any Intent saved by cacheNavIntent. stopAnchorService unbinds and then runs the same
 * disconnect path that a lost connection triggers.
 */
package com.dallevex.nimogameassist.api.aidl;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.dallevex.nimogameassist.aidl.IAnchorSdkApi;
import com.dallevex.nimogameassist.api.IAnchorInitCallback;
import com.dallevex.nimogameassist.api.base.service.IServiceStateCallback;
import com.dallevex.nimogameassist.api.base.service.ServiceManager;
import com.dallevex.nimogameassist.api.service.remote.AnchorSdkRemoteService;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.utils.ActivityLauncher;

import java.util.concurrent.atomic.AtomicReference;

@Keep
public class AIDLConnectManager implements IServiceStateCallback {

    /**
     * Holder idiom: the JVM creates sInstance on the first call to instance(), and class
     * initialization is thread-safe.
     */
    private static class AIDLConnectManagerHolder {
        static AIDLConnectManager sInstance = new AIDLConnectManager();
    }

    public static AIDLConnectManager instance() {
        return AIDLConnectManagerHolder.sInstance;
    }

    /**
     * Guards init, proxy reads, startAnchorService and cacheNavIntent; the connect and disconnect
     * callbacks do not take it and depend on mProxy being volatile.
     */
    private static final Object mLock = new Object();
    @NonNull
    private ServiceManager mServiceManager;
    private IAnchorInitCallback mIAnchorInitCallback;
    private Context mAppContext;
    // 在程序还未初始化完毕的情况下，缓存要启动的intent
    private final AtomicReference<Intent> mNavIntent = new AtomicReference<>();
    /**
     * Volatile because the callbacks write it outside mLock while getProxy and isProxyOk read it
     * under the lock.
     */
    private volatile IAnchorSdkApi mProxy;

    /**
     * True only while stopAnchorService runs, because that method ends by calling
     * afterDisconnectConnectService, which clears the flag.
     */
    private volatile boolean mIsStopping;

    public boolean isProxyOk() {
        synchronized (mLock) {
            if (mProxy == null) {
                NLog.info("isProxyOk mProxy == null");
            }
            return mProxy != null;
        }
    }

    /**
     * Calling this again replaces the ServiceManager, so the old instance's bound state is no
     * longer consulted; false means binding happens on the calling thread.
     */
    public void init(Context context, IAnchorInitCallback iAnchorInitCallback) {
        synchronized (mLock) {
            mAppContext = context;
            mIAnchorInitCallback = iAnchorInitCallback;
            final Intent intent = new Intent(context, AnchorSdkRemoteService.class);

            mServiceManager = new ServiceManager(intent, false, this);
        }

    }

    public IAnchorSdkApi getProxy() {
        synchronized (mLock) {
            return mProxy;
        }
    }

    @Override
    public void afterConnectService(IBinder service) {
        mProxy = IAnchorSdkApi.Stub.asInterface(service);
        final IAnchorInitCallback iAnchorInitCallback = mIAnchorInitCallback;
        if (iAnchorInitCallback != null) {
            iAnchorInitCallback.onInitialized(0);
        }
        //应用初始化完毕后，启动前面缓存的Intent
        final Intent navIntent = mNavIntent.getAndSet(null);
        if (navIntent != null) {
            ActivityLauncher.safeStartActivity(mAppContext, navIntent);
        }
    }

    //service掉了触发，可以在这时重启service
    @Override
    public void afterDisconnectConnectService() {
        mProxy = null;
        final IAnchorInitCallback iAnchorInitCallback = this.mIAnchorInitCallback;
        if (iAnchorInitCallback != null) {
            iAnchorInitCallback.onDisconnected();
        }
        mIsStopping = false;
    }

    /**
     * Binds only when not already connected, and onStartInitialize fires only when isNotify is
     * true.
     */
    public void startAnchorService(Context context, boolean isNotify) {
        synchronized (mLock) {
            if (mServiceManager != null && !mServiceManager.isConnectService()) {
                if (isNotify && mIAnchorInitCallback != null) {
                    mIAnchorInitCallback.onStartInitialize();
                }
                mServiceManager.startAnchorService(context);
            }
        }
    }

    //关闭service
    public void stopAnchorService(Context context) {
        mIsStopping = true;
        if (mServiceManager != null) {
            mServiceManager.stopAnchorService(context);
        }
        // Run directly because Android does not call onServiceDisconnected for an explicit unbind.
        afterDisconnectConnectService();
    }

    public boolean isStopping() {
        return mIsStopping;
    }


    /**
     * 缓存启动app的intent
     */
    public void cacheNavIntent(Intent intent) {
        synchronized (mLock) {
            mNavIntent.set(intent);
        }
    }

}
