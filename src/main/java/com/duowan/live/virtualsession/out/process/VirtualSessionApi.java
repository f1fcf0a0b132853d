/*
 * Lets the host plug in its own log, image, toast, context, thread and key-value config
 * implementations. Each setter passes its argument to the matching delegate class's static
 * setImpl, so the choice applies process-wide.
 */
package com.duowan.live.virtualsession.out.process;

import com.dallevex.live.virtualbase.delegate.IVirtualContext;
import com.dallevex.live.virtualbase.delegate.IVirtualImage;
import com.dallevex.live.virtualbase.delegate.IVirtualKVConfig;
import com.dallevex.live.virtualbase.delegate.IVirtualLog;
import com.dallevex.live.virtualbase.delegate.IVirtualThreadDelegate;
import com.dallevex.live.virtualbase.delegate.IVirtualToast;
import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;
import com.dallevex.live.virtualbase.delegate.VirtualImageDelegate;
import com.dallevex.live.virtualbase.delegate.VirtualKVConfig;
import com.dallevex.live.virtualbase.delegate.VirtualLog;
import com.dallevex.live.virtualbase.delegate.VirtualThreadDelegate;
import com.dallevex.live.virtualbase.delegate.VirtualToast;

public class VirtualSessionApi {
    public static void setIVirtualLog(IVirtualLog log) {
        VirtualLog.setImpl(log);
    }

    public static void setVirtualImageDelegate(IVirtualImage impl) {
        VirtualImageDelegate.setImpl(impl);
    }

    public static void setIVirtualToast(IVirtualToast toast) {
        VirtualToast.setImpl(toast);
    }

    /**
     * Set independently of the Context passed to VirtualSession.init; neither call sets the other.
     */
    public static void setIVirtualContext(IVirtualContext context) {
        VirtualContextDelegate.setImpl(context);
    }

    public static void setIVirtualThreadDelegate(IVirtualThreadDelegate delegate) {
        VirtualThreadDelegate.setImpl(delegate);
    }

    public static void setIVirtualKVConfig(IVirtualKVConfig kvConfig) {
        VirtualKVConfig.setImpl(kvConfig);
    }
}
