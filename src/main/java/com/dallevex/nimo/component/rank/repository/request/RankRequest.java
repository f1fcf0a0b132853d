/*
 * Builds the parameters for a ranking request covering a room, anchor and game. toMap also adds
 * the current user's ids and the app language id, and keeps the result in a protected field.
 */
package com.dallevex.nimo.component.rank.repository.request;

import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.utils.LanguageUtil;

import huya.com.network.base.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 排行榜
 */

public class RankRequest extends BaseRequest {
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

    /**
     * This field holds the map from the most recent toMap call and is null before the first call.
     */
    protected Map<String, Object> params;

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
        return 1;
    }

    @Override
    public Map<String, Object> toMap() {
        // The map is replaced rather than reused, so a map returned earlier is not changed by a
        // later call.
        params = new HashMap<>();

        params.put("roomId", roomId);
        params.put("userId", UserMgr.getInstance().getUserId());
        params.put("udbUserId", UserMgr.getInstance().getUserUdbId());
        params.put("anchorId", anchorId);
        params.put("gameId", gameId);
        // The app language id is read from LanguageUtil on each call.
        params.put("appLang", LanguageUtil.getAppLanguageId());
        return params;
    }

}
