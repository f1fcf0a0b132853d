/*
 * Plain Serializable bean of nine private room fields, with a getter and a setter for each and no
 * other logic. Java serialization writes and reads these fields directly, and the setters accept
 * any value, including null strings.
 */
package com.dallevex.nimo.minebase.bean;

import java.io.Serializable;

public class DemandRoomInfoBean implements Serializable{

    /**
     * A fixed serialVersionUID keeps instances serialized by one build readable by another as long
     * as the field set stays compatible; changing it makes old serialized data fail to load.
     */
    private static final long serialVersionUID = 3984059003230458049L;

    /**
     * Numeric fields default to 0 and strings to null; nothing here checks their ranges.
     */
    private long id;
    private long anchorId;//主播的uid
    private long roomType;
    private String roomTypeName;
    private int fansCount;
    private int liveStreamStatus;
    private String roomTheme;
    private String anchorAvatarUrl;
    private int templateType;

    public String getAnchorAvatarUrl() {
        return anchorAvatarUrl;
    }

    public long getAnchorId() {
        return anchorId;
    }

    public int getFansCount() {
        return fansCount;
    }

    public long getId() {
        return id;
    }

    public int getLiveStreamStatus() {
        return liveStreamStatus;
    }

    public String getRoomTheme() {
        return roomTheme;
    }

    public long getRoomType() {
        return roomType;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public int getTemplateType() {
        return templateType;
    }

    public void setAnchorAvatarUrl(String anchorAvatarUrl) {
        this.anchorAvatarUrl = anchorAvatarUrl;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLiveStreamStatus(int liveStreamStatus) {
        this.liveStreamStatus = liveStreamStatus;
    }

    public void setRoomTheme(String roomTheme) {
        this.roomTheme = roomTheme;
    }

    public void setRoomType(long roomType) {
        this.roomType = roomType;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }


}
