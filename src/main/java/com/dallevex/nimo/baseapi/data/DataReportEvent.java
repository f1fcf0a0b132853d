package com.dallevex.nimo.baseapi.data;

import java.util.Map;

/**
 * One statistics event of a component: a numeric code (0 for events named only by text), the
 * event name and its parameters, handed to every DataReportListener.
 */
public class DataReportEvent {

    private final int code;
    private final String eventName;
    private final Map<String, String> params;

    public DataReportEvent(int code, String eventName, Map<String, String> params) {
        this.code = code;
        this.eventName = eventName;
        this.params = params;
    }

    public DataReportEvent(String eventName, Map<String, String> params) {
        this(0, eventName, params);
    }

    public int getCode() {
        return code;
    }

    public String getEventName() {
        return eventName;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
