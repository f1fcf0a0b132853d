/*
 * Holds the reply describing one room as plain data: an envelope of code, message and a DataBean
 * with the room's anchor, status, counts and screenshots. Every method only reads or replaces one
 * field, so nothing is derived or validated. Three string fields start as an empty string instead
 * of null, while the other object fields, the screenshot list among them, stay null until set.
 * Several fields are typed as Object, so their runtime type depends on whoever fills them.
 */
package com.dallevex.nimogameassist.bean.response;

import com.calnorel.wup.nimo_buss.RoomScreenshotsView;

import java.util.List;

/**
 * Unlike NewFollowListRsp, this class carries no Keep annotation.
 */
public class RoomInfoRsp {

    /**
     * A String here, whereas NewFollowListRsp stores its code as an int, so status checks differ
     * between the two replies.
     */
    private String code;
    /**
     * Null until setData is called; callers should check it before reading any room field.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Flat record for one room; apart from the screenshot list, it holds no nested beans.
     */
    public static class DataBean {

        private long id;
        /**
         * Typed as Object, like follow, fanCount, isDeleted and roomNumbering, so callers must
         * check the runtime type before casting.
         */
        private Object userId;
        private long lcid;
        private String lcidText;
        private int roomSort;
        /**
         * Both timestamps are stored as long values exactly as given; nothing here converts or
         * compares them.
         */
        private long createdTime;
        private long updatedTime;
        private int onlineStatus;
        private long anchorId;
        private String roomTypeName;
        private String anchorName;
        private String anchorAvatarUrl;
        private String anchorAnnouncement;
        private String roomTheme;
        private Object follow;
        private int liveStreamStatus;
        /**
         * viewerNum is a plain int, while fanCount is an Object, so reading the two counts needs
         * different handling.
         */
        private int viewerNum;
        private Object fanCount;
        private Object isDeleted;
        /**
         * Starts as an empty string, so getAlise() returns "" rather than null when nothing was
         * set.
         */
        private String alise="";
        private Object roomNumbering;
        private int roomType;
        /**
         * Elements are RoomScreenshotsView, not the nested ScreenShotDataBean below; the list
         * stays null until set and the getter returns that same reference.
         */
        private List<RoomScreenshotsView> roomScreenshots;
        /**
         * Both announce fields start as an empty string, so they read as "" rather than null until
         * set.
         */
        private String anchorLocationAnnounce="";
        private String anchorAgeAnnounce="";

        public long getId() {
            return id;
        }

        public Object getUserId() {
            return userId;
        }

        public long getLcid() {
            return lcid;
        }

        public String getLcidText() {
            return lcidText;
        }

        public int getRoomSort() {
            return roomSort;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public long getUpdatedTime() {
            return updatedTime;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public long getAnchorId() {
            return anchorId;
        }

        public String getRoomTypeName() {
            return roomTypeName;
        }

        public String getAnchorName() {
            return anchorName;
        }

        public String getAnchorAvatarUrl() {
            return anchorAvatarUrl;
        }

        public String getAnchorAnnouncement() {
            return anchorAnnouncement;
        }

        public String getRoomTheme() {
            return roomTheme;
        }

        public Object getFollow() {
            return follow;
        }

        public int getLiveStreamStatus() {
            return liveStreamStatus;
        }

        public int getViewerNum() {
            return viewerNum;
        }

        public Object getFanCount() {
            return fanCount;
        }

        public Object getIsDeleted() {
            return isDeleted;
        }

        public String getAlise() {
            return alise;
        }

        public Object getRoomNumbering() {
            return roomNumbering;
        }

        public int getRoomType() {
            return roomType;
        }

        public List<RoomScreenshotsView> getRoomScreenshots() {
            return roomScreenshots;
        }

        public String getAnchorLocationAnnounce() {
            return anchorLocationAnnounce;
        }

        public String getAnchorAgeAnnounce() {
            return anchorAgeAnnounce;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public void setLcid(long lcid) {
            this.lcid = lcid;
        }

        public void setLcidText(String lcidText) {
            this.lcidText = lcidText;
        }

        public void setRoomSort(int roomSort) {
            this.roomSort = roomSort;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public void setUpdatedTime(long updatedTime) {
            this.updatedTime = updatedTime;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public void setAnchorId(long anchorId) {
            this.anchorId = anchorId;
        }

        public void setRoomTypeName(String roomTypeName) {
            this.roomTypeName = roomTypeName;
        }

        public void setAnchorName(String anchorName) {
            this.anchorName = anchorName;
        }

        public void setAnchorAvatarUrl(String anchorAvatarUrl) {
            this.anchorAvatarUrl = anchorAvatarUrl;
        }

        public void setAnchorAnnouncement(String anchorAnnouncement) {
            this.anchorAnnouncement = anchorAnnouncement;
        }

        public void setRoomTheme(String roomTheme) {
            this.roomTheme = roomTheme;
        }

        public void setFollow(Object follow) {
            this.follow = follow;
        }

        public void setLiveStreamStatus(int liveStreamStatus) {
            this.liveStreamStatus = liveStreamStatus;
        }

        public void setViewerNum(int viewerNum) {
            this.viewerNum = viewerNum;
        }

        public void setFanCount(Object fanCount) {
            this.fanCount = fanCount;
        }

        public void setIsDeleted(Object isDeleted) {
            this.isDeleted = isDeleted;
        }

        /**
         * Stores whatever is passed, so a null argument replaces the "" default with null.
         */
        public void setAlise(String alise) {
            this.alise = alise;
        }

        public void setRoomNumbering(Object roomNumbering) {
            this.roomNumbering = roomNumbering;
        }

        public void setRoomType(int roomType) {
            this.roomType = roomType;
        }

        public void setRoomScreenshots(List<RoomScreenshotsView> roomScreenshots) {
            this.roomScreenshots = roomScreenshots;
        }

        public void setAnchorLocationAnnounce(String anchorLocationAnnounce) {
            this.anchorLocationAnnounce = anchorLocationAnnounce;
        }

        public void setAnchorAgeAnnounce(String anchorAgeAnnounce) {
            this.anchorAgeAnnounce = anchorAgeAnnounce;
        }

        /**
         * Key/url pair whose fields are public, so they can be read or changed directly as well as
         * through the accessors, which add no checks.
         */
        public static class ScreenShotDataBean {

            public int key;
            public String url;

            public int getKey() {
                return key;
            }

            public String getUrl() {
                return url;
            }

            public void setKey(int key) {
                this.key = key;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }


    }
}
