/*
 * Keeps a fixed registry of nine RequestTags and looks them up by either of their two strings.
 * Each tag pairs a short tag name with a request path or function name. The constants are built
 * once in the static initializer and added to a single private set, so getRequestTag only ever
 * searches those nine.
 */
package com.dallevex.nimo.im.services;

import huya.com.network.base.request.RequestTag;

import java.util.HashSet;
import java.util.Iterator;

public final class ApiTagConfig extends HashSet<RequestTag> {
    public static final RequestTag FLASH_VIEWS;
    public static final RequestTag FOLLOW_LIST;
    public static final RequestTag FOLLOW_SUB;
    public static final RequestTag GAME_LIST;
    public static final RequestTag LIVE_LIST;
    public static final RequestTag MSG_SESSION;
    public static final RequestTag SEARCH;
    public static final RequestTag SEND_GIFT;
    public static final RequestTag SESSION_HISTORY;
    /**
     * This field must stay declared above the static block. Static initializers run in textual
     * order, so moving it below would leave it null when the block calls add.
     */
    private static final ApiTagConfig TAG_CONFIG = new ApiTagConfig();

    static {
        RequestTag liveListTag = new RequestTag("live_list", "appMain");
        LIVE_LIST = liveListTag;
        RequestTag followListTag = new RequestTag("follow_list", "fanFollowListForMobile");
        FOLLOW_LIST = followListTag;
        RequestTag searchTag = new RequestTag("search", "/v4/search/all");
        SEARCH = searchTag;
        RequestTag gameListTag = new RequestTag("game_list", "/oversea/nimo/api/v3/game/gameListByCountry");
        GAME_LIST = gameListTag;
        RequestTag sendGiftTag = new RequestTag("living_send_gift", "giftConsume");
        SEND_GIFT = sendGiftTag;
        RequestTag followSubTag = new RequestTag("follow_subscribe", "followAnchor");
        FOLLOW_SUB = followSubTag;
        RequestTag sessionHistoryTag = new RequestTag("get_session_history", "getSessionHistoryV2");
        SESSION_HISTORY = sessionHistoryTag;
        RequestTag msgSessionTag = new RequestTag("get_msg_session", "getMsgSession");
        MSG_SESSION = msgSessionTag;
        RequestTag flashViewsTag = new RequestTag("flash_views", "flashViews");
        FLASH_VIEWS = flashViewsTag;
        ApiTagConfig config = TAG_CONFIG;
        config.add(liveListTag);
        config.add(followListTag);
        config.add(searchTag);
        config.add(gameListTag);
        config.add(sendGiftTag);
        config.add(followSubTag);
        config.add(sessionHistoryTag);
        config.add(msgSessionTag);
        config.add(flashViewsTag);
    }

    /**
     * The constructor is private, so TAG_CONFIG is the only instance and no other registry can be
     * created.
     */
    private ApiTagConfig() {
    }

    // Looks a registered tag up by its tag name or by its request path.
    public static RequestTag getRequestTag(String tag) {
        Iterator iterator = TAG_CONFIG.iterator();
        while (iterator.hasNext()) {
            RequestTag requestTag = (RequestTag) iterator.next();
            // A match on either field counts, so getRequestTag("getMsgSession") and
            // getRequestTag("get_msg_session") both return MSG_SESSION. No tag name here equals
            // any path, so at most one entry can match a given string.
            if (requestTag.tag.equals(tag) || requestTag.path.equals(tag)) {
                return requestTag;
            }
        }
        // Any string that is not registered gives null, and callers must handle that.
        return null;
    }
}
