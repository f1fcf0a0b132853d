/*
 * Report bean extending BaseReport that carries status, quality, timestamp, business type,
 * message, network, stream SDK type, stream UUID, return code, extra text and a success value. It
 * has no logic, and each of the eleven fields is a plain property with its own getter and setter.
 * None of the fields depends on another. Unset ints and the long timestamp default to 0 and
 * strings to null.
 */
package app.report3;

public class RalroVik extends BaseReport {
    private int status;
    private int quality;
    /**
     * The only long field here, while every other number is an int.
     */
    private long timestamp;
    private int bizType;
    private String msg;
    private String network;
    private int streamSdkType;
    private String streamUuid;
    private int retCode;
    private String extra;
    /**
     * An int rather than a boolean, and no values are checked or limited here.
     */
    private int success;

    public int getRetCode() {
        return retCode;
    }

    public String getExtra() {
        return extra;
    }

    public int getStatus() {
        return status;
    }

    public int getQuality() {
        return quality;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getBizType() {
        return bizType;
    }

    public String getMsg() {
        return msg;
    }

    public String getNetwork() {
        return network;
    }

    public int getStreamSdkType() {
        return streamSdkType;
    }

    public String getStreamUuid() {
        return streamUuid;
    }

    public int getSuccess() {
        return success;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setStreamSdkType(int streamSdkType) {
        this.streamSdkType = streamSdkType;
    }

    public void setStreamUuid(String streamUuid) {
        this.streamUuid = streamUuid;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
