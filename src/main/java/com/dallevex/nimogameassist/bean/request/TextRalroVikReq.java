/*
 * Builds the parameters for a text report, taking the reporter's id from the current user info in
 * NLoginApi.
 */
package com.dallevex.nimogameassist.bean.request;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

/**
 * 文字直播投诉
 *
 * ClassName TextRalroVikReq
 */

public class TextRalroVikReq extends BaseRequest {
    /**
     * The caller sets both fields before calling toMap; each goes into the map as it is, null
     * included.
     */
    public String textFrom;
    public String content;

    @Override
    public Map<String, Object> toMap() {

        UserInfo userInfo = NLoginApi.getUserInfo2();

        Map<String, Object> map = new HashMap<>();

        //新建举报
        map.put("businessCode", 36002);
        map.put("content", content);
        // Stamped with the current time in milliseconds each time toMap runs.
        map.put("absMessageTime", System.currentTimeMillis());
        map.put("uid", userInfo == null ? 0 : userInfo.udbUserId);
        // Prefixes the user id with 36002: user 123 gives "36002123", and no user info gives
        // "360020", which matches uid 0.
        map.put("uniqueId", "36002" + (userInfo == null ? 0 : userInfo.udbUserId));

        map.put("textFrom", textFrom);
        map.put("returnData", "watermark");
        return map;
    }

    @Override
    public int getKeyType() {
        return 1;
    }

}
