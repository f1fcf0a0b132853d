/*
 * Report record extending BaseReport for one room session. It holds a stream id, live and muted
 * flags, begin and end times, room and owner names, quality, viewer count, nickname, session
 * index, category and a free-form extra string. Each field has one getter and one setter and no
 * other logic.
 */
package ralrovik;

import app.report3.BaseReport;

public class RoomReport extends BaseReport {

    private String streamUuid;

    private boolean live;
    /**
     * Times are stored as given, with no check that endTime is at or after beginTime; both stay 0
     * until set.
     */
    private long beginTime;
    private long endTime;
    private String roomName;
    private String ownerName;

    private int quality;
    private String extra;

    private int viewers;
    private String nickname;
    /**
     * Defaults to 0, so an unset index reads the same as an explicit index of 0.
     */
    private int sessionIndex;
    private String category;
    private boolean muted;


    public long getEndTime() {
        return endTime;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getQuality() {
        return quality;
    }

    public String getExtra() {
        return extra;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public int getSessionIndex() {
        return sessionIndex;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStreamUuid() {
        return streamUuid;
    }

    public int getViewers() {
        return viewers;
    }

    public String getCategory() {
        return category;
    }

    public String getOwnerName() {
        return ownerName;
    }

    /**
     * Booleans use is-prefixed getters while their setters keep the set prefix, the JavaBeans form
     * for boolean properties.
     */
    public boolean isMuted() {
        return muted;
    }

    public boolean isLive() {
        return live;
    }


    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setSessionIndex(int sessionIndex) {
        this.sessionIndex = sessionIndex;
    }

    public void setStreamUuid(String streamUuid) {
        this.streamUuid = streamUuid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setViewers(int viewers) {
        this.viewers = viewers;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setLive(boolean live) {
        this.live = live;
    }


}
