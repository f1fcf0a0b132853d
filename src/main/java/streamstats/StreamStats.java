/*
 * Report record extending BaseReport for stream measurements and errors, with its own version
 * field. Getters and setters pair by name but not always with the field of that name. Height and
 * frameRate swap fields, and so do errorMessage and cdnHost.
 */
package streamstats;

import app.report3.BaseReport;

public class StreamStats extends BaseReport {
    private int height;
    private int width;
    private int frameRate;
    private int retryCount;
    private int errorCode;
    private String cdnHost;
    private String errorMessage;
    private String streamName;
    private int duration;
    private String streamUrl;
    private int bizType;

    private String version;


    /**
     * Returns the frameRate field, which only setHeight writes.
     */
    public int getHeight() {
        return frameRate;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Returns the height field, which only setFrameRate writes.
     */
    public int getFrameRate() {
        return height;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * Returns the cdnHost field, filled by setErrorMessage; getCdnHost likewise reads
     * errorMessage, filled by setCdnHost.
     */
    public String getErrorMessage() {
        return cdnHost;
    }

    public String getStreamName() {
        return streamName;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public int getBizType() {
        return bizType;
    }

    /**
     * Overrides BaseReport's version accessors, using this class's own version field.
     */
    @Override
    public String getVersion() {
        return version;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCdnHost() {
        return errorMessage;
    }

    public int getDuration() {
        return duration;
    }


    /**
     * Round trip: setHeight(720) stores 720 in frameRate, and getHeight() then returns 720.
     */
    public void setHeight(int frameRate) {
        this.frameRate = frameRate;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setFrameRate(int height) {
        this.height = height;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setErrorMessage(String cdnHost) {
        this.cdnHost = cdnHost;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setCdnHost(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    @Override
    public void setVersion(String version) {
        this.version = version;
    }


}
