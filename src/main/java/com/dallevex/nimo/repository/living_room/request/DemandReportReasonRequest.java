/*
 * Builds the parameters for reporting a video with a reason code and free-text detail. Identity
 * fields are not stored on the object: toMap reads them from the current user info at call time,
 * so the latest login state is used. The fixed client type is 4 and the key type is 1.
 */
package com.dallevex.nimo.repository.living_room.request;

import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.live_api.ILiveApi;
import com.dallevex.nimo.provider.Commons;

import huya.com.network.base.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

public class DemandReportReasonRequest extends BaseRequest {
    private String detail;
    private int reason;

    private String roomTypeName;//	游戏名称
    private String videoId;

    /**
     * Looked up once in the constructor and reused by every toMap call.
     */
    private ILiveApi iLiveApi = null;

    /**
     * Resolves ILiveApi through FeatureManager while the object is built, so the feature must be
     * available before the request is created.
     */
    public DemandReportReasonRequest(){
        iLiveApi = (ILiveApi) FeatureManager.getFeature(ILiveApi.class);
    }

    public String getDetail() {
        return detail;
    }

    public int getReason() {
        return reason;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * Calls getCommonUserInfo once and reads several values from that one object, so the bizToken,
     * user id and version all come from the same snapshot. The same udbUserId is sent under both
     * "udbUserId" and "reportUid". If setReason was never called, reason is sent as 0.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("clientType", 4);
        Commons.UserInfo commonUserInfo = iLiveApi.getCommonUserInfo();
        paramsMap.put("bizToken", commonUserInfo.getBizToken());
        paramsMap.put("udbUserId",commonUserInfo.getUdbUserId());
        paramsMap.put("reportUid",commonUserInfo.getUdbUserId());
        paramsMap.put("detail", detail);
        paramsMap.put("reason", reason);
        paramsMap.put("roomTypeName",roomTypeName);
        paramsMap.put("version",commonUserInfo.getUdbVersion());
        paramsMap.put("videoId",videoId);
        return paramsMap;
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
