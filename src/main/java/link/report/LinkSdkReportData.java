/*
 * Mutable record of one link session's outcome, holding the result code and message, session id,
 * inviter and invitee uids, the service's own code and message, the stage reached, the mix stream
 * name and the link mode; toString prints every field for logging.
 */
package link.report;

public class LinkSdkReportData {

    public int code;
    public String msg;
    /**
     * mixStreamName and serviceMsg start empty rather than null, so an unset value prints as empty
     * quotes.
     */
    public String mixStreamName = "";
    public String sessionId;
    public long inviterUid;
    public long inviteeUid;
    public int serviceCode;
    public String serviceMsg = "";
    public int processStatus;
    public String linkMode;

    @Override
    public String toString() {
        return "LinkSdkReportData{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", mixStreamName='" + mixStreamName + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", inviterUid=" + inviterUid +
                ", inviteeUid=" + inviteeUid +
                ", serviceCode=" + serviceCode +
                ", serviceMsg='" + serviceMsg + '\'' +
                ", processStatus=" + processStatus +
                ", linkMode=" + linkMode +
                '}';
    }
}
