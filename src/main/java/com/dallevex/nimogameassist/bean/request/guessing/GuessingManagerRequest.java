/*
 * Builds the parameters for a guessing request about one anchor that carries only the anchor id,
 * the token and a version.
 */
package com.dallevex.nimogameassist.bean.request.guessing;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

public class GuessingManagerRequest extends BaseRequest {

    private long anchorId;
    private UserInfo userInfo;

    public GuessingManagerRequest(long anchorId, UserInfo userInfo) {
        super();
        this.anchorId = anchorId;
        this.userInfo = userInfo;
    }

    @Override
    public Map<String, Object> toMap() {
        // Unlike the other guessing requests, this one sends no user id and reads the version from
        // userInfo, so userInfo must be non-null when toMap runs.
        HashMap<String, Object> params = new HashMap<>();
        params.put("anchorId", String.valueOf(anchorId));
        params.put("bizToken", NLoginApi.getToken2());
        params.put("version", userInfo.version);
        return params;
    }

    @Override
    public int getKeyType() {
        return 0;
    }
}
