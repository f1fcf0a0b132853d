/*
 * Holds the fields of a report about one barrage message and flattens them into a map for sending,
 * with key type 1. Callers fill it through setters, and toMap reads the fields at call time. A
 * field that was never set goes out as a null value, not as a missing key.
 */
package com.dallevex.nimo.repository.living_room.request;

import huya.com.network.base.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

public class BarrageReportRequest extends BaseRequest {

    /**
     * Stays at this default unless setBusinessCode replaces it, so callers that never call the
     * setter all send the same code.
     */
    private String businessCode = "120001";
    /**
     * 内容
     */
    private String content;
    /**
     * 发送时间
     */
    private Long absMessageTime;
    /**
     * 发送弹幕的用户ID
     */
    private Long uid;

    private String uniqueId;

    /**
     * Kept as an opaque string and passed through unchanged in the "returnData" entry.
     */
    private String returnData;

    public void setAbsMessageTime(Long absMessageTime) {
        this.absMessageTime = absMessageTime;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReturnData(String returnData) {
        this.returnData = returnData;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Builds a new HashMap on each call, so changes to the returned map do not reach the request.
     * HashMap accepts null values, so a null boxed absMessageTime or uid is sent as null.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> params = new HashMap<>();
        params.put("businessCode", businessCode);
        params.put("content", content);
        params.put("absMessageTime", absMessageTime);
        params.put("uid", uid);
        params.put("uniqueId", uniqueId);
        params.put("returnData", returnData);
        return params;
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
