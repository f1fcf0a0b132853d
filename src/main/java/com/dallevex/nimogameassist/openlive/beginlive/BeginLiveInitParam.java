/*
 * Holds the values for a begin-live request, which BeginLiveManager copies into a BeginLiveReq.
 * Kick-off, biz type, game id, room theme and stream info are set only through the constructor.
 * Room type can be set only by the Builder, because its setter is private. Password, entrance fee
 * and virtual idol also have public setters. Built through the Builder, password defaults to an
 * empty string. Built through the constructor directly, it stays null, with the fee and room type
 * at 0.
 */
package com.dallevex.nimogameassist.openlive.beginlive;

import com.calnorel.wup.nimobase.StreamInfo;

public class BeginLiveInitParam {
    /**
     * Sent to the server as 1 when true and 0 when false.
     */
    private boolean isKickOff;
    private int mBizType;
    /**
     * Sent in the request's lRoomType field, not a game field.
     */
    private long mGameId;
    private String mRoomTheme;
    private StreamInfo mStreamInfo;

    /**
     * Copied into the request's iLiveType; 0 unless the Builder sets it.
     */
    private int roomType = 0;
    private String passWord;
    private long entranceFee;
    private int iVirtualIdol = 0;

    public BeginLiveInitParam(boolean isKickOff, int bizType, long gameId, String roomTheme, StreamInfo streamInfo) {
        this.isKickOff = isKickOff;
        this.mBizType = bizType;
        this.mGameId = gameId;
        this.mRoomTheme = roomTheme;
        this.mStreamInfo = streamInfo;
    }

    public boolean isKickOff() {
        return isKickOff;
    }

    public int getBizType() {
        return mBizType;
    }

    public long getGameId() {
        return mGameId;
    }

    public String getRoomTheme() {
        return mRoomTheme;
    }

    public StreamInfo getStreamInfo() {
        return mStreamInfo;
    }

    /**
     * Private, so only Builder.build can change the room type after construction.
     */
    private void setRoomType(int type) {
        this.roomType = type;
    }

    public void setPassWord(String psw) {
        this.passWord = psw;
    }

    public void setEntranceFee(long entranceFee) {
        this.entranceFee = entranceFee;
    }

    public String getPassWord() {
        return this.passWord;
    }

    public long getEntranceFee() {
        return this.entranceFee;
    }

    public int getRoomType() {
        return this.roomType;
    }

    public int getVirtualIdol() {
        return iVirtualIdol;
    }

    public void setVirtualIdol(int iVirtualIdol) {
        this.iVirtualIdol = iVirtualIdol;
    }

    /**
     * Collects the values in any order, and build applies them all at once; unset primitives stay
     * 0 or false, and unset theme and stream info stay null.
     */
    public static final class Builder {
        private boolean isKickOff;
        private int mBizType;
        private long mGameId;
        private String mRoomTheme;
        private StreamInfo mStreamInfo;

        private int roomType = 0;
        /**
         * Defaults to an empty string rather than null, so a built instance has a null password
         * only if setPassWord(null) was called.
         */
        private String passWord = "";
        private long entranceFee = 0;
        private int iVirtualIdol = 0;

        public Builder() {
        }

        public Builder setKickOff(boolean kickOff) {
            isKickOff = kickOff;
            return this;
        }

        public Builder setBizType(int bizType) {
            mBizType = bizType;
            return this;
        }

        public Builder setGameId(long gameId) {
            mGameId = gameId;
            return this;
        }

        public Builder setRoomTheme(String roomTheme) {
            mRoomTheme = roomTheme;
            return this;
        }

        public Builder setStreamInfo(StreamInfo streamInfo) {
            mStreamInfo = streamInfo;
            return this;
        }


        public Builder setRoomType(int roomType) {
            this.roomType = roomType;
            return this;
        }

        public Builder setPassWord(String passWord) {
            this.passWord = passWord;
            return this;
        }

        public Builder setEntranceFee(long entranceFee) {
            this.entranceFee = entranceFee;
            return this;
        }

        public Builder setVirtualIdol(int iVirtualIdol) {
            this.iVirtualIdol = iVirtualIdol;
            return this;
        }

        /**
         * Passes the five core values to the constructor, then applies the rest through setters,
         * so all of them are set on the returned object, defaults included.
         */
        public BeginLiveInitParam build() {
            BeginLiveInitParam beginLiveInitParam = new BeginLiveInitParam(isKickOff, mBizType, mGameId, mRoomTheme, mStreamInfo);
            beginLiveInitParam.setRoomType(roomType);
            beginLiveInitParam.setPassWord(passWord);
            beginLiveInitParam.setEntranceFee(entranceFee);
            beginLiveInitParam.setVirtualIdol(iVirtualIdol);
            return beginLiveInitParam;
        }
    }

}
