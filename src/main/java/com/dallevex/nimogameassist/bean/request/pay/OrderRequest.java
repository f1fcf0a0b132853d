/*
 * Builds a payment order request. The constructor stores the token, the user and the product and
 * payment fields. toMap extends the base map, so the user fields are present whenever a non-null
 * user is passed in.
 */
package com.dallevex.nimogameassist.bean.request.pay;

import com.dallevex.nimo.login.server.bean.UserInfo;

import java.util.Map;
import java.util.UUID;

public class OrderRequest extends OrderBaseRequest {


    private String token;
    private String businessId;
    private String payChannelId;
    private String amount;
    private String currencyType;
    private String productId;
    private String productName;

    public OrderRequest(String token, UserInfo userInfo, String productId, String productName, String businessId, String payChannelId, String amount, String currencyType) {
        this.token = token;
        // Assigning the inherited field is what makes the base toMap add the user ids, token and
        // version.
        this.userInfo = userInfo;
        this.payChannelId = payChannelId;
        this.amount = amount;
        this.currencyType = currencyType;
        this.productId = productId;
        this.productName = productName;
        this.businessId = businessId;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> requestMap = super.toMap();

        // A new random UUID object, not a string, is generated on each toMap call, so two calls on
        // the same order send different device ids.
        requestMap.put("deviceId", UUID.randomUUID());
        requestMap.put("token", token);
        requestMap.put("businessId", businessId);
        requestMap.put("payChannelId", payChannelId);
        requestMap.put("amount", amount);
        // The currency and product id are sent under shorter keys than their field names.
        requestMap.put("currency", currencyType);
        requestMap.put("prodId", productId);
        requestMap.put("productName", productName);
        return requestMap;
    }
}
