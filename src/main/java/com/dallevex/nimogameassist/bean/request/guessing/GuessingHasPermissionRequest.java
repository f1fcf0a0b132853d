/*
 * Builds the parameters for a guessing query about one anchor, sending the anchor id with the
 * current user's id, token and version.
 */
package com.dallevex.nimogameassist.bean.request.guessing;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

public class GuessingHasPermissionRequest extends BaseRequest {

    private long anchorId;
    private UserInfo userInfo;

    public GuessingHasPermissionRequest(long anchorId, UserInfo userInfo) {
        super();
        this.anchorId = anchorId;
        this.userInfo = userInfo;
    }

    @Override
    public Map<String, Object> toMap() {
        HashMap<String, Object> params = new HashMap<>();
        // Both ids are sent as strings, so anchor 42 is sent as "42". The user values are read
        // from NLoginApi when toMap runs, not from userInfo.
        params.put("anchorId", String.valueOf(anchorId));
        params.put("udbUserId", String.valueOf(NLoginApi.getUserUdbId()));
        params.put("bizToken", NLoginApi.getToken2());
        params.put("version", NLoginApi.getVersion());
        return params;
    }

    @Override
    public int getKeyType() {
        return 0;
    }
}
