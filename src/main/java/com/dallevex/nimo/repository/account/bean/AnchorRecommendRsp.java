/*
 * Models a server response that holds a status code, a message and a list of recommended live
 * rooms. Each room describes its anchor, its metadata, counters and a list of screenshot entries.
 * The types form a chain of plain Serializable holders: the response owns a DataBean, the DataBean
 * owns the room list, and each room owns its screenshot list. Apart from the lottery flag, every
 * accessor reads or writes its field unchanged, with no validation or defaults. Unset values stay
 * null for objects and zero or false for primitives.
 */
package com.dallevex.nimo.repository.account.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class structure.
 * Adding, removing or retyping a field therefore changes it, and older serialized instances can no
 * longer be read.
 */
public class AnchorRecommendRsp implements Serializable {

    /**
     * Null until setData is called, and getData returns it as is, so a chained call such as
     * getData().getLiveRoomViewList() needs a null check first.
     */
    private DataBean data;
    private int code;
    private String message;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean implements Serializable {
        /**
         * The getter returns this same list reference, so changes made through the returned list
         * also change this bean.
         */
        private List<LiveRoomViewListBean> liveRoomViewList;

        public List<LiveRoomViewListBean> getLiveRoomViewList() {
            return liveRoomViewList;
        }

        public void setLiveRoomViewList(List<LiveRoomViewListBean> liveRoomViewList) {
            this.liveRoomViewList = liveRoomViewList;
        }

        public static class LiveRoomViewListBean implements Serializable{

            private String alise;
            private String anchorAnnouncement;
            private String anchorAvatarUrl;
            private long anchorId;
            private String anchorName;
            private String backgroundImg;
            private long createdTime;
            private long eventId;
            /**
             * Typed as Object, so serializing the enclosing response only succeeds if the value
             * held here is itself Serializable; otherwise writeObject throws
             * NotSerializableException.
             */
            private Object eventRoomListView;
            private int fanCount;
            private int follow;
            private String headImg;
            /**
             * Kept as the raw int but read back as a boolean: setLottery(2) stores 2, and
             * isLottery() then returns false.
             */
            private int isLottery;
            private long id;
            private int lcid;
            private String lcidText;
            private int liveStreamStatus;
            private int onlineStatus;
            private long roomNumbering;
            private int roomSort;
            private String roomTheme;
            private int roomType;
            private String roomTypeName;
            private long teamId;
            /**
             * Also typed as Object, so the same serialization requirement as eventRoomListView
             * applies here.
             */
            private Object teamRoomViews;
            private long updatedTime;
            private long userId;
            private int viewerNum;
            private boolean isDeleted;
             /**
              * Null until set; the getter hands out the stored list itself rather than a copy.
              */
             private List<RoomScreenshotsBean> roomScreenshots;


            public String getAlise() {
                return alise;
            }

            public void setAlise(String alise) {
                this.alise = alise;
            }

            public String getAnchorAnnouncement() {
                return anchorAnnouncement;
            }

            public void setAnchorAnnouncement(String anchorAnnouncement) {
                this.anchorAnnouncement = anchorAnnouncement;
            }

            public String getAnchorAvatarUrl() {
                return anchorAvatarUrl;
            }

            public void setAnchorAvatarUrl(String anchorAvatarUrl) {
                this.anchorAvatarUrl = anchorAvatarUrl;
            }

            public long getAnchorId() {
                return anchorId;
            }

            public void setAnchorId(long anchorId) {
                this.anchorId = anchorId;
            }

            public String getAnchorName() {
                return anchorName;
            }

            public void setAnchorName(String anchorName) {
                this.anchorName = anchorName;
            }

            public String getBackgroundImg() {
                return backgroundImg;
            }

            public void setBackgroundImg(String backgroundImg) {
                this.backgroundImg = backgroundImg;
            }

            public long getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(long createdTime) {
                this.createdTime = createdTime;
            }

            public long getEventId() {
                return eventId;
            }

            public void setEventId(long eventId) {
                this.eventId = eventId;
            }

            public Object getEventRoomListView() {
                return eventRoomListView;
            }

            public void setEventRoomListView(Object eventRoomListView) {
                this.eventRoomListView = eventRoomListView;
            }

            public int getFanCount() {
                return fanCount;
            }

            public void setFanCount(int fanCount) {
                this.fanCount = fanCount;
            }

            public int getFollow() {
                return follow;
            }

            public void setFollow(int follow) {
                this.follow = follow;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            /**
             * True only when the stored value is exactly 1; 0, 2 and -1 all give false.
             */
            public boolean isLottery() {
                return isLottery == 1;
            }

            /**
             * Stores the int unchanged, so any value other than 1 is indistinguishable from 0
             * through isLottery().
             */
            public void setLottery(int lottery) {
                isLottery = lottery;
            }

            public int getLcid() {
                return lcid;
            }

            public void setLcid(int lcid) {
                this.lcid = lcid;
            }

            public String getLcidText() {
                return lcidText;
            }

            public void setLcidText(String lcidText) {
                this.lcidText = lcidText;
            }

            public int getLiveStreamStatus() {
                return liveStreamStatus;
            }

            public void setLiveStreamStatus(int liveStreamStatus) {
                this.liveStreamStatus = liveStreamStatus;
            }

            public int getOnlineStatus() {
                return onlineStatus;
            }

            public void setOnlineStatus(int onlineStatus) {
                this.onlineStatus = onlineStatus;
            }

            public long getRoomNumbering() {
                return roomNumbering;
            }

            public void setRoomNumbering(long roomNumbering) {
                this.roomNumbering = roomNumbering;
            }

            public int getRoomSort() {
                return roomSort;
            }

            public void setRoomSort(int roomSort) {
                this.roomSort = roomSort;
            }

            public String getRoomTheme() {
                return roomTheme;
            }

            public void setRoomTheme(String roomTheme) {
                this.roomTheme = roomTheme;
            }

            public int getRoomType() {
                return roomType;
            }

            public void setRoomType(int roomType) {
                this.roomType = roomType;
            }

            public String getRoomTypeName() {
                return roomTypeName;
            }

            public void setRoomTypeName(String roomTypeName) {
                this.roomTypeName = roomTypeName;
            }

            public long getTeamId() {
                return teamId;
            }

            public void setTeamId(long teamId) {
                this.teamId = teamId;
            }

            public Object getTeamRoomViews() {
                return teamRoomViews;
            }

            public void setTeamRoomViews(Object teamRoomViews) {
                this.teamRoomViews = teamRoomViews;
            }

            public long getUpdatedTime() {
                return updatedTime;
            }

            public void setUpdatedTime(long updatedTime) {
                this.updatedTime = updatedTime;
            }

            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public int getViewerNum() {
                return viewerNum;
            }

            public void setViewerNum(int viewerNum) {
                this.viewerNum = viewerNum;
            }

            /**
             * Plain boolean flag, with the JavaBean pair isDeleted and setDeleted.
             */
            public boolean isDeleted() {
                return isDeleted;
            }

            public void setDeleted(boolean deleted) {
                isDeleted = deleted;
            }

            /**
             * Returns the stored reference, which may be null or empty; callers should check it
             * before indexing.
             */
            public List<RoomScreenshotsBean> getRoomScreenshots() {
                return roomScreenshots;
            }

            public void setRoomScreenshots(List<RoomScreenshotsBean> roomScreenshots) {
                this.roomScreenshots = roomScreenshots;
            }

            /**
             * Pairs an int key with an image URL string; nothing here keeps keys unique or ordered
             * within a room's list.
             */
            public static class RoomScreenshotsBean implements Serializable {

                private int key;
                private String url;

                public int getKey() {
                    return key;
                }

                public void setKey(int key) {
                    this.key = key;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

        }
    }
}
