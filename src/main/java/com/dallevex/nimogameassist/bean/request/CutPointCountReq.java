/*
 * Request for the cut point count that sends no parameters of its own; toMap returns a new empty
 * mutable map on each call, with key type 1.
 */
package com.dallevex.nimogameassist.bean.request;

import com.dallevex.nimogameassist.core.http.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取切点数
 *
 */
public class CutPointCountReq extends BaseRequest {

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> maps = new HashMap<>();
        return maps;
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
