/*
 * Report record for a live room. It carries stream setup such as push URL, stream name, width,
 * height, frame rate, bitrate and quality, plus category, cover URL and start time. Every field is
 * a plain get/set pair with no validation, so unset numbers read as zero and unset strings as
 * null.
 */
package app.room;

import app.report3.BaseReport;

public class RoomInfo2 extends BaseReport {
    private String category;
    private String roomId;
    private String pushUrl;
    private int width;
    private int height;
    private int fps;
    private int bitrate;
    private String streamName;
    private int quality;
    private String coverUrl;
    /**
     * No unit or clock is applied here; the value is stored as it is given.
     */
    private long startTime;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getFps() {
        return fps;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public String getStreamName() {
        return streamName;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    /**
     * Overrides BaseReport's room-id accessors, so callers holding a BaseReport reference read and
     * write this class's roomId field.
     */
    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
