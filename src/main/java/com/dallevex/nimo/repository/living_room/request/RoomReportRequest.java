/*
 * Collects a report against a user in a channel and turns it into a parameter map with key type 1.
 * All fields are primitives except reportedCaptureUrl, so any field that was never set goes out as
 * 0, or as null for the URL. Two values are not fields: the report time is taken when toMap runs,
 * and the device type is fixed at 3.
 */
package com.dallevex.nimo.repository.living_room.request;

import huya.com.network.base.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

public class RoomReportRequest extends BaseRequest {

    private int description;
    private String reportedCaptureUrl;
    private int reportedType;

    /**
     * 被举报人
     */
    private long reportedUid;
    /**
     * 提交人id
     */
    private long submitUid;

    /**
     * 频道&子&房间id
     */
    private long sid;
    /**
     * Set and sent separately from sid; the Javadoc on sid covers both ids.
     */
    private long ssid;

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> params = new HashMap<>();
        params.put("reportedUid", reportedUid);
        params.put("submitUid", submitUid);
        params.put("reportedType", reportedType);
        params.put("sid", sid);
        params.put("ssid", ssid);
        params.put("reportedCaptureUrl", reportedCaptureUrl);
        // Uses whole seconds, and long division drops the remainder, so 12,345 ms becomes 12.
        // Calling toMap twice can give different times.
        params.put("reportTime", System.currentTimeMillis() / 1000);
        params.put("deviceType", 3);
        params.put("description", description);
        return params;
    }

    @Override
    public int getKeyType() {
        return 1;
    }

    /**
     * description is the only field with a getter; every other field can only be set.
     */
    public int getDescription() {
        return description;
    }


    public void setDescription(int description) {
        this.description = description;
    }

    public void setReportedCaptureUrl(String reportedCaptureUrl) {
        this.reportedCaptureUrl = reportedCaptureUrl;
    }

    public void setReportedType(int reportedType) {
        this.reportedType = reportedType;
    }

    public void setReportedUid(long reportedUid) {
        this.reportedUid = reportedUid;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    public void setSsid(long ssid) {
        this.ssid = ssid;
    }

    public void setSubmitUid(long submitUid) {
        this.submitUid = submitUid;
    }
}
