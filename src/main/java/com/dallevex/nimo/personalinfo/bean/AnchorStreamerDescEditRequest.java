/*
 * Request that edits an anchor's announcement text for a room. putParams adds roomId, anchorId and
 * anchorAnnouncement to the base parameters.
 */
package com.dallevex.nimo.personalinfo.bean;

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
    protected void putParams(Map<String, Object> params) {
        // Base parameters go in first, so these three keys overwrite any base entry with the same
        // name. The long ids are boxed to Long in the map.
        super.putParams(params);

        params.put("roomId", roomId);
        params.put("anchorId", anchorId);
        params.put("anchorAnnouncement", anchorAnnouncement);
    }
}
