/*
 * Builds the parameters for editing an existing guessing topic template. It sends the same title,
 * two items, seal time, room and anchor as the add request, plus the id of the template being
 * changed.
 */
package com.dallevex.nimogameassist.bean.request.guessing;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

public class GuessingUpdateTopicRequest extends BaseRequest {

    private UserInfo userInfo;
    private int currencyType;
    private long anchorGuessTemplateId;
    private String title;
    private String item1;
    private String item2;
    private int sealAfter;
    private long roomId;
    private long anchorId;

    public GuessingUpdateTopicRequest(int currencyType, long anchorGuessTemplateId,
                                      String title, String item1, String item2, int sealAfter,
                                      long roomId, long anchorId, UserInfo userInfo) {
        super();
        this.currencyType = currencyType;
        this.anchorGuessTemplateId = anchorGuessTemplateId;
        this.title = title;
        this.item1 = item1;
        this.item2 = item2;
        this.sealAfter = sealAfter;
        this.roomId = roomId;
        this.anchorId = anchorId;
        this.userInfo = userInfo;
    }

    @Override
    public Map<String, Object> toMap() {
        // Value types follow the add request: currencyType and the template id stay numbers, while
        // sealAfter, roomId and anchorId become strings, so room 1001 is sent as "1001".
        HashMap<String, Object> params = new HashMap<>();
        params.put("currencyType", currencyType);
        params.put("anchorGuessTemplateId", anchorGuessTemplateId);
        params.put("title", title);
        params.put("item1", item1);
        params.put("item2", item2);
        params.put("sealAfter", sealAfter + "");
        params.put("roomId", roomId + "");
        params.put("anchorId", String.valueOf(anchorId));
        // The user id, token and version are read from NLoginApi when toMap runs, rather than from
        // the userInfo passed to the constructor.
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
