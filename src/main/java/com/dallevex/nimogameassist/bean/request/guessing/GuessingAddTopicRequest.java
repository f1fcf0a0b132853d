/*
 * Builds the parameters for adding a guessing topic with two answer items to an anchor's room. The
 * topic fields come from the constructor; the caller's id, token and version are read from
 * NLoginApi.
 */
package com.dallevex.nimogameassist.bean.request.guessing;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

public class GuessingAddTopicRequest extends BaseRequest {

    private UserInfo userInfo;
    private int currencyType;
    private String title;
    private String item1;
    private String item2;
    private int sealAfter;
    private long roomId;
    private long anchorId;

    public GuessingAddTopicRequest(int currencyType, String title,
                                   String item1, String item2, int sealAfter,
                                   long roomId, long anchorId, UserInfo userInfo) {
        super();
        this.currencyType = currencyType;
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
        // Numbers are sent in mixed forms: currencyType stays an integer, while sealAfter, roomId
        // and anchorId become strings, so a sealAfter of 300 is sent as "300".
        HashMap<String, Object> params = new HashMap<>();
        params.put("currencyType", currencyType);
        params.put("title", title);
        params.put("item1", item1);
        params.put("item2", item2);
        params.put("sealAfter", sealAfter + "");
        params.put("roomId", roomId + "");
        params.put("anchorId", String.valueOf(anchorId));
        // The caller's id and version come from NLoginApi when toMap runs, not from the userInfo
        // given to the constructor.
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
