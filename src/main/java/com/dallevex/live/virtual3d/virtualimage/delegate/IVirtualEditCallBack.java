/*
 * Callback contract that VirtualEditDelegate forwards edit-flow results to. Each method takes one
 * result pack and returns a boolean, which VirtualEditDelegate ignores.
 */
package com.dallevex.live.virtual3d.virtualimage.delegate;

import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageInterface;

/**
 * TODO : 编辑形象回调接口
 */
public interface IVirtualEditCallBack {
    boolean onUpdateVirtualIdolInfoResponse(VirtualImageInterface.UpdateVirtualIdolInfoResponse pack);
    boolean onGetVirtualIdolInfoSuccess(VirtualImageInterface.GetVirtualIdolInfoSuccess pack);
    boolean onSaveVirtualIdolInfoSuccess(VirtualImageInterface.SaveVirtualIdolInfoSuccess pack);
}
