/*
 * No-op implementation of IVirtualStartCallBack with empty bodies for its four abstract methods,
 * so a subclass needs to override only the notifications it uses.
 */
package com.dallevex.live.virtual3d.session.callback;

import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageInterface;
import com.dallevex.live.virtual3d.virtualimage.event.VirtualUpStreamStatusNoticeArk;

public class VirtualStartCallBackWrapper extends IVirtualStartCallBack {
    @Override
    public void onHandleStartCloudGameError(VirtualImageInterface.StartCloudGameError msg) {

    }

    @Override
    public void onHandleStartCloudGameSuccess(VirtualImageInterface.StartCloudGameSuccess startSuccess) {

    }

    @Override
    public void onHandleUpStreamNotice(VirtualUpStreamStatusNoticeArk upStatusArk) {

    }

    @Override
    public boolean switchToHyUploadType(String streamUrl) {
        // The default is always false; a subclass must override this method to report true.
        return false;
    }
}
