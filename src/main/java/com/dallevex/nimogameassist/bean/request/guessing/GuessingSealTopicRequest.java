/*
 * Builds the parameters for sealing one guess, identified by guess id and anchor, on behalf of the
 * user in the given user info.
 */
package com.dallevex.nimogameassist.bean.request.guessing;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

public class GuessingSealTopicRequest extends BaseRequest {

    private long anchorId;
    private long guessId;
    private UserInfo userInfo;

    public GuessingSealTopicRequest(long anchorId, long guessId, UserInfo userInfo) {
        super();
        this.anchorId = anchorId;
        this.guessId = guessId;
        this.userInfo = userInfo;
    }

    @Override
    public Map<String, Object> toMap() {
        HashMap<String, Object> params = new HashMap<>();
        // guessId stays a long and anchorId becomes a string. Unlike most guessing requests here,
        // the user id and version come from userInfo, which therefore must be non-null.
        params.put("guessId", guessId);
        params.put("anchorId", String.valueOf(anchorId));
        params.put("udbUserId", String.valueOf(userInfo.udbUserId));
        params.put("bizToken", NLoginApi.getToken2());
        params.put("version", userInfo.version);
        return params;
    }

    @Override
    public int getKeyType() {
        return 0;
    }
}
