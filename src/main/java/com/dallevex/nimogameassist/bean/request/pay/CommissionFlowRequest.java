/*
 * Builds the request for the fund flow details of one order. The user id and version are read from
 * NLoginApi on each toMap call, with 0L and "0" used when no user info is available.
 */
package com.dallevex.nimogameassist.bean.request.pay;

import dimens.AppInfo;

import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

/**
 * 佣金中心资金流明细请求
 */

public class CommissionFlowRequest extends OrderBaseRequest {

    private String orderId = null;

    public CommissionFlowRequest(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> requestMap = new HashMap<>();
        // Checks the login user info for null before reading it. A logged-out state sends 0L
        // instead of throwing.
        requestMap.put("udbUserId", NLoginApi.getUserInfo2() != null ?NLoginApi.getUserInfo2().udbUserId.longValue() : 0L);
        requestMap.put("bizToken", NLoginApi.getToken2());
        requestMap.put("orderId", orderId);
        requestMap.put("version", NLoginApi.getUserInfo2() != null ?NLoginApi.getUserInfo2().version : "0");
        // The app version is the version name looked up through the application context.
        requestMap.put("appVersion",AppInfo.getVersionName(App.get()));
        requestMap.put("requestSource", "Android");
        return requestMap;
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
