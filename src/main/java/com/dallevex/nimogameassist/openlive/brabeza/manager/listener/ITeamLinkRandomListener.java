/*
 * Declares callbacks for a random match: its start, the matched user's info, and an int error
 * code.
 */
package com.dallevex.nimogameassist.openlive.brabeza.manager.listener;

import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;

import kotlin.Metadata;

@Metadata
public interface ITeamLinkRandomListener {

    void onRandomMatchError(int errorCode);

    void onRandomUserMatched(MultiLinkUserInfo userInfo);
    void onRandomMatchStart();
}
