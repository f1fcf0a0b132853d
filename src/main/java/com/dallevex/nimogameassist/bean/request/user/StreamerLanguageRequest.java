/*
 * Requests streamer language data with no parameters: toMap returns a new, empty HashMap on each
 * call, and getKeyType returns 1.
 */
package com.dallevex.nimogameassist.bean.request.user;

import com.dallevex.nimogameassist.core.http.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

public class StreamerLanguageRequest extends BaseRequest {
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> params = new HashMap<>();
        return params;
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
