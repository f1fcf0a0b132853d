/*
 * Builds the parameters for deleting one guessing topic template, identified by its template id,
 * for the current user.
 */
package com.dallevex.nimogameassist.bean.request.guessing;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

public class GuessingDeleteTopicRequest extends BaseRequest {

    private UserInfo userInfo;
    private long anchorGuessTemplateId;

    public GuessingDeleteTopicRequest(long anchorGuessTemplateId, UserInfo userInfo) {
        super();
        this.anchorGuessTemplateId = anchorGuessTemplateId;
        this.userInfo = userInfo;
    }

    @Override
    public Map<String, Object> toMap() {
        HashMap<String, Object> params = new HashMap<>();
        // The template id is sent as a long, while the user id is turned into a string. The user
        // id, token and version all come from NLoginApi when toMap runs.
        params.put("anchorGuessTemplateId", anchorGuessTemplateId);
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
