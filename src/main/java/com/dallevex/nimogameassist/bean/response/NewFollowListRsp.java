/*
 * Holds the reply for a paged list of room entries as plain nested data, filled through setters
 * and read through getters. An outer envelope of code, message and data wraps a DataBean, which
 * carries a keyType and a ResultBean. The ResultBean holds a total, a PageControlViewBean of
 * paging numbers and a list of ContentBean rooms, each with its own list of RoomImageBean key/url
 * pairs. Nothing here computes or validates a value, so a reader walks getData(), getResult(),
 * getContent() and must null-check each link, since unset objects and lists stay null, numbers 0
 * and booleans false.
 */
package com.dallevex.nimogameassist.bean.response;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The androidx Keep annotation stops code shrinking from removing or renaming this outer class;
 * the nested classes below carry no annotation of their own.
 */
@Keep
public class NewFollowListRsp {

    /**
     * Status is an int here, while RoomInfoRsp keeps its code as a String, so code that handles
     * both replies must compare them differently.
     */
    private int code;
    /**
     * Stays null until setData is called, so getData() can return null and every step down the
     * nesting needs a null check.
     */
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Middle layer of the reply: it only pairs keyType with the ResultBean that holds the actual
     * list.
     */
    public static class DataBean {

        /**
         * Stored exactly as given; nothing in these classes checks it against any set of allowed
         * values.
         */
        private int keyType;
        private ResultBean result;

        public int getKeyType() {
            return keyType;
        }

        public ResultBean getResult() {
            return result;
        }

        public void setKeyType(int keyType) {
            this.keyType = keyType;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        /**
         * Holds the page of room entries together with the paging details that describe it.
         */
        public static class ResultBean {

            /**
             * A long, so it can exceed the int range, and it is kept separately from content:
             * nothing ties it to content.size().
             */
            private long totalCount;
            private PageControlViewBean pageControlView;
            private List<ContentBean> content;

            public long getTotalCount() {
                return totalCount;
            }

            public PageControlViewBean getPageControlView() {
                return pageControlView;
            }

            /**
             * Returns the stored list itself, not a copy, so changes made through it are seen by
             * anyone else holding this bean.
             */
            public List<ContentBean> getContent() {
                return content;
            }

            public void setTotalCount(long totalCount) {
                this.totalCount = totalCount;
            }

            public void setPageControlView(PageControlViewBean pageControlView) {
                this.pageControlView = pageControlView;
            }

            /**
             * Keeps the caller's list reference as is; passing null makes getContent() return null
             * again.
             */
            public void setContent(List<ContentBean> content) {
                this.content = content;
            }

            /**
             * Five paging numbers stored as received; none is derived from another, so pageCount
             * is not recomputed from count and pageSize, and pageIndex is not checked against
             * pageCount.
             */
            public static class PageControlViewBean {

                /**
                 * The only long among the paging fields; the others are int.
                 */
                private long count;
                private int pageCount;
                private int pageIndex;
                private int pageSize;
                private int pageStep;

                public long getCount() {
                    return count;
                }

                public int getPageCount() {
                    return pageCount;
                }

                public int getPageIndex() {
                    return pageIndex;
                }

                public int getPageSize() {
                    return pageSize;
                }

                public int getPageStep() {
                    return pageStep;
                }

                public void setCount(long count) {
                    this.count = count;
                }

                public void setPageCount(int pageCount) {
                    this.pageCount = pageCount;
                }

                public void setPageIndex(int pageIndex) {
                    this.pageIndex = pageIndex;
                }

                public void setPageSize(int pageSize) {
                    this.pageSize = pageSize;
                }

                public void setPageStep(int pageStep) {
                    this.pageStep = pageStep;
                }
            }

            /**
             * One room entry in the list, holding anchor details, room details and a list of room
             * images.
             */
            public static class ContentBean {

                private int businessType;
                /**
                 * Typed as Object, so its runtime type depends on whoever set it; check it with
                 * instanceof before casting.
                 */
                private Object alias;
                private int roomSort;
                private String anchorImage;
                private int isLottery;
                private String typeLabel;
                private int roomType;
                /**
                 * Identifiers are long, so they must not be narrowed to int when passed on.
                 */
                private long anchorID;
                private int relationship;
                private String roomName;
                private String anchorName;
                /**
                 * Booleans use is-prefixed getters (isOnLive, isFillInfo) instead of get-prefixed
                 * ones, following the JavaBeans pattern for boolean properties.
                 */
                private boolean onLive;
                private int authenticatedAnchor;
                private int microPKStatus;
                /**
                 * An int, so its range stops at 2,147,483,647, unlike the long fields around it.
                 */
                private int lastLiveOnFinishTime;
                private long roomID;
                private boolean fillInfo;
                /**
                 * Both counts are long, while roomSort, roomType and the flag-like fields are int.
                 */
                private long fanCount;
                private long watchCount;
                /**
                 * Null until setRoomImage is called; an entry can therefore have no image list at
                 * all, not just an empty one.
                 */
                private List<RoomImageBean> roomImage;

                public int getBusinessType() {
                    return businessType;
                }

                public Object getAlias() {
                    return alias;
                }

                public int getRoomSort() {
                    return roomSort;
                }

                public String getAnchorImage() {
                    return anchorImage;
                }

                public int getIsLottery() {
                    return isLottery;
                }

                public String getTypeLabel() {
                    return typeLabel;
                }

                public int getRoomType() {
                    return roomType;
                }

                public long getAnchorID() {
                    return anchorID;
                }

                public int getRelationship() {
                    return relationship;
                }

                public String getRoomName() {
                    return roomName;
                }

                public String getAnchorName() {
                    return anchorName;
                }

                public boolean isOnLive() {
                    return onLive;
                }

                public int getAuthenticatedAnchor() {
                    return authenticatedAnchor;
                }

                public int getMicroPKStatus() {
                    return microPKStatus;
                }

                public int getLastLiveOnFinishTime() {
                    return lastLiveOnFinishTime;
                }

                public long getRoomID() {
                    return roomID;
                }

                public boolean isFillInfo() {
                    return fillInfo;
                }

                public long getFanCount() {
                    return fanCount;
                }

                public long getWatchCount() {
                    return watchCount;
                }

                public List<RoomImageBean> getRoomImage() {
                    return roomImage;
                }

                public void setBusinessType(int businessType) {
                    this.businessType = businessType;
                }

                public void setAlias(Object alias) {
                    this.alias = alias;
                }

                public void setRoomSort(int roomSort) {
                    this.roomSort = roomSort;
                }

                public void setAnchorImage(String anchorImage) {
                    this.anchorImage = anchorImage;
                }

                public void setIsLottery(int isLottery) {
                    this.isLottery = isLottery;
                }

                public void setTypeLabel(String typeLabel) {
                    this.typeLabel = typeLabel;
                }

                public void setRoomType(int roomType) {
                    this.roomType = roomType;
                }

                public void setAnchorID(long anchorID) {
                    this.anchorID = anchorID;
                }

                public void setRelationship(int relationship) {
                    this.relationship = relationship;
                }

                public void setRoomName(String roomName) {
                    this.roomName = roomName;
                }

                public void setAnchorName(String anchorName) {
                    this.anchorName = anchorName;
                }

                public void setOnLive(boolean onLive) {
                    this.onLive = onLive;
                }

                public void setAuthenticatedAnchor(int authenticatedAnchor) {
                    this.authenticatedAnchor = authenticatedAnchor;
                }

                public void setMicroPKStatus(int microPKStatus) {
                    this.microPKStatus = microPKStatus;
                }

                public void setLastLiveOnFinishTime(int lastLiveOnFinishTime) {
                    this.lastLiveOnFinishTime = lastLiveOnFinishTime;
                }

                public void setRoomID(long roomID) {
                    this.roomID = roomID;
                }

                public void setFillInfo(boolean fillInfo) {
                    this.fillInfo = fillInfo;
                }

                public void setFanCount(long fanCount) {
                    this.fanCount = fanCount;
                }

                public void setWatchCount(long watchCount) {
                    this.watchCount = watchCount;
                }

                public void setRoomImage(List<RoomImageBean> roomImage) {
                    this.roomImage = roomImage;
                }

                /**
                 * Key/url pair for one room image; nothing here ties key to the item's position in
                 * the list or checks url.
                 */
                public static class RoomImageBean {

                    private int key;
                    private String url;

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
    }
}
