/*
 * Carries the multi-link report values and turns them into eight monitor dimensions, keyed by
 * fixed names in a fixed order, for a tracker to send. The tracker fills the public fields from
 * link SDK data before a report and calls clear afterwards, so one object is reused across
 * reports. It supplies no metric fields.
 */
package com.dallevex.nimogameassist.multi_sytato.report;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.dallevex.nimogameassist.common.monitor.base.IParam;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;

import java.util.ArrayList;

/**
 *@description 多人连麦上报业务
 */
public class MultiLinkParam implements IParam {

    private static String KEY_SID = "sid";
    private static String KEY_CODE = "code";
    private static String KEY_MSG = "msg";
    private static String KEY_SERVICE_CODE = "service_code";
    private static String KEY_SERVICE_MSG = "service_msg";
    private static String KEY_INVITER_UID = "inviter_uid";
    private static String KEY_INVITEE_UID = "invitee_uid";
    private static String KEY_MIX_STREAM_NAME = "mix_stream_name";

    /**
     * Starts null, as does msg, until clear sets both to an empty string; the other String fields
     * start empty.
     */
    public String sessionId;
    public int code;
    public String msg;
    public int serviceCode;
    public String serviceMsg = "";
    public long inviterUid;
    public long inviteeUid;
    public String mixStreamName = "";

    @Override
    public ArrayList<Dimension> getDimensions(IResultCode iResultCode) {
        // Dimension
        ArrayList<Dimension> arrayList = new ArrayList<>();
        // Numeric values are sent as decimal strings, so a code of -3 becomes "-3"; the result
        // code argument is not read.
        arrayList.add(new Dimension(KEY_SID, sessionId));
        arrayList.add(new Dimension(KEY_CODE, String.valueOf(code)));
        arrayList.add(new Dimension(KEY_MSG, msg));
        arrayList.add(new Dimension(KEY_SERVICE_CODE, String.valueOf(serviceCode)));
        arrayList.add(new Dimension(KEY_SERVICE_MSG, serviceMsg));
        arrayList.add(new Dimension(KEY_INVITER_UID, String.valueOf(inviterUid)));
        arrayList.add(new Dimension(KEY_INVITEE_UID, String.valueOf(inviteeUid)));
        arrayList.add(new Dimension(KEY_MIX_STREAM_NAME, mixStreamName));
        return arrayList;
    }

    @Override
    public ArrayList<Field> getFields() {
        return null;
    }

    public void clear() {
        synchronized (this) {
            code = 0;
            msg = "";
            mixStreamName = "";
            sessionId = "";
            inviterUid = 0;
            inviteeUid = 0;
            serviceCode = 0;
            serviceMsg = "";
        }
        
    }
}
