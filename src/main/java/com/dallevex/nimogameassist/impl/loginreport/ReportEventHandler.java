/*
 * Renames data-report events through a lookup table keyed by event name, leaving events without a
 * mapping as they are.
 */
package com.dallevex.nimogameassist.impl.loginreport;

import android.text.TextUtils;

import com.dallevex.nimo.baseapi.data.DataReportEvent;

import java.util.HashMap;
import java.util.Map;

public class ReportEventHandler {

    private Map<String,String> map = new HashMap();

    //转换上报参数：若事件名有映射，则替换为映射后的事件名
    public DataReportEvent repalyEvent(DataReportEvent dataReportEvent) {
        if (dataReportEvent != null) {
            // Null input returns null; a missing or empty mapped name returns the same instance,
            // otherwise a new event keeps the original code and params.
            String replaceEventName = map.get(dataReportEvent.getEventName());
            if (!TextUtils.isEmpty(replaceEventName)) {
                DataReportEvent replace = new DataReportEvent(dataReportEvent.getCode(), replaceEventName, dataReportEvent.getParams());
                return replace;
            }
        }
        return dataReportEvent;
    }
}
