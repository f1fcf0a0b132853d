/*
 * Builds the parameters for a fan ranking request for a room, anchor and game. Values come from
 * the setters, and the user ids are added from UserMgr when toMap is called.
 */
package com.dallevex.nimo.component.rank.repository.request;

import com.dallevex.nimo.login.manager.UserMgr;

import huya.com.network.base.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

public class FanRankRequest extends BaseRequest {
    /**
     * 房间id
     */
    long roomId;
    /**
     * 主播id
     */
    long anchorId;
    /**
     * 游戏id
     */
    long gameId;

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    @Override
    public int getKeyType() {
        return 0;
    }

    @Override
    public boolean requiredEncode() {
        return false;
    }

    @Override
    public Map<String, Object> toMap() {
        // Each call builds a new map. Unset ids go out as 0, and the user ids reflect the login
        // state at the time of the call.
        Map<String, Object> params = new HashMap<>();

        params.put("roomId", roomId);
        params.put("userId", UserMgr.getInstance().getUserId());
        params.put("udbUserId", UserMgr.getInstance().getUserUdbId());
        params.put("anchorId", anchorId);
        params.put("gameId", gameId);
        return params;
    }

}
