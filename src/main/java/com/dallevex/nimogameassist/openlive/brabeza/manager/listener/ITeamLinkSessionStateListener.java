/*
 * Declares three callbacks: joining a session with room id, anchor id and string map; a seat list
 * update with a float; and a state change with a flag and message.
 */
package com.dallevex.nimogameassist.openlive.brabeza.manager.listener;

import com.dallevex.nimogameassist.audience.link.base.model.bean.SeatInfo;

import java.util.List;
import java.util.Map;

import kotlin.Metadata;

@Metadata
public interface ITeamLinkSessionStateListener {

    void onSessionJoined(long roomId, String anchorId, Map<String, String> infoMap);
    void onSeatsUpdated(List<? extends SeatInfo> memberInfo, float score);
    void onSessionStateChanged(boolean border, String message);
}
