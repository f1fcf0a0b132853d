/*
 * Builds the query parameters for a rank request. The setters store the room, anchor and game ids,
 * and toMap merges them with the current user's ids, which are read from UserMgr each time it is
 * called.
 */
package com.dallevex.nimo.repository.rank.request;

import com.dallevex.nimo.login.manager.UserMgr;

import huya.com.network.base.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

public class RankRequest extends BaseRequest {
    protected Map<String, Object> params;
    long roomId;
    long anchorId;
    long gameId;

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    @Override
    public Map<String, Object> toMap() {
        // A new map is built on every call, so ids set after an earlier toMap show up in the next
        // one. Ids that were never set are sent as 0.
        params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("userId", UserMgr.getInstance().getUserId());
        params.put("udbUserId", UserMgr.getInstance().getUserUdbId());
        params.put("anchorId", anchorId);
        params.put("gameId", gameId);
        return params;
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
