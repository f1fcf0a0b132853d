/*
 * Splash-image request that sends no parameters: toMap returns a fresh empty map and the key type
 * is fixed at 1.
 */
package com.dallevex.nimogameassist.bean.splash;

import com.dallevex.nimogameassist.core.http.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取闪图的接口
 */

public class FlashViewReq extends BaseRequest{
    @Override
    public Map<String, Object> toMap() {
        return new HashMap<>();
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
