/*
 * Reads IM settings from the dynamic config store: two link-matching regular expressions and a
 * quick-message emote value. Each getter looks up its key and passes a built-in constant as the
 * default argument to getString.
 */
package com.dallevex.nimo.im.manager;

import config2.DynamicConfigManagerImpl;

public class ImAbTestManager {
    public static final String MESSAGE_NIMO_TV_URL = "(https?://)?(www|m)(-[0-9A-Za-z]+)?.nimo.tv/?[0-9a-zA-Z-_#+%@/\\\\&=~?.:|]*";
    public static final String MESSAGE_GROUP_JOIN_URL = "(https?://)?(www|m)(-[0-9A-Za-z]+)?.nimo.tv/msg[0-9a-zA-Z-_#+%@/\\\\&=~?.:|]*";
    /**
     * Config keys differ from the default patterns above. Changing a key string makes lookups miss
     * remote values and return the default instead.
     */
    public static final String IM_GROUP_CHAT_JOIN_LINK_REGEX = "kDynamicConfigKeyIMGroupChatJoinLinkRegex";
    public static final String IM_NIMO_TV_LINK_REGEX = "kDynamicConfigKeyImNimoTVLinkRegex";
    /**
     * 消息中心 Emote 表情
     */
    public static final String IM_QUICK_MESSAGE_EMOTE = "im_quick_message_emote";

    public static String getIMGroupChatJoinLinkRegex(){
        return DynamicConfigManagerImpl.getDefault().getString(IM_GROUP_CHAT_JOIN_LINK_REGEX,MESSAGE_GROUP_JOIN_URL);
    }

    public static String getImNimoTvLinkRegex(){
        return DynamicConfigManagerImpl.getDefault().getString(IM_NIMO_TV_LINK_REGEX,MESSAGE_NIMO_TV_URL);
    }

    public static String getImQuickMessageEmote(){
        // The emote default is a literal here rather than a named constant.
        return DynamicConfigManagerImpl.getDefault().getString(IM_QUICK_MESSAGE_EMOTE,":102:");
    }

}
