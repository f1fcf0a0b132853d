/*
 * Holds the fixed query of one journal request and turns it into a parameter map, taking the
 * parent's map and adding five keys to it.
 */
package com.dallevex.nimogameassist.bean.commission.charge;

import androidx.annotation.NonNull;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.bean.request.pay.OrderBaseRequest;

import java.util.Map;

/**
 * Journal (account details) request of one currency account: income type, page and the paging
 * direction from pageId.
 */
public class ChargeAccountDetailsRequest extends OrderBaseRequest {

    private final String currency;
    private final int incomeType;
    private final int pageIndex;
    private final int pageId;
    private final String direction;

    public ChargeAccountDetailsRequest(@NonNull UserInfo userInfo, String currency, int incomeType, int pageIndex,
                                       int pageId, String direction) {
        // userInfo is a field inherited from OrderBaseRequest and is assigned here directly rather
        // than passed to a parent constructor.
        this.userInfo = userInfo;
        this.currency = currency;
        this.incomeType = incomeType;
        this.pageIndex = pageIndex;
        this.pageId = pageId;
        this.direction = direction;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> requestMap = super.toMap();
        // These puts run after the parent builds its map, so any key the parent already set under
        // one of these names is replaced; incomeType, pageIndex and pageId go in boxed as Integer.
        requestMap.put("currency", currency);
        requestMap.put("incomeType", incomeType);
        requestMap.put("pageIndex", pageIndex);
        requestMap.put("pageId", pageId);
        requestMap.put("direction", direction);
        return requestMap;
    }
}
