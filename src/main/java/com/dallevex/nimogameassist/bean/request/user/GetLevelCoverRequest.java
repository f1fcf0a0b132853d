/*
 * Requests the level cover of the logged-in anchor, optionally narrowed to one game type.
 */
package com.dallevex.nimogameassist.bean.request.user;

import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.udb.udbsystem.request.BaseAccountRequest;

import java.util.Map;

public class GetLevelCoverRequest extends BaseAccountRequest {
    public long gameType;
    @Override
    protected void setParams(Map<String, Object> params) {
        params.put("anchorId", NLoginApi.getUserUdbId());
        // Only positive values are sent. A gameType of 5 adds the key, while the default 0 or a
        // negative value leaves it out.
        if (gameType > 0) {
            params.put("gameType", gameType);

        }
    }

    public GetLevelCoverRequest() {
        super();
    }


    public GetLevelCoverRequest(long gameType) {
        super();
        this.gameType = gameType;
    }

}
