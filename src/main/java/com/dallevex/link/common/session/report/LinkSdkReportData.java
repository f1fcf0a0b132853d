/*
 * Mutable record for one invite or link flow, filled step by step by the statistics code and
 * passed whole to the report monitor; toString renders every field on one line for the log.
 */
package com.dallevex.link.common.session.report;

public class LinkSdkReportData {
    public int code; // 错误码
    public String msg; // 错误原因
    public String mixStreamName; // 混流流名

    public String sessionId; // 会话ID
    public long inviterUid; // 主播ID
    public long inviteeUid; // 连麦者ID
    public int serviceCode;// 服务端错误码
    public String serviceMsg;
    public int processStatus;// 邀请所处状态
    public String linkMode;// 连麦类型

    /**
     * Only these two strings start empty; msg, sessionId and linkMode stay null until set and are
     * printed as "null" by toString.
     */
    public LinkSdkReportData(){
        mixStreamName = "";
        serviceMsg = "";
    }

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
