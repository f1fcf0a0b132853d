/*
 * Holds the values BeginLiveController copies into a BeginLiveReq when starting a live session.
 * Instances come from the five-argument constructor or from Builder. Builder calls that
 * constructor and then applies the optional live type, password, entrance fee and virtual idol
 * values through setters.
 */
package app.livestart;

import com.calnorel.wup.nimobase.StreamInfo;

public class LiveStartParams {

    /**
     * A sourceType of 2 makes BeginLiveController update the mic layout after a successful start;
     * the value is also passed to the stream manager, trackers and error reports.
     */
    private int sourceType;
    /**
     * 直播间类型
     */
    private long roomType;

    /**
     * 主题
     */
    private String roomTheme;

    /**
     * 是否踢人
     */
    private boolean kickOther;
    /**
     * 直播信息
     */
    private StreamInfo streamInfo;

    /**
     * Stays 0 unless set through Builder, since setLiveType is private and only build calls it.
     */
    private int liveType = 0;//默认0

    private String password;//直播间密码
    private long entranceFee;//入场费
    private int virtualIdol = 0;  // 是不是虚拟偶像

    /**
     * Leaves password null and entranceFee 0 until their setters run; Builder always sets
     * password, to "" by default.
     */
    public LiveStartParams(boolean isKickOther, int sourceType, long roomType, String roomTheme, StreamInfo streamInfo) {
        this.kickOther = isKickOther;
        this.sourceType = sourceType;
        this.roomType = roomType;
        this.roomTheme = roomTheme;
        this.streamInfo = streamInfo;
    }

    private void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public long getEntranceFee() {
        return entranceFee;
    }

    public long getRoomType() {
        return roomType;
    }

    public String getPassword() {
        return password;
    }

    public String getRoomTheme() {
        return roomTheme;
    }

    public int getLiveType() {
        return liveType;
    }

    public StreamInfo getStreamInfo() {
        return streamInfo;
    }

    public int getVirtualIdol() {
        return virtualIdol;
    }

    public boolean isKickOther() {
        return kickOther;
    }

    public void setEntranceFee(long entranceFee) {
        this.entranceFee = entranceFee;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVirtualIdol(int virtualIdol) {
        this.virtualIdol = virtualIdol;
    }


    /**
     * Fields start at Java defaults except the explicit ones: password "", entranceFee 0, liveType
     * 0 and virtualIdol 0. Builder has no password setter, so a built object carries "" until
     * setPassword is called on it.
     */
    public static final class Builder {
        private boolean kickOther;
        private int sourceType;
        private long roomType;
        private String roomTheme;
        private StreamInfo streamInfo;

        private int liveType = 0;//默认0
        private String password="";//直播间密码
        private long entranceFee=0;//入场费
        private int virtualIdol = 0;  // 是不是虚拟偶像

        /**
         * Each build call creates a new LiveStartParams from the current builder values, so one
         * builder can produce several independent objects.
         */
        public LiveStartParams build() {
            LiveStartParams params = new LiveStartParams(kickOther, sourceType, roomType, roomTheme, streamInfo);
            params.setLiveType(liveType);
            params.setPassword(password);
            params.setEntranceFee(entranceFee);
            params.setVirtualIdol(virtualIdol);
            return params;
        }

        public Builder setSourceType(int sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public Builder setEntranceFee(long entranceFee) {
            this.entranceFee = entranceFee;
            return this;
        }

        public Builder setRoomType(long roomType) {
            this.roomType = roomType;
            return this;
        }

        public Builder setKickOther(boolean kickOther) {
            this.kickOther = kickOther;
            return this;
        }

        public Builder setRoomTheme(String roomTheme) {
            this.roomTheme = roomTheme;
            return this;
        }

        public Builder setLiveType(int liveType) {
            this.liveType = liveType;
            return this;
        }

        public Builder setStreamInfo(StreamInfo streamInfo) {
            this.streamInfo = streamInfo;
            return this;
        }

        public Builder setVirtualIdol(int virtualIdol) {
            this.virtualIdol = virtualIdol;
            return this;
        }
    }
}
