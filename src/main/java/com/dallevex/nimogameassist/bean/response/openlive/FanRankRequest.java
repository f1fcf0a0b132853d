/*
 * Builds the query parameters for a fan-ranking call. Callers set the anchor, game and room ids
 * through the setters, and toMap then adds the logged-in user's ids. Any id left unset is sent as
 * 0.
 */
package com.dallevex.nimogameassist.bean.response.openlive;

import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

public class FanRankRequest extends BaseRequest {
    long anchorId;
    long gameId;
    long roomId;

    public FanRankRequest() {
    }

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
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        // The user ids are read from NLoginApi on every toMap call rather than stored, so the map
        // reflects whoever is logged in when it is built.
        map.put("userId", NLoginApi.getUserInfo2().userId);
        map.put("udbUserId", NLoginApi.getUserUdbId());
        map.put("anchorId", anchorId);
        map.put("gameId", gameId);
        return map;
    }

    @Override
    public int getKeyType() {
        return 0;
    }
}
