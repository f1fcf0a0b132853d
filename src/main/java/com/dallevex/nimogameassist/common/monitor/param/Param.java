package com.dallevex.nimogameassist.common.monitor.param;

/**
 * Base of the monitor report params: the room id the report belongs to and the version string
 * the collectors read. Both stay null until set; subclasses may override the accessors.
 */
public class Param {
    private String roomId;
    private String version;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
