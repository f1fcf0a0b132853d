/*
 * Extends OrderBaseRequest's parameters with the business id whose balance is being asked for.
 */
package com.dallevex.nimogameassist.bean.request.pay;

import androidx.annotation.NonNull;

import com.dallevex.nimo.login.server.bean.UserInfo;

import java.util.Map;

/**
 * Balance request of one account business (for example "1004" gems, "1041" bonus gems).
 */
public class BalanceRequest extends OrderBaseRequest {

    private final String businessId;

    public BalanceRequest(@NonNull UserInfo userInfo, String businessId) {
        // Stores the user in the field inherited from OrderBaseRequest so that it is set before
        // any toMap call.
        this.userInfo = userInfo;
        this.businessId = businessId;
    }

    @Override
    public Map<String, Object> toMap() {
        // Starts from the parent's map so its entries are kept; a parent entry keyed businessId
        // would be overwritten by the next line.
        Map<String, Object> requestMap = super.toMap();
        requestMap.put("businessId", businessId);
        return requestMap;
    }
}
