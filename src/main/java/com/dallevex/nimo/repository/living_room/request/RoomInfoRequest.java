/*
 * Builds the parameters for a room info lookup. The public fields mRoomId and mAnchorId are read
 * as they stand, so any field left unset is sent as 0. The user id is fetched from ILiveApi when
 * toMap runs.
 */
package com.dallevex.nimo.repository.living_room.request;

import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.live_api.ILiveApi;

import huya.com.network.base.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

public class RoomInfoRequest extends BaseRequest {

    public long mRoomId;
    public long mAnchorId;

    private ILiveApi iLiveApi = null;

    /**
     * Resolves ILiveApi once at construction, and toMap uses it later; FeatureManager must be able
     * to supply it by then.
     */
    public RoomInfoRequest(){
        iLiveApi = (ILiveApi) FeatureManager.getFeature(ILiveApi.class);
    }


    @Override
    public Map<String, Object> toMap() {
        Map<String,Object> params = new HashMap<>();
        params.put("roomId", mRoomId);
        params.put("anchorId", mAnchorId);
        // Read on every toMap call, not cached, so a request built earlier still picks up the user
        // id that is current when it is sent.
        params.put("userId", iLiveApi.getCommonUserInfo().getUserId());
        return params;
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
