/*
 * Single entry point for installing implementations into the module's four holders. Each setter
 * replaces whatever its holder had before. The parameters share one name, but each has a different
 * type.
 */
package com.dallevex.live.virtual3d.virtualimage.delegate;

import com.dallevex.live.virtual3d.virtualimage.VirtualImageManager;
import com.dallevex.live.virtual3d.virtualimage.helper.IVirtualCodeHelper;

public class VirtualDelegateManager {
    public static void setIVirtualEditCallBack(IVirtualEditCallBack mIVirtualEditCallBack) {
        VirtualEditDelegate.setImpl(mIVirtualEditCallBack);
    }

    /**
     * Unlike the other three setters, this passes the helper to VirtualImageManager instead of to
     * a delegate class in this package.
     */
    public static void setIVirtualCodeHelper(IVirtualCodeHelper mIVirtualEditCallBack) {
        VirtualImageManager.setIVirtualCodeHelper(mIVirtualEditCallBack);
    }

    public static void setITalmeViaConfigDelegate(ITalmeViaConfigDelegate mIVirtualEditCallBack) {
        TalmeViaConfigDelegate.setImpl(mIVirtualEditCallBack);
    }

    public static void setIVirtualStatistics(IVirtualStatistics mIVirtualEditCallBack) {
        VirtualStatistics.setImpl(mIVirtualEditCallBack);
    }
}
