/*
 * A BaseJsInfo subtype that bundles the live room's details behind plain getters and setters:
 * theme, anchor, game and room ids, lcid, room type name, the presenter-linking flag and a
 * business type. Unset ids read 0, unset Strings read null and the flag reads false.
 */
package com.dallevex.nimogameassist.bean.live;

import com.dallevex.nimogameassist.bean.webview.BaseJsInfo;

/**
 * Description : 这个类描述的是直播间相关信息
 */
public class H5LivingRoomInfo extends BaseJsInfo {
    /**
     * 房间主题
     */
    private String roomTheme;
    /**
     * 主播 ID
     */
    private long anchorid;
    /**
     * 语言 ID
     */
    private String lcid;
    /**
     * 游戏ID
     */
    private long gameid;
    /**
     * 房间 ID
     */
    private long roomid;
    /**
     * 房间类型名称
     */
    private String roomTypeName;
    /**
     * 主播是否正在上麦
     */
    private boolean isPresenterLinking;
    /**
     * 业务类型
     */
    private int businessType;

    /**
     * businessType is a bare int with no set of allowed values defined here; an unset object
     * returns 0.
     */
    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public boolean isPresenterLinking() {
        return isPresenterLinking;
    }

    public void setPresenterLinking(boolean presenterLinking) {
        isPresenterLinking = presenterLinking;
    }

    public long getAnchorid() {
        return anchorid;
    }

    public void setAnchorid(long anchorid) {
        this.anchorid = anchorid;
    }

    public long getGameid() {
        return gameid;
    }

    /**
     * lcid is kept as a String here, whereas LcidModel stores lcid as a long, so matching the two
     * needs a conversion.
     */
    public String getLcid() {
        return lcid;
    }

    public void setLcid(String lcid) {
        this.lcid = lcid;
    }

    public void setGameid(long gameid) {
        this.gameid = gameid;
    }

    public String getRoomTheme() {
        return roomTheme;
    }

    public void setRoomTheme(String roomTheme) {
        this.roomTheme = roomTheme;
    }

    public long getRoomid() {
        return roomid;
    }

    public void setRoomid(long roomid) {
        this.roomid = roomid;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }
}
