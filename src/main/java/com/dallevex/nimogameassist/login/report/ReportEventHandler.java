/*
 * Maps a report event's name to a replacement name taken from a lookup table.
 */
package com.dallevex.nimogameassist.login.report;

import android.text.TextUtils;

import com.dallevex.nimo.baseapi.data.DataReportEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * 将登录模块的打点事件名称替换为映射表中对应的事件名称。
 */
public class ReportEventHandler {
    private Map<String , String > map = new HashMap<>();
    public DataReportEvent repalyEvent(DataReportEvent event) {
        if (event != null) {
            String newEventName = map.get(event.getEventName());
            // An absent or empty mapped name returns the input unchanged, null included. A hit
            // returns a new event that keeps the code and params.
            if (!TextUtils.isEmpty(newEventName)) {
                return new DataReportEvent(event.getCode() , newEventName ,  event.getParams());
            }
        }
        return event;
    }
}
