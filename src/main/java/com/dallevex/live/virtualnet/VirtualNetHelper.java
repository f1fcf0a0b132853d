/*
 * Requests the switchable resources of one virtual actor over the wup network layer and hands the
 * result to the caller's callback. loadVirtualActorInfo fills a request with the actor id and
 * type. It wraps the request in an anonymous subclass of the request function, whose overrides
 * forward success or failure, and starts it. The callback may be null, in which case the outcome
 * is only logged.
 */
package com.dallevex.live.virtualnet;

import com.android.volley.VolleyError;
import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolSwitchableResourceReq;
import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolSwitchableResourceRsp;
import com.dallevex.live.HUYA.dress.jce.VirtualJceUilt;
import com.dallevex.live.virtualbase.delegate.TalmeViaUserContext;
import com.dallevex.live.virtualbase.delegate.VirtualLog;
import com.dallevex.live.virtualnet.wup.callback.VirtualDressDataCallBack;
import com.dallevex.live.virtualnet.wup.function.GetVirtualIdolSwitchableResourceFunction;

public class VirtualNetHelper {
    private static final String TAG = "VirtualNetHelper";
    private static String KEY_GAME = "virtual_model_game";
    private static String KEY_COMMON = "virtual_model_common";

    /**
     * 发起请求，获取虚拟形象信息
     */
    public static void loadVirtualActorInfo(int iActorId, String sActorType, VirtualDressDataCallBack callBack) {
        VirtualLog.info(TAG, "loadVirtualActorInfo request");
        TalmeViaUserContext.getProvider();
        GetVirtualIdolSwitchableResourceReq req = VirtualJceUilt.createGetVirtualIdolSwitchableResourceReq();
        req.iActorId = iActorId;
        req.sActorType = sActorType;
        // Each override calls super first, so the function's own handling runs before the callback
        // is told.
        GetVirtualIdolSwitchableResourceFunction function = new GetVirtualIdolSwitchableResourceFunction(req) {
            @Override
            public void onError(VolleyError error) {
                super.onError(error);
                if (callBack != null) {
                    callBack.onFail();
                }
                VirtualLog.info(TAG, "loadVirtualActorInfo onError=" + error.getMessage());
            }

            @Override
            public void onResponse(GetVirtualIdolSwitchableResourceRsp response, boolean fromCache) {
                super.onResponse(response, fromCache);
                if (callBack != null) {
                    callBack.onResponse(response);
                }
                VirtualLog.info(TAG, "loadVirtualActorInfo onResponse");
            }
        };
        // The result arrives later through the overrides above, not as a return value of this
        // method.
        function.execute();
    }
}
