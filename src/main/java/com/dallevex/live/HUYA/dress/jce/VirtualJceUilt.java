/*
 * Builds request objects for the virtual idol resource calls. Each factory creates a fresh request
 * and fills its tId with the current user id from TalmeViaUserContext.
 */
package com.dallevex.live.HUYA.dress.jce;

import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolResourceReq;
import com.dallevex.live.virtualbase.constant.VirtualBusTypeUtil;
import com.dallevex.live.virtualbase.delegate.TalmeViaUserContext;

/**
 * 用于构造请求jce的工具类
 */

public class VirtualJceUilt {
    /**
     * 获取通用形象列表
     */
    public static GetVirtualIdolCommResourceReq createGetVirtualIdolCommResourceReq() {
        GetVirtualIdolCommResourceReq req = new GetVirtualIdolCommResourceReq();
        // Reads the user from TalmeViaUserContext at call time, so build a new request after
        // the user changes.
        req.tId = TalmeViaUserContext.getUserId();
        return req;
    }

    /**
     * 随机换装
     */
    public static GetVirtualIdolRandomSwitchableActorReq createGetVirtualIdolRandomSwitchableActorReq() {
        // Each call returns a distinct object, so a caller can change one request without
        // affecting another.
        GetVirtualIdolRandomSwitchableActorReq req = new GetVirtualIdolRandomSwitchableActorReq();
        req.tId = TalmeViaUserContext.getUserId();
        return req;
    }

    public static GetVirtualIdolResourceConfigReq createGetVirtualIdolResourceConfigReq() {
        GetVirtualIdolResourceConfigReq req = new GetVirtualIdolResourceConfigReq();
        req.tId = TalmeViaUserContext.getUserId();
        return req;
    }

    public static GetVirtualIdolResourceReq createGetVirtualIdolResourceReq() {
        GetVirtualIdolResourceReq req = new GetVirtualIdolResourceReq();
        // The user id is set only when VirtualBusTypeUtil.isInnerApi() returns true. Otherwise tId
        // keeps whatever default GetVirtualIdolResourceReq gives it.
        if(VirtualBusTypeUtil.isInnerApi()){
            req.tId = TalmeViaUserContext.getUserId();
        }
        return req;
    }

    public static GetVirtualIdolSwitchableResourceReq createGetVirtualIdolSwitchableResourceReq() {
        GetVirtualIdolSwitchableResourceReq req = new GetVirtualIdolSwitchableResourceReq();
        req.tId = TalmeViaUserContext.getUserId();
        return req;
    }
}
