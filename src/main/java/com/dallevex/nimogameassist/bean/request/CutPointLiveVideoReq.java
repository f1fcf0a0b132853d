package com.dallevex.nimogameassist.bean.request;

import com.dallevex.nimogameassist.udb.udbsystem.request.BaseAccountRequest;

import java.util.Map;

/**
 * Request of cutting a clip from the live video: the anchor, the start point (sent as roomId),
 * the clip's title and subtitle and the business type.
 */
public class CutPointLiveVideoReq extends BaseAccountRequest {
    private long anchorId;
    private long roomId;
    private String title;
    private String subTitle;
    private int businessType;

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    @Override
    protected void setParams(Map<String, Object> map) {
        map.put("anchorId", anchorId);
        map.put("roomId", roomId);
        map.put("title", title);
        map.put("subTitle", subTitle);
        map.put("businessType", businessType);
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
