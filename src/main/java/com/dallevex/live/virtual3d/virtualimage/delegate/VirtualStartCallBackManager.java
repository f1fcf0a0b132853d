/*
 * Dispatches cloud-game start events to up to two listeners. A strongly held IVirtualStartCallBack
 * receives all five event kinds. A weakly held IVirtualStartCallBackBase receives only the
 * upstream notice, UE image data and start-error events. Where both are notified, the strong
 * listener is always called first. Either listener may be absent, in which case its calls are
 * skipped.
 */
package com.dallevex.live.virtual3d.virtualimage.delegate;

import com.dallevex.live.virtual3d.session.callback.IVirtualStartCallBack;
import com.dallevex.live.virtual3d.session.callback.IVirtualStartCallBackBase;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageInterface;
import com.dallevex.live.virtual3d.virtualimage.event.VirtualUpStreamStatusNoticeArk;

import java.lang.ref.WeakReference;

public class VirtualStartCallBackManager {
    /**
     * The weak reference does not keep the listener alive. Once the listener is collected, get()
     * returns null and dispatch to it stops with no unregister call.
     */
    private static WeakReference<IVirtualStartCallBackBase> weakImpl;

    private static IVirtualStartCallBack impl;

    /**
     * The start-success event goes only to the strong listener. The weak listener never sees it.
     */
    public static void onHandleStartCloudGameSuccess(VirtualImageInterface.StartCloudGameSuccess evt) {
        if (impl != null) {
            impl.onHandleStartCloudGameSuccess(evt);
        }
    }

    public static void onHandleReStartCloudGame(VirtualImageInterface.RestartCloudGame evt) {
        if (impl != null) {
            impl.onHandleReStartCloudGame(evt);
        }
    }

    public static void onHandleUpStreamNotice(VirtualUpStreamStatusNoticeArk evt) {
        if (impl != null) {
            impl.onHandleUpStreamNotice(evt);
        }
        // weakImpl itself stays null until setWeakImpl is first called, so both the field and its
        // referent are checked.
        IVirtualStartCallBackBase weak = weakImpl != null ? weakImpl.get() : null;
        if (weak != null) {
            weak.onHandleUpStreamNotice(evt);
        }
    }

    public static void onHandleUEImageData(VirtualImageInterface.GetVirtualUE4ImageListEvent evt) {
        if (impl != null) {
            impl.onHandleUEImageData(evt);
        }
        IVirtualStartCallBackBase weak = weakImpl != null ? weakImpl.get() : null;
        if (weak != null) {
            weak.onHandleUEImageData(evt);
        }
    }

    public static void onHandleStartCloudGameError(VirtualImageInterface.StartCloudGameError evt) {
        if (impl != null) {
            impl.onHandleStartCloudGameError(evt);
        }
        IVirtualStartCallBackBase weak = weakImpl != null ? weakImpl.get() : null;
        if (weak != null) {
            weak.onHandleStartCloudGameError(evt);
        }
    }

    public static void setWeakImpl(IVirtualStartCallBackBase impl) {
        // Every call wraps its argument in a new WeakReference, replacing the previous one.
        // setWeakImpl(null) yields a reference whose get() returns null.
        VirtualStartCallBackManager.weakImpl = new WeakReference<>(impl);
    }

    public static void setImpl(IVirtualStartCallBack impl) {
        VirtualStartCallBackManager.impl = impl;
    }

    /**
     * Like start success and restart, the bad-network event reaches only the strong listener.
     */
    public static void onHandleBadNetWork(VirtualImageInterface.BadNetWorkJudgeByHeartTime event) {
        if (impl != null) {
            impl.onHandleBadNetWork(event);
        }
    }
}
