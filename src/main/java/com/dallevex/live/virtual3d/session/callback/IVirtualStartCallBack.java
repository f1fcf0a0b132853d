package com.dallevex.live.virtual3d.session.callback;

import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageInterface;
import com.dallevex.live.virtual3d.virtualimage.event.VirtualUpStreamStatusNoticeArk;
import com.dallevex.live.virtualbase.util.VirtualNoProguard;

/**
 * 启动session回调
 */
public abstract class IVirtualStartCallBack implements VirtualNoProguard {

    /**
     * 开启直播，错误处理
     *
     *
     */
    public abstract void onHandleStartCloudGameError(VirtualImageInterface.StartCloudGameError msg);

    /**
     * 开启直播，成功处理
     *
     *
     */
    public abstract void onHandleStartCloudGameSuccess(VirtualImageInterface.StartCloudGameSuccess startSuccess);


    /**
     * 上行状态
     *
     *
     */
    public abstract void onHandleUpStreamNotice(VirtualUpStreamStatusNoticeArk upStatusArk);

    /**
     * 切换上传类型
     *
     *
     */
    public abstract boolean switchToHyUploadType(String streamUrl);

    /**
     *  获取服装列表
      * @param GetVirtualUE4ImageListEvent
     */
    public void onHandleUEImageData(VirtualImageInterface.GetVirtualUE4ImageListEvent GetVirtualUE4ImageListEvent){};

    /**
     * 判断极端情况
     * @param badNetWorkJudgeByHeartTime
     */
    public void onHandleBadNetWork(VirtualImageInterface.BadNetWorkJudgeByHeartTime badNetWorkJudgeByHeartTime){};


    /**
     * 开启直播服务器无效
     * @param msg
     */
    public void onHandleReStartCloudGame(VirtualImageInterface.RestartCloudGame msg){};


}
