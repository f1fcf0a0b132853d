/*
 * Builds the parameter map for a rank query from three ids set by the caller, plus the current
 * user's ids read from UserMgr.
 */
package com.dallevex.nimo.minebase.bean;

import com.dallevex.nimo.login.manager.UserMgr;

import huya.com.network.base.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

public class RankRequest extends BaseRequest {
    long roomId;
    long anchorId;
    long gameId;
    protected Map<String, Object> params;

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
        // A new map is made on every call and stored in params, so the user ids reflect whoever is
        // logged in when toMap runs, not when the ids were set.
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
