/*
 * Callbacks a session manager uses to report a matched user and a room entry, each with a return
 * code and a map of extra info, and the data of a random match.
 */
package com.dallevex.link.session;

import com.dallevex.link.bean.LinkUser;
import com.dallevex.link.common.session.jce.RandomSytaToMatch;

import java.util.Map;

public interface LinkSessionMgrListener {

    /*匹配回调信息*/
    void onMatchUser(LinkUser matchedUser, int retCode, Map<String, String> mapInfo);

    /**
     * 用户进入房间
     */
    void onUserEnter(LinkUser linkUser, int retCode, Map<String, String> customInfo);

    /**
     * 随机匹配回调
     * */
    void onRandomMatch(RandomSytaToMatch randomSytaToMatch);

}
