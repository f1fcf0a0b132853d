/*
 * Produces header-style entries for opening the commission web page. The common commission fields
 * are serialized to one JSON string under X-Nimo-Auth, next to a fixed app source and protocol
 * version.
 */
package com.dallevex.nimogameassist.bean.request.pay;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.dallevex.nimo.login.server.bean.UserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 佣金中心页面跳转请求
 */

public class CommissionH5Request extends CommissionRequest {

    private static final String NIMO_AUTH = "X-Nimo-Auth";
    private static final String NIMO_APP = "X-Nimo-App";
    private static final String NIMO_VERSION = "X-Nimo-Version";

    /**
     * 参考KEY
     */
    private static final String NIMO_APP_SOURCE = "ANDROID_STREAMER";

    public CommissionH5Request(@NonNull UserInfo userInfo) {
        super(userInfo);
    }

    @Override
    public Map<String, String> toMap() {
        Gson gson = new Gson();
        Map<String, String> requestMap = new HashMap<>();
        // The parent's fields appear only inside this JSON string, not as separate entries of the
        // returned map.
        requestMap.put(NIMO_AUTH, gson.toJson(super.toMap()));
        requestMap.put(NIMO_APP, NIMO_APP_SOURCE);
        requestMap.put(NIMO_VERSION, "1");

        return requestMap;
    }
}
