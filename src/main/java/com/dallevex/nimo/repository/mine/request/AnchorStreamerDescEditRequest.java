/*
 * Carries an edit of an anchor's announcement text for a room. putParams adds the room id, anchor
 * id and announcement after the base account parameters.
 */
package com.dallevex.nimo.repository.mine.request;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

import java.util.Map;

public class AnchorStreamerDescEditRequest extends AccountBaseRequest {
    private long roomId;
    private long anchorId;
    private String anchorAnnouncement;

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public String getAnchorAnnouncement() {
        return anchorAnnouncement;
    }

    public void setAnchorAnnouncement(String anchorAnnouncement) {
        this.anchorAnnouncement = anchorAnnouncement;
    }

    @Override
    protected void putParams(Map<String, Object> paramsMap) {
        // Unset ids are sent as 0, and an unset announcement is put as null, because the values
        // are written without checks.
        super.putParams(paramsMap);
        paramsMap.put("roomId", roomId);
        paramsMap.put("anchorId", anchorId);
        paramsMap.put("anchorAnnouncement", anchorAnnouncement);
    }
}
