/*
 * Response holder whose nested DataBean carries an id, an anchor id and announcement text.
 */
package com.dallevex.nimo.personalinfo.bean;

public class LiveRoomRecordResponse {

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean{
        public long id;
        public long anchorId;
        public String anchorAnnouncement;
    }
}
