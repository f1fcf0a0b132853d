/*
 * Forwards each of the three edit results to a single registered IVirtualEditCallBack. When none
 * is set the result is silently dropped. The boolean the callback returns is discarded.
 */
package com.dallevex.live.virtual3d.virtualimage.delegate;

import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageInterface;

/**
 * TODO : 虚拟形象编辑入口，模块内调用辅助类
 */
public class VirtualEditDelegate {
    /**
     * This is held strongly until setImpl replaces it. Passing null turns all three forwards into
     * no-ops.
     */
    private static IVirtualEditCallBack impl;

    public static void onUpdateVirtualIdolInfoResponse(VirtualImageInterface.UpdateVirtualIdolInfoResponse pack)  {
        if (impl != null) {
            impl.onUpdateVirtualIdolInfoResponse(pack);
        }
    }

    public static void onGetVirtualIdolInfoSuccess(VirtualImageInterface.GetVirtualIdolInfoSuccess pack) {
        if (impl != null) {
            impl.onGetVirtualIdolInfoSuccess(pack);
        }
    }

    public static void onSaveVirtualIdolInfoSuccess(VirtualImageInterface.SaveVirtualIdolInfoSuccess pack) {
        if (impl != null) {
            impl.onSaveVirtualIdolInfoSuccess(pack);
        }
    }

    public static void setImpl(IVirtualEditCallBack impl) {
        VirtualEditDelegate.impl = impl;
    }
}
