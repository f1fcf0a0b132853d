/*
 * End-of-stream report bean extending BaseReport with payload, description, network, stream SDK
 * type, start and end times, duration, stream UUID, return code, message and a success value. This
 * class declares getters only, so a new instance reports 0 or null for each of these fields.
 * Duration is stored on its own and is not computed from the two times.
 */
package app.report3;

public class StreamEndReport extends BaseReport {
    private String payload;
    private String description;
    private String network;
    private int streamSdkType;
    private long startTime;
    private long endTime;
    private int duration;
    private String streamUuid;
    private int retCode;
    private String msg;
    private int success;

    public int getRetCode() {
        return retCode;
    }

    public String getDescription() {
        return description;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getDuration() {
        return duration;
    }

    public String getPayload() {
        return payload;
    }

    public long getStartTime() {
        return startTime;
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
}
