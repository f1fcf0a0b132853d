/*
 * Declares a smaller callback set than IVirtualStartCallBack, covering only start errors, upstream
 * status and the UE image list. All three are abstract, so every implementer must handle each one.
 */
package com.dallevex.live.virtual3d.session.callback;

import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageInterface;
import com.dallevex.live.virtual3d.virtualimage.event.VirtualUpStreamStatusNoticeArk;
import com.dallevex.live.virtualbase.util.VirtualNoProguard;

public interface IVirtualStartCallBackBase extends VirtualNoProguard {

    /**
     * 开启直播，错误处理
     *
     *
     */
    void onHandleStartCloudGameError(VirtualImageInterface.StartCloudGameError msg);


    /**
     * 上行状态
     *
     *
     */
    void onHandleUpStreamNotice(VirtualUpStreamStatusNoticeArk upStatusArk);


    /**
     *  获取服装列表
     * @param GetVirtualUE4ImageListEvent
     */
    void onHandleUEImageData(VirtualImageInterface.GetVirtualUE4ImageListEvent GetVirtualUE4ImageListEvent);


}
