/*
 * Response model for statistics of a finished live session: a string code, a message and a
 * DataBean of counts, durations and income figures. Only DataBean is Serializable, so its data can
 * go through Java serialization without the outer wrapper.
 */
package com.dallevex.nimogameassist.bean.response;

import java.io.Serializable;

public class EndLiveRsp {

    /**
     * A String here, unlike the int code in BaseRsp.
     */
    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested, so serializing it does not also need an EndLiveRsp instance.
     */
    public static class DataBean implements Serializable{

        private long anchorId;
        private int coin;
        /**
         * cola, experience and msgCount are boxed Integer values that may be null, which lets
         * callers tell a missing value from zero. The primitive fields read 0 when unset.
         */
        private Integer cola;
        private Integer experience;
        private long fanGroupCount;
        private int fansCount;
        private int giftCount;
        private long liveDate;
        /**
         * A double, so fractional values are kept, while liveDate next to it is a long.
         */
        private double liveTime;
        private int maxAttendee;
        private Integer msgCount;
        private long roomId;
        private int shareCount;
        /**
         * Kept as a double, so an income with a fractional part is not cut off.
         */
        private double subscribeIncome;
        private long vipCount;

        public long getAnchorId() {
            return anchorId;
        }

        public void setAnchorId(long anchorId) {
            this.anchorId = anchorId;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public Integer getCola() {
            return cola;
        }

        public void setCola(Integer cola) {
            this.cola = cola;
        }

        public Integer getExperience() {
            return experience;
        }

        public void setExperience(Integer experience) {
            this.experience = experience;
        }

        public long getFanGroupCount() {
            return fanGroupCount;
        }

        /**
         * Takes a boxed Long but stores a primitive long, so a null argument throws
         * NullPointerException when it is unboxed.
         */
        public void setFanGroupCount(Long fanGroupCount) {
            this.fanGroupCount = fanGroupCount;
        }

        public int getFansCount() {
            return fansCount;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public int getGiftCount() {
            return giftCount;
        }

        public void setGiftCount(int giftCount) {
            this.giftCount = giftCount;
        }

        public long getLiveDate() {
            return liveDate;
        }

        public void setLiveDate(long liveDate) {
            this.liveDate = liveDate;
        }

        public double getLiveTime() {
            return liveTime;
        }

        public void setLiveTime(double liveTime) {
            this.liveTime = liveTime;
        }

        public int getMaxAttendee() {
            return maxAttendee;
        }

        public void setMaxAttendee(int maxAttendee) {
            this.maxAttendee = maxAttendee;
        }

        public Integer getMsgCount() {
            return msgCount;
        }

        public void setMsgCount(Integer msgCount) {
            this.msgCount = msgCount;
        }

        public long getRoomId() {
            return roomId;
        }

        public void setRoomId(long roomId) {
            this.roomId = roomId;
        }

        public int getShareCount() {
            return shareCount;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public double getSubscribeIncome() {
            return subscribeIncome;
        }

        public void setSubscribeIncome(double subscribeIncome) {
            this.subscribeIncome = subscribeIncome;
        }

        public long getVipCount() {
            return vipCount;
        }

        public void setVipCount(long vipCount) {
            this.vipCount = vipCount;
        }
    }
}
