/*
 * Re-sends each virtual-idol edit result object through ArkUtils.send. Every callback returns
 * false once its sends are done.
 */
package com.duowan.live.virtual.impl;

import android.text.TextUtils;

import com.duowan.auk.ArkUtils;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageInterface;
import com.dallevex.live.virtual3d.virtualimage.delegate.IVirtualEditCallBack;

public class VirtualEditCallBackImpl implements IVirtualEditCallBack {

    /**
     * The delete response is sent on unchanged, like the fetch and update results.
     */
    public boolean onDeleteVirtualIdolResponse(VirtualImageInterface.DeleteVirtualIdolResponse res) {
        ArkUtils.send(res);
        return false;
    }

    @Override
    public boolean onGetVirtualIdolInfoSuccess(VirtualImageInterface.GetVirtualIdolInfoSuccess success) {
        ArkUtils.send(success);
        return false;
    }

    @Override
    public boolean onSaveVirtualIdolInfoSuccess(VirtualImageInterface.SaveVirtualIdolInfoSuccess success) {
        // For a saved idol with a non-null, non-empty sId, a ClickOtherImage event carrying that
        // id is sent before the success object itself.
        if (!TextUtils.isEmpty(success.sId)) {
            ArkUtils.send(new VirtualImageInterface.ClickOtherImage(success.sId));
        }
        // The success object is sent whether or not sId was empty.
        ArkUtils.send(success);
        return false;
    }

    @Override
    public boolean onUpdateVirtualIdolInfoResponse(VirtualImageInterface.UpdateVirtualIdolInfoResponse response) {
        ArkUtils.send(response);
        return false;
    }
}
