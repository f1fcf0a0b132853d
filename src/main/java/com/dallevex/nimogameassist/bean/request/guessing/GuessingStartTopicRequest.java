/*
 * Builds the parameters for starting guesses from a set of template ids for the current user.
 */
package com.dallevex.nimogameassist.bean.request.guessing;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

public class GuessingStartTopicRequest extends BaseRequest {

    private long udbUserId;
    private String[] anchorGuessTemplateIds;
    private UserInfo userInfo;

    public GuessingStartTopicRequest(long udbUserId, String[] anchorGuessTemplateIds, UserInfo userInfo) {
        super();
        this.udbUserId = udbUserId;
        this.anchorGuessTemplateIds = anchorGuessTemplateIds;
        this.userInfo = userInfo;
    }

    @Override
    public Map<String, Object> toMap() {
        HashMap<String, Object> params = new HashMap<>();
        // The array goes into the map as the array object itself, without being joined into a
        // string.
        params.put("anchorGuessTemplateIds", anchorGuessTemplateIds);
        // The user id sent is the one NLoginApi returns when toMap runs, not the udbUserId passed
        // to the constructor.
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
