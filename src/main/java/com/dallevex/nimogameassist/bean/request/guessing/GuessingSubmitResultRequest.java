/*
 * Builds the parameters for submitting the winning item of one guess for an anchor. It combines
 * the constructor values with the current user's id, token and version.
 */
package com.dallevex.nimogameassist.bean.request.guessing;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

public class GuessingSubmitResultRequest extends BaseRequest {

    private long udbUserId;
    private String winner;
    private long guessId;
    private long anchorId;
    private UserInfo userInfo;

    public GuessingSubmitResultRequest(String winner,
                                       long udbUserId, long guessId, long anchorId, UserInfo userInfo) {
        super();
        this.winner = winner;
        this.udbUserId = udbUserId;
        this.guessId = guessId;
        this.anchorId = anchorId;
        this.userInfo = userInfo;
    }

    @Override
    public Map<String, Object> toMap() {
        HashMap<String, Object> params = new HashMap<>();
        // winner is sent as given and guessId as a long, while anchorId becomes a string, so 42 is
        // sent as "42".
        params.put("winner", winner);
        params.put("guessId", guessId);
        params.put("anchorId", String.valueOf(anchorId));
        // The caller's id and version come from NLoginApi when toMap runs, not from the udbUserId
        // or userInfo held by this request.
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
