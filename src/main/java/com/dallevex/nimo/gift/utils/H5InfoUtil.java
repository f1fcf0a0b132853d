/*
 * Appends the current room's details as query parameters to a web page URL, reading them from the
 * room info held by GiftManager's singleton. A null or empty URL gives an empty string, and a room
 * id of 0 leaves the URL unchanged. Otherwise ten parameters are added after "?" or "&", and one
 * more is added for URLs that contain "royal?".
 */
package com.dallevex.nimo.gift.utils;

import android.text.TextUtils;

import com.dallevex.nimo.gift.api.info.RoomInfo;
import com.dallevex.nimo.gift.manager.GiftManager;

public class H5InfoUtil {

    /**
     * Public screen-type codes; appendUrl writes whatever viewType it receives into _viewType
     * without checking it against these.
     */
    public static final int WEB_SCREEN_TYPE_FULL = 1;
    public static final int WEB_SCREEN_TYPE_HALF = 2;

    public static String appendUrl(String url, int viewType){
        if(TextUtils.isEmpty(url)){
            return "";
        }
        RoomInfo roomInfo = GiftManager.Companion.getInstance().getRoomInfo();
        // An id of 0 is treated as no room, so the URL is returned without any room parameters.
        if(roomInfo.id == 0){
            return url;
        }
        // The separator keeps a single "?" in the result: "a.html?x=1" gets "&_anchorId=...",
        // while "a.html" gets "?_anchorId=...". Values are concatenated as they are.
        if(url.contains("?")){
            url += "&_anchorId=" + roomInfo.anchorId
                    + "&_roomId="+roomInfo.id
                    + "&_anchorLang=" + roomInfo.lcid
                    + "&_anchorCountryCode=" + roomInfo.anchorCountryCode
                    + "&_businesstype="+roomInfo.businessType
                    + "&_templatetype="+roomInfo.templateType
                    + "&_gameId="+roomInfo.roomType
                    + "&_viewType="+viewType
                    + "&_nickname=" + roomInfo.anchorName
                    + "&_anchorAvatarUrl=" + roomInfo.anchorAvatarUrl;
        }else {
            url += "?_anchorId=" + roomInfo.anchorId
                    + "&_roomId="+roomInfo.id
                    + "&_anchorLang=" + roomInfo.lcid
                    + "&_anchorCountryCode=" + roomInfo.anchorCountryCode
                    + "&_businesstype="+roomInfo.businessType
                    + "&_templatetype="+roomInfo.templateType
                    + "&_gameId="+roomInfo.roomType
                    + "&_viewType="+viewType
                    + "&_nickname=" + roomInfo.anchorName
                    + "&_anchorAvatarUrl=" + roomInfo.anchorAvatarUrl;
        }
        // This test runs on the already extended URL, so it matches whether the query existed
        // before or was just added; for example ".../royal" becomes
        // ".../royal?_anchorId=...&_source=3".
        if(url.contains("royal?")){
            url += "&_source=3";
        }
        return url;
    }
}
