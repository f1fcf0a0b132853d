package com.dallevex.nimogameassist.bean.request;

import com.dallevex.nimogameassist.core.http.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Request of the version check: the terminal type (2 is Android) and the app language.
 */
public class UpdateVersionReq extends BaseRequest {
    public int terminalType;
    public String language;

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("terminalType", terminalType);
        map.put("language", language);
        return map;
    }
}
