/*
 * Builds the parameters for listing an anchor's guessing topics, sending the anchor id with the
 * current user's id, token and version.
 */
package com.dallevex.nimogameassist.bean.request.guessing;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

public class GuessingTopicListRequest extends BaseRequest {

    private long anchorId;
    private UserInfo userInfo;

    public GuessingTopicListRequest(long anchorId, UserInfo userInfo) {
        super();
        this.anchorId = anchorId;
        this.userInfo = userInfo;
    }

    @Override
    public Map<String, Object> toMap() {
        HashMap<String, Object> params = new HashMap<>();
        // Both ids are sent as strings. The user id, token and version are looked up in NLoginApi
        // each time toMap runs rather than taken from userInfo.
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
