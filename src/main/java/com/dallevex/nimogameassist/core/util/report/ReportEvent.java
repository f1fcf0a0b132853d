/*
 * Plain data holders for analytics events; EventReport carries the user id, event id, description,
 * optional label and optional string map, which ReportManager and each reporting SDK read and fill
 * in.
 */
package com.dallevex.nimogameassist.core.util.report;

import java.util.Map;

public class ReportEvent {
    /**
     * @class: 虎牙的新事件上报
     */
    public static class NimoHuyaReport {
        //对应事件id
        public String eid;
        //对应事件标题
        public String eDes;

        public NimoHuyaReport(String eid, String eDes) {
            this.eid = eid;
            this.eDes = eDes;
        }
    }

    public static class EventReport {
        public long uid;
        public String eventId;
        public String des;

        public String label;
        /**
         * Extra string properties; may be null, in which case ReportManager creates a map before
         * dispatch.
         */
        public Map<String, String> hashMap;


        public EventReport(long uid, String eventId, String des) {
            this.uid = uid;
            this.eventId = eventId;
            this.des = des;
        }

        public EventReport(long uid, String eventId, String des, String label) {
            this.uid = uid;
            this.eventId = eventId;
            this.label = label;
            this.des = des;
        }

        /**
         * Keeps the given map itself, so later additions such as the direction entry land in the
         * caller's map.
         */
        public EventReport(long uid, String eventId, String des, String label, Map<String, String> hashMap) {
            this.uid = uid;
            this.eventId = eventId;
            this.label = label;
            this.des = des;
            this.hashMap = hashMap;
        }

    }
}
