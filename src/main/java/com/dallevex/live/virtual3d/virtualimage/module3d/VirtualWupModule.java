/*
 * Fetches a push stream name from the server and uses it to start the cloud-game live flow in game
 * or assistant mode. getPushStreamName builds a request from APP_KEY and the user's uid and runs
 * it. On error the flow continues with an empty name; on a response it continues only while the
 * virtual session is still started. onHandleGetStreamName stores the name, asks the callback
 * whether to switch upload type, and branches on isGame. Game mode starts the cloud game, selects
 * the model by name and reports success. Assistant mode starts the cloud game, then either selects
 * an old image or restores idol parameters, depending on whether the model bean has idol info.
 */
package com.dallevex.live.virtual3d.virtualimage.module3d;

import com.android.volley.VolleyError;
import com.duowan.HUYA.UserId;
import com.dallevex.live.virtual3d.bean.HUYA.GetPushStreamNameReq;
import com.dallevex.live.virtual3d.bean.HUYA.GetPushStreamNameRsp;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaMyVirtualActorIdolInfo;
import com.dallevex.live.virtual3d.session.bean.VirtualInput3DParam;
import com.dallevex.live.virtual3d.session.bean.VirtualStart3DParam;
import com.dallevex.live.virtual3d.session.callback.IVirtualStartCallBack;
import com.dallevex.live.virtual3d.session.helper.VirtualSession3DParamHelper;
import com.dallevex.live.virtual3d.virtualimage.VirtualImageManager;
import com.dallevex.live.virtual3d.virtualimage.TalmeViaStatusManager;
import com.dallevex.live.virtual3d.virtualimage.delegate.TalmeViaConfigDelegate;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualModifyImageManager;
import com.dallevex.live.virtual3d.virtualimage.wup.GetPushStreamNameWup;
import com.dallevex.live.virtualbase.bean.VirtualBeanBase;
import com.dallevex.live.virtualbase.bean.SellaTia3DBean;
import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;
import com.dallevex.live.virtualbase.delegate.VirtualLog;

public class VirtualWupModule {
    private static final String TAG = "VirtualWupModule";
    /**
     * 67 in debuggable builds and 66 otherwise; it is sent as the first request field.
     */
    private static final int APP_KEY = VirtualContextDelegate.debuggable() ? 67 : 66;

    public static void getPushStreamName(final VirtualInput3DParam param, final IVirtualStartCallBack callBack) {

        // userId is dereferenced just below, so a null here throws before any request is made.
        UserId userId = TalmeViaConfigDelegate.getUserId();
        VirtualLog.info(TAG, "VirtualImageModule getPushStreamName  request ing");
        GetPushStreamNameReq getPushStreamNameReq = new GetPushStreamNameReq(APP_KEY, userId.lUid, 1);
        GetPushStreamNameWup mPushStreamNameWup = new GetPushStreamNameWup(getPushStreamNameReq) {
            @Override
            public void onError(VolleyError error) {
                super.onError(error);
                VirtualLog.error(TAG, "VirtualImageModule getPushStreamName->onError:%s", error);
                // The error path does not check whether the session is still started and proceeds
                // with an empty name.
                onHandleGetStreamName(param, callBack, "");
            }

            @Override
            public void onResponse(GetPushStreamNameRsp getPushStreamNameRsp, boolean isFromCache) {
                super.onResponse(getPushStreamNameRsp, isFromCache);
                VirtualLog.info(TAG, "VirtualImageModule getPushStreamName->onResponse... ", (getPushStreamNameRsp == null ? "null" : getPushStreamNameRsp.toString()));
                // A null response also yields an empty name.
                String streamName = getPushStreamNameRsp == null ? "" : getPushStreamNameRsp.sStreamName;
                VirtualLog.info(TAG, "streamName = "+streamName);
                boolean isStartSessionVirtual = TalmeViaStatusManager.getInstance().isStartSessionVirtual();
                VirtualLog.info(TAG, "VirtualImageModule getPushStreamName startSessionVirtual =" + isStartSessionVirtual);
                // If the session stopped before the reply arrived, nothing is stored and the
                // callback is never asked.
                if(!isStartSessionVirtual)
                    return;
                onHandleGetStreamName(param, callBack, streamName);
            }
        };
        mPushStreamNameWup.execute();
    }

    private static void onHandleGetStreamName(VirtualInput3DParam param, IVirtualStartCallBack callBack, String streamName) {
        // The name is stored before the callback check, so it stays set even when the callback
        // declines.
        TalmeViaConfigDelegate.setVirtual3DStreamName(streamName);
        // getVirtualStart3DParam is dereferenced here unchecked, so it must be non-null at this
        // point.
        boolean isGame = param.getVirtualStart3DParam().isGame();

        // A null callback, or a false return from switchToHyUploadType, ends the flow here.
        if (callBack != null && callBack.switchToHyUploadType(streamName)) {
            if (isGame) {
                handlerStartGameLive(param, streamName);
            } else {
                handlerStartZhushouLive(param, streamName);
            }
        }
    }

    /**
     * 后面逻辑： 助手模式的逻辑
     *
     * @param param  虚拟形象信息
     * @param stream 流的名字
     */
    private static void handlerStartZhushouLive(VirtualInput3DParam param, String stream) {
        VirtualStart3DParam virtualStart3DParam = param.getVirtualStart3DParam();
        SellaTia3DBean sellaTia3DBean = param.getSellaTia3DBean();

        if (virtualStart3DParam != null) {
            // The background name comes from getVirtualBKG3DBean, which must be non-null.
            VirtualImageManager.startCloudGame(param.getVirtualBKG3DBean().name, stream, param.getVirtualStart3DParam().extraParam, param.getVirtualStart3DParam().isGame());
            // 此条件是否是，是否是真虚拟人，助手模式中真假虚拟人是分治的
            int isTrueVirtual = 0;
            String virtualName = "";
            if (sellaTia3DBean != null) {
                virtualName = sellaTia3DBean.name;
                if (sellaTia3DBean.getIdolInfo() != null) {
                    isTrueVirtual = 1;
                }
            }

            if (isTrueVirtual == 0) {
                // For a non-idol model, the old image is selected only when the start parameters
                // are not adding a new one.
                if (!virtualStart3DParam.isAddNew()) {
                    VirtualImageManager.selectOldImage(virtualName);
                }
            } else if (isTrueVirtual != 0) {
                // 登录连接成功，启动直播，选择之前该虚拟形象的参数即可
                HuyaMyVirtualActorIdolInfo newParam = VirtualSession3DParamHelper.getActorDataFromServerBean(sellaTia3DBean.getIdolInfo());
                if (newParam != null) {
                    VirtualModifyImageManager.selectImageAfterConnectUE4(newParam);
                } else {
                    VirtualLog.info(TAG, "param.getSellaTia3DBean().getIdolInfo() == null");
                }
            }

        }
    }

    /**
     * 后面逻辑： 游戏模式的逻辑
     *
     * @param param  虚拟形象信息
     * @param stream 流的名字
     */
    private static void handlerStartGameLive(VirtualInput3DParam param, String stream) {
        VirtualStart3DParam virtualStart3DParam = param.getVirtualStart3DParam();
        VirtualBeanBase ModelModel3DParam = param.getSellaTia3DBean();
        VirtualBeanBase BKGModel3DParam = param.getVirtualBKG3DBean();

        if (virtualStart3DParam != null) {
            // Both beans are dereferenced without null checks.
            String modelName = ModelModel3DParam.getName();
            String bkgName = BKGModel3DParam.getName();
            VirtualImageManager.startCloudGame(bkgName, stream, virtualStart3DParam.getExtraParam(), true);
            VirtualImageManager.selectOldImage(modelName);
            // Success is reported right after the selection calls return.
            VirtualImageManager.startLiveSuccess();
        }
    }


}
