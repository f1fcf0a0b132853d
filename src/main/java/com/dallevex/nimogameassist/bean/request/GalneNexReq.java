/*
 * Copies room and anchor details into the parameter map of an account request. The base class
 * passes its map to setParams, and the nine public fields go into it under keys that match their
 * names.
 */
package com.dallevex.nimogameassist.bean.request;

import com.dallevex.nimogameassist.udb.udbsystem.request.BaseAccountRequest;

import java.util.Map;

public class GalneNexReq extends BaseAccountRequest {
    public long anchorId;
    public String anchorName;
    public String roomTheme;
    public long roomType;
    /**
     * Boxed, so it may be null. The default 0 goes into the map unless a caller changes it.
     */
    public Integer roomSort = 0;
    public String anchorAnnouncement;
    public long roomId;
    public long lcid;
    public int businessType;

    @Override
    protected void setParams(Map<String, Object> map) {
        map.put("roomTheme", roomTheme);
        map.put("roomType", roomType);
        map.put("roomSort", roomSort);
        map.put("anchorId", anchorId);
        map.put("anchorName", anchorName);
        map.put("roomId", roomId);
        map.put("anchorAnnouncement", anchorAnnouncement);
        map.put("lcid", lcid);
        map.put("businessType", businessType);
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
