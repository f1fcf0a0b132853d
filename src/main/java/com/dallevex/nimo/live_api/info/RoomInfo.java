/*
 * Mutable holder of one live room's ids, anchor details and layout type values, with public fields
 * and no validation.
 */
package com.dallevex.nimo.live_api.info;

public class RoomInfo {

    public long id;//房间号
    public String lcid;
    public long roomType;
    public long anchorId;
    public String anchorName;
    public String anchorAvatarUrl;
    public int businessType;//直播间ui布局类型
    public int templateType;//直播间布局
    public String anchorCountryCode;

}
