/*
 * Report record extending BaseReport with a stream's user, stream, room, audience, content,
 * bitrate and business-type details in private fields with accessors. Unset ints read 0 and unset
 * strings read null.
 */
package ralrovik;

import app.report3.BaseReport;

public class RalroVik extends BaseReport {
    private int userId;
    private int streamId;
    private int roomId;
    private int viewerCount;
    private String coverUrl;
    private String title;
    private String category;
    private int likeCount;
    private String gameName;
    private int bitrate;
    private int bizType;
    private String version;

    public int getRoomId2() {
        return roomId;
    }

    public int getUserId() {
        return userId;
    }

    public int getStreamId() {
        return streamId;
    }

    public int getViewerCount() {
        return viewerCount;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public int getBizType() {
        return bizType;
    }

    /**
     * Overrides BaseReport's version accessors; the value lives in this class's private version
     * field.
     */
    @Override
    public String getVersion() {
        return version;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getGameName() {
        return gameName;
    }

    public int getBitrate() {
        return bitrate;
    }

    /**
     * The metric value of the report: the elapsed ms that the reporter stores in bitrate.
     */
    public int getSampleRate() {
        // Reads the same field as getBitrate, so after setBitrate(1500) both return 1500.
        return bitrate;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setStreamId(int streamId) {
        this.streamId = streamId;
    }

    public void setViewerCount(int viewerCount) {
        this.viewerCount = viewerCount;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    /**
     * Sets the one value that both getBitrate and getSampleRate return.
     */
    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    @Override
    public void setVersion(String version) {
        this.version = version;
    }



}
