/*
 * Response model for a paged list of live video entries: a result code, a message and a data
 * object. The data is nested two levels deep: data.getResult() gives a Bean that holds a
 * PageControlView with paging counters and the list of LiveVideoInfo entries. Callers must check
 * each level for null before reading the list. OnlineLiveRoomInfo is a separate model of a live
 * room, and no other type in this file refers to it.
 */
package com.dallevex.nimogameassist.bean.response;

import java.util.List;

public class CutPointListRsp {

    /**
     * Primitive int, so it reads 0 when no value was ever set.
     */
    private int code;
    private Result data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    /**
     * The accessors are named Msg although the field is message, so a property name taken from the
     * accessors differs from one taken from the field.
     */
    public String getMsg() {
        return message;
    }

    public void setMsg(String message) {
        this.message = message;
    }

    /**
     * An extra wrapper level: the outer data object carries only this result field.
     */
    public static class Result {

        private Bean result;

        public Bean getResult() {
            return result;
        }

        public void setResult(Bean result) {
            this.result = result;
        }
    }

    /**
     * Holds one page of entries together with the paging counters that describe it.
     */
    public static class Bean {

        private PageControlView pageControlView;
        /**
         * Null when never set, which is a different state from an empty list.
         */
        private List<LiveVideoInfo> liveVideoViewList;

        public PageControlView getPageControlView() {
            return pageControlView;
        }

        public void setPageControlView(PageControlView pageControlView) {
            this.pageControlView = pageControlView;
        }

        public List<LiveVideoInfo> getLiveVideoViewList() {
            return liveVideoViewList;
        }

        public void setLiveVideoViewList(List<LiveVideoInfo> liveVideoViewList) {
            this.liveVideoViewList = liveVideoViewList;
        }

    }

    /**
     * Paging counters, each a primitive int that reads 0 when unset.
     */
    public static class PageControlView {

        private int count;
        private int pageCount;
        private int pageIndex;
        private int pageSize;
        private int pageStep;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageStep() {
            return pageStep;
        }

        public void setPageStep(int pageStep) {
            this.pageStep = pageStep;
        }
    }

    /**
     * Model of a live room. Every numeric field is primitive, so an unset value reads as 0 rather
     * than null, while unset strings stay null.
     */
    public static class OnlineLiveRoomInfo {

        private String anchorAnnouncement;
        private String anchorAvatarUrl;
        private int anchorCountryCode;
        private String anchorName;
        private int authenticatedAnchor;
        private int businessType;
        /**
         * eventId and id are long, unlike the int fields around them.
         */
        private long eventId;
        private long id;
        private int roomSort;
        private String roomTheme;
        private int roomType;
        private String roomTypeName;
        /**
         * The name alise is used as spelled, and getAlise and setAlise follow it.
         */
        private String alise;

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

        public int getAnchorCountryCode() {
            return anchorCountryCode;
        }

        public void setAnchorCountryCode(int anchorCountryCode) {
            this.anchorCountryCode = anchorCountryCode;
        }

        public String getAnchorName() {
            return anchorName;
        }

        public void setAnchorName(String anchorName) {
            this.anchorName = anchorName;
        }

        public int getAuthenticatedAnchor() {
            return authenticatedAnchor;
        }

        public void setAuthenticatedAnchor(int authenticatedAnchor) {
            this.authenticatedAnchor = authenticatedAnchor;
        }

        public int getBusinessType() {
            return businessType;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public long getEventId() {
            return eventId;
        }

        public void setEventId(long eventId) {
            this.eventId = eventId;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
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

        public String getAlise() {
            return alise;
        }

        public void setAlise(String alise) {
            this.alise = alise;
        }
    }


}
