/*
 * Service that hands the anchor SDK an AnchorSdkApiImpl binder and decides, on unbind and on
 * destroy, whether to let go. Both hooks use the same test: BizPushProxy must report no live
 * stream and NimoAIDLHelper.isUserExist must be true. When it passes, onUnbind stops the service
 * and onDestroy kills the whole process. Otherwise both leave it running.
 */
package com.dallevex.nimogameassist.api.service.remote;

import android.content.Intent;
import android.os.IBinder;
import android.os.Process;

import com.dallevex.nimogameassist.api.NimoAIDLHelper;
import com.dallevex.nimogameassist.api.base.service.BaseAIDLService;
import com.dallevex.nimogameassist.base.api.log.NLog;

import biz.melvirex.BizPushProxy;

/**
 * @description： 给主播端sdk使用的service
 */
public class AnchorSdkRemoteService extends BaseAIDLService {

    private static final String TAG = "AnchorSdkRemoteService";

    @Override
    protected IBinder getBinder() {
        NLog.debug(TAG, "getBinder");
        // Each stub writes only to shared static stores, so a fresh instance per call loses
        // nothing.
        return new AnchorSdkApiImpl();
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, so it finishes before the process may be killed.
        super.onDestroy();
        if (!BizPushProxy.getInstance().isLiving() && NimoAIDLHelper.isUserExist) {
            NLog.info(TAG, "退出主播进程！！！！！！！！！！！！！！");
            NLog.info(TAG, "live-end onDestroy 退出主播进程成功 " + "isLiving() :" + BizPushProxy.getInstance().isLiving() + "isUserExist:" + NimoAIDLHelper.isUserExist + "  pid:" + Process.myPid());
            // Killing this pid ends every component in the process, not just this service.
            Process.killProcess(Process.myPid());
        }else{
            NLog.info(TAG, "live-end onDestroy 退出主播进程失败 " + "isLiving() :" + BizPushProxy.getInstance().isLiving() + "isUserExist:" + NimoAIDLHelper.isUserExist + "  pid:" + Process.myPid());
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        NLog.info(TAG, "onUnbind！！！！！！！！！！！！！！");
        NLog.info(TAG, "NimoAIDLHelper.isUserExist:" + NimoAIDLHelper.isUserExist);
        NLog.info(TAG, "!BizPushProxy.instance().isLiving()" + !BizPushProxy.getInstance().isLiving());
        if (!BizPushProxy.getInstance().isLiving() && NimoAIDLHelper.isUserExist) {
            NLog.info(TAG, "live-end onUnbind 解绑主播进程成功 " + "isLiving() :" + BizPushProxy.getInstance().isLiving() + "isUserExist:" + NimoAIDLHelper.isUserExist + "  pid:" + Process.myPid());
            // stopSelf leads to onDestroy, which checks the same condition again before it kills
            // the process.
            stopSelf();
        }else{
            new StringBuilder()
                    .append("live-end onUnbind 解绑主播进程失败 isLiving() :")
                    .append(BizPushProxy.getInstance().isLiving())
                    .append("isUserExist:").append(NimoAIDLHelper.isUserExist)
                    .append("  pid:").append(Process.myPid());
        }
        return super.onUnbind(intent);
    }
}
