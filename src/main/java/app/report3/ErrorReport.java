/*
 * Error report bean extending BaseReport with business type, message, network, stream SDK type,
 * stream UUID, return code and level. It has no logic: each of the seven fields has a getter and
 * setter. Unset ints stay 0 and strings stay null.
 */
package app.report3;

public class ErrorReport extends BaseReport {

    private int bizType;
    private String msg;
    private String network;
    private int streamSdkType;
    private String streamUuid;
    private int retCode;
    private int level;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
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

    public int getRetCode() {
        return retCode;
    }

    public int getStreamSdkType() {
        return streamSdkType;
    }

    public String getStreamUuid() {
        return streamUuid;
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

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public void setStreamSdkType(int streamSdkType) {
        this.streamSdkType = streamSdkType;
    }

    public void setStreamUuid(String streamUuid) {
        this.streamUuid = streamUuid;
    }
}
